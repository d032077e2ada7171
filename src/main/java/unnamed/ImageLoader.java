/*
 * A one-shot builder: with() wraps Glide's request manager for the context, load() and listener()
 * only store values, and into() builds and starts the Glide request, so into() must come last.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * The ad SDK's image loads, handed on to Glide: {@code with(context).load(url).into(view)}, with
 * an optional listener of how the load ended.
 */
public final class ImageLoader {
    private final RequestManager glide;
    private String url;
    private ImageLoadListener listener;

    private ImageLoader(RequestManager glide) {
        this.glide = glide;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    public ImageLoader listener(ImageLoadListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        RequestBuilder<Drawable> request = glide.load(url);
        if (listener != null) {
            // Copied to a local so the wrapper keeps the listener set at this point; a later
            // listener() call won't change a load already started.
            ImageLoadListener imageListener = listener;
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // The cast holds because into() always hands Glide an ImageTarget; returning
                    // true stops Glide from putting the result on the view.
                    return imageListener.onLoadFailed(e, model, (ImageTarget) target, isFirstResource);
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return imageListener.onResourceReady(resource, model, (ImageTarget) target, dataSource, isFirstResource);
                }
            });
        }
        // Wrapping the view in an ImageTarget makes the target Glide passes to the callbacks
        // castable for ImageLoadListener.
        request.into(new ImageTarget(view));
    }
}
