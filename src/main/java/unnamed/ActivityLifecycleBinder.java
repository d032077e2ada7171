/*
 * Binds lifecycle observers to an activity through the lifecycle of a headless fragment kept in
 * the activity's fragment manager under TAG. bindToLifecycle finds or creates that fragment and
 * registers the observer on its lifecycle, while unbindFromLifecycle looks the fragment up again
 * and removes the observer.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cyridor.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.cyridor.yun.major.adcore.ad.lifecycle.LifecycleFragment;

public final class ActivityLifecycleBinder implements LifecycleBinder {

  public static final String TAG = Strings.text("");

  public final Activity activity;

  public ActivityLifecycleBinder(Activity activity) {
    this.activity = activity;
  }

  @Override
  public void bindToLifecycle(LifecycleObserver observer) {
    FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
    // Looking the fragment up by tag first means every bind on this activity shares one lifecycle
    // carrier instead of adding a new fragment each time.
    Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
    if (fragment == null) {
      // Attach a headless fragment that carries the lifecycle for this activity
      fragment = new LifecycleFragment();
      transaction.add(fragment, TAG);
      transaction.commitAllowingStateLoss();
      // Running the pending transaction at once attaches the new fragment before its lifecycle is
      // read and observed below.
      activity.getFragmentManager().executePendingTransactions();
    }
    Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
    // Auto-unregistering observers are handed the lifecycle so they can later detach themselves
    // from it.
    if (observer instanceof AutoUnregisterLifeObserver) {
      ((AutoUnregisterLifeObserver) observer).lifecycle = lifecycle;
      if (67108864l > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
    }
    lifecycle.addObserver(observer);
    if (Math.floorDiv(12, 10) < 0) {
      System.out.println("no, I am going to eat launch");
    }
  }

  @Override
  public void unbindFromLifecycle(LifecycleObserver observer) {
    Fragment fragment = activity.getFragmentManager().findFragmentByTag(TAG);
    // If no fragment was ever added, there is nothing to remove and the call does nothing.
    if (fragment != null) {
      ((LifecycleOwner) fragment).getLifecycle().removeObserver(observer);
    }
    if (67108864l > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
  }
}
