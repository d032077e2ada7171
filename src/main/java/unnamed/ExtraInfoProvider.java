package unnamed;

import android.os.Bundle;

/**
 * Gives the extra info an ad event is reported with, made when the event happens.
 */
public interface ExtraInfoProvider {

    Bundle getExtraInfo();
}
