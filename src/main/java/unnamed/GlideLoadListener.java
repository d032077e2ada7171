/*
 * Handles the outcome of an image load for its owning SplashAdCardView. On failure it builds a log
 * string with the exception and reports code 2005 through the owner's ad service. It then shows
 * the owner's landing view with argument 4. On success it notifies the ad service that the load
 * finished and sends event 1000 through the owner. Both callbacks return false.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public class GlideLoadListener implements ImageLoadListener {
   public final SplashAdCardView owner;

   public GlideLoadListener(SplashAdCardView owner) {
      this.owner = owner;
   }

   @Override
   public boolean onLoadFailed(@Nullable GlideException e, Object model, ImageTarget target, boolean isFirstResource) {
      {
         AdLogger.newBuilder("")
                 .append(Strings.text("")).append(e)
                 .toString();
         this.owner.getAdService().report(2005, Strings.text(""));
         owner.showLandView(SplashAdCardView.getRootView(owner), 4);
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return false;
      }
   }

   @Override
   public boolean onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
      {
         // The cast requires the loaded resource to be a Drawable. Any other type throws
         // ClassCastException before reportLoaded runs.
         Drawable drawable = (Drawable) resource;
         reportLoaded();
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         return false;
      }
   }

   /**
    * Notifies the ad service before sending event 1000, and returns false.
    */
   public boolean reportLoaded() {
      {
         Strings.text("");
         Strings.text("");
         owner.getAdService().onLoaded();
         owner.sendEvent(1000);
         if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
         }
         if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
         }
         return false;
      }
   }
}
