package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds the app's services by their @Route path, as ARouter does for its providers: made once, on
 * first use, and init(Context) called. ARouter's route tables are written by its annotation
 * processor, which this build lacks, so {@link CoreModule} registers each service at start.
 */
public final class ServiceRouter {

    private static final ServiceRouter INSTANCE = new ServiceRouter();

    private final Map<String, Class<? extends IProvider>> routes = new HashMap<>();
    private final Map<String, IProvider> services = new HashMap<>();

    public static ServiceRouter getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String path, Class<? extends IProvider> type) {
        routes.put(path, type);
    }

    /** The service under the path, or null when no service is registered there. */
    public synchronized Object getService(String path) {
        IProvider service = services.get(path);
        Class<? extends IProvider> type = routes.get(path);
        if (service == null && type != null) {
            try {
                service = type.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            service.init(Utils.getApp());
            services.put(path, service);
        }
        return service;
    }
}
