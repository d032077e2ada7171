package unnamed

import androidx.annotation.RequiresApi

/**
 * API 级别 21 标记
 */
@RequiresApi(21)
class Api21Marker
