// Stand-in for the media player library's track predicate (renamed into package unnamed).
package unnamed;

import androidx.annotation.NonNull;

public interface TrackFilter {

    boolean accepts(@NonNull Format track);
}
