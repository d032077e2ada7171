package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

/**
 * The image view an {@link ImageLoader} load shows its image in.
 */
public class ImageTarget extends DrawableImageViewTarget {

    public ImageTarget(ImageView view) {
        super(view);
    }
}
