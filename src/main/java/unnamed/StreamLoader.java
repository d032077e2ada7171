/*
 * Opens an input stream for a StreamRequest; implementations may return null.
 */
package unnamed;

import java.io.InputStream;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamLoader {
    @Nullable
    InputStream openStream(@NotNull StreamRequest streamRequest);
}
