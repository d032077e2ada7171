package unnamed;

import android.app.Application;

/**
 * The start-up's step run after the start: prepares the app ({@link AppInitService#prepareApp}).
 */
public class PrepareAppRunnable implements Runnable {

    private final Application application;

    public PrepareAppRunnable(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        new ModuleInitializer().prepareApp(application);
    }
}
