/*
 * Passes each value delivered to onChanged unchanged to the stored callback through invoke.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.telravik.tool.base.live.Live;

public final class ValueChangeObserver implements Observer {
   public final ItemSelectionCallback callback;

   @Override
   public final void onChanged(Object value) {
      {
         int flag = Live.flag;
         callback.invoke(value);
      }
   }

   public ValueChangeObserver(ItemSelectionCallback callback) {
      this.callback = callback;
   }
}
