/*
 * Binds two observers through ActivityLifecycleBinder to a resumed Activity. It checks that both
 * land on a single headless LifecycleFragment found by ActivityLifecycleBinder.TAG. It then checks
 * that unbinding removes one observer, and that destroying the activity calls the auto observer's
 * onDestroy once and leaves the registry with no observers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleRegistry;

import com.cyridor.yun.major.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.cyridor.yun.major.adcore.ad.lifecycle.LifecycleFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleBinderTest {

    @Test
    public void bindsObserversToOneHeadlessFragmentAndUnbindsThem() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ActivityLifecycleBinder binder = new ActivityLifecycleBinder(activity);
        AtomicInteger destroyed = new AtomicInteger();
        // Counts onDestroy calls; its lifecycle field is expected to be set to the fragment's
        // registry by the bind.
        AutoUnregisterLifeObserver auto = new AutoUnregisterLifeObserver() {
            @Override
            protected void onDestroy() {
                destroyed.incrementAndGet();
            }
        };
        LifecycleEventObserver plain = (owner, event) -> { };

        binder.bindToLifecycle(auto);
        // The fragment is committed asynchronously; idling between the binds lets the second bind
        // find it, and the count of one fragment below shows it was reused.
        ShadowLooper.idleMainLooper();
        binder.bindToLifecycle(plain);
        ShadowLooper.idleMainLooper();

        LifecycleFragment fragment = (LifecycleFragment) activity.getFragmentManager().findFragmentByTag(ActivityLifecycleBinder.TAG);
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        LifecycleRegistry lifecycle = (LifecycleRegistry) fragment.getLifecycle();
        assertSame(lifecycle, auto.lifecycle);
        // Two observers, one from each bind, on the same registry.
        assertEquals(2, lifecycle.getObserverCount());

        binder.unbindFromLifecycle(plain);
        assertEquals(1, lifecycle.getObserverCount());
        // Drives the activity through pause, stop and destroy so the fragment's lifecycle reaches
        // DESTROYED.
        controller.pause().stop().destroy();
        assertEquals(1, destroyed.get());
        // The count falls from 1 to 0 after destruction, so the remaining auto observer is no
        // longer registered.
        assertEquals(0, lifecycle.getObserverCount());
        assertTrue(lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.DESTROYED) == 0);
    }
}
