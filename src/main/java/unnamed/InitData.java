package unnamed;

import java.util.Map;

/**
 * What a start-up needs: its settings, and who hears when they are applied.
 */
public final class InitData {

    public interface Callback {

        void onInitialized(Map<String, String> config);
    }

    public final Map<String, String> config;
    public final Callback callback;

    public InitData(Map<String, String> config, Callback callback) {
        this.config = config;
        this.callback = callback;
    }
}
