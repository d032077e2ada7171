/*
 * Holds a shared copy-on-write list of listeners for activity create, start, stop and destroy
 * steps, plus two preference key constants.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity生命周期监听回调
 */
public class AppLifecycleHelper {

    /**
     * Implemented by the entries of the shared listener list, one method per tracked lifecycle
     * step.
     */
    public interface ActivityListener {

        void onActivityCreated(Activity activity);

        void onActivityStarted(Activity activity);

        void onActivityStopped(Activity activity);

        void onActivityDestroyed(Activity activity);
    }

    public final static String prefKeyA = Strings.decode("");

    public final static String prefKeyB = Strings.decode("");

    /**
     * Activity 生命周期监听
     */
    public static CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
}
