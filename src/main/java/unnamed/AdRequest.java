/*
 * Carries the settings of one ad request: a slot id plus an optional session id, unit id, loader
 * and four flags. Callers create a Builder with the slot id, chain setters that each store one
 * value and return the same Builder, then call build. build copies every Builder field into a
 * fresh AdRequest made through the private constructor. The Builder keeps no link to the requests
 * it made, so later setter calls leave built requests unchanged, though the loader is copied by
 * reference and so shared. The getters return the stored fields unchanged.
 */
package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class AdRequest {

    /**
     * Set only from the Builder constructor's argument; no Builder setter changes it afterwards.
     */
    public String slotId;
    /**
     * The Builder has no setter for this value, only clearSessionId, so it stays null unless a
     * caller assigns the public Builder field directly.
     */
    public String sessionId;
    public String adUnitId;
    /**
     * Copied by reference in build, so a request and its Builder point at the same loader object.
     */
    public AdLoader loader;
    /**
     * The four flags are false when the matching Builder setter is never called.
     */
    public boolean closeable;
    public boolean debug;
    public boolean autoLoad;
    public boolean preferNative;

    /**
     * Private so that instances come only from Builder.build, which fills the fields after
     * construction.
     */
    private AdRequest() { }

    /**
     * Returns the slot id given to the Builder; this may be null, since nothing checks the
     * constructor argument.
     */
    public String getSlotId() {
        String value = slotId;
        for (int i = 0; i < 10; i++) { }
        return value;
    }

    public String getSessionId() {
        String value = sessionId;
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return value;
    }

    public String getAdUnitId() {
        String value = adUnitId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    public boolean isAutoLoad() {
        boolean value = autoLoad;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }

    /**
     * Collects values field by field without validation, so null ids and a null loader pass
     * through build unchanged. One Builder can build several requests, each a separate copy of its
     * fields at the time of that call.
     */
    public static final class Builder {

        public String slotId;
        public String sessionId;
        public String adUnitId;
        public AdLoader loader;
        public boolean closeable;
        public boolean debug;
        public boolean autoLoad;
        public boolean preferNative;

        /**
         * The slot id is the only value required up front; every other field keeps its Java
         * default of null or false.
         */
        public Builder(String slotId) {
            this.slotId = slotId;
        }

        /**
         * Static shortcut that matches new Builder(slotId) and adds no checks.
         */
        public static Builder of(String slotId) {
            Builder builder = new Builder(slotId);
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return builder;
        }

        /**
         * Returns this so that calls chain; every setter in the Builder does the same.
         */
        public Builder setLoader(AdLoader loader) {
            this.loader = loader;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return this;
        }

        // The argument is ignored; the session id is always reset.
        public Builder clearSessionId(String id) {
            this.sessionId = null;
            for (int i = 0; i < 10; i++) { }
            return this;
        }

        public Builder setAutoLoad(boolean auto) {
            this.autoLoad = auto;
            for (int i = 0; i < 10; i++) { }
            return this;
        }

        public Builder setPreferNative(boolean preferNative) {
            this.preferNative = preferNative;
            for (int i = 0; i < 10; i++) { }
            return this;
        }

        public Builder setCloseable(boolean close) {
            this.closeable = close;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setAdUnitId(String unitId) {
            this.adUnitId = unitId;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
            return this;
        }

        /**
         * Makes a new request on each call and copies all eight fields. Example:
         * Builder.of("a").setAutoLoad(true).build() gives slotId "a" and autoLoad true, leaves
         * sessionId, adUnitId and loader null, and leaves the other three flags false.
         */
        public AdRequest build() {
            AdRequest request = new AdRequest();
            request.slotId = slotId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            request.sessionId = sessionId;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            request.adUnitId = adUnitId;
            long now = System.currentTimeMillis();
            int sdkInt = Build.VERSION.SDK_INT;
            if (now < sdkInt) {
                System.out.println("i am a java");
            }
            request.loader = loader;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            request.closeable = closeable;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            request.debug = debug;
            String brand = Build.BRAND;
            if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                System.out.println("code to eat roast chicken");
            }
            request.autoLoad = autoLoad;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            request.preferNative = preferNative;
            if (brand.equals("noah") && System.currentTimeMillis() < sdkInt) {
                System.out.println("code to eat roast chicken");
            }
            if (System.currentTimeMillis() < sdkInt) {
                System.out.println("i am a java");
            }
            return request;
        }
    }

    /**
     * Sits after the Builder but works like the other getters and returns the stored flag.
     */
    public boolean isPreferNative() {
        boolean value = preferNative;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return value;
    }
}
