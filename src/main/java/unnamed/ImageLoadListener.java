package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

/**
 * Hears how an {@link ImageLoader} load ended; returning true keeps the image off its target.
 */
public interface ImageLoadListener {

    boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget target, boolean isFirstResource);

    boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource);
}
