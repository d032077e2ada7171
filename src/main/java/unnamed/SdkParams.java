/*
 * Holds every setting the ad SDK starts with as public fields, filled through the nested Builder.
 * The Builder is itself an SdkParams, so its setters write straight into inherited fields and
 * return the builder for chaining. build then copies each instance field declared in SdkParams
 * into a fresh object by reflection, so later changes to the builder's own fields don't reach a
 * params already built. Fields without a setter keep Java defaults (null, 0, false) unless
 * assigned directly.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;

/**
 * The params the ad SDK starts with: the app's ids and keys with the SDK and the ad networks, its
 * channel, positions, permissions and parts (listener, callback, header provider, player config,
 * exception handler). Made by {@link Builder}.
 */
public class SdkParams {
    /**
     * Every string stays null unless set; nothing in this class checks for empty or missing ids.
     */
    public String appVersion, appKey, csjAppId, userId, appSecret, wxAppId, channel, buglyAppId,
            appName, umengKey, umengChannel, privacyUrl, baseUrl, newUserAdPosition, buildType,
            rewardAdPosition, productId, wxSecret, qqAppId, subChannel, mainActivityName, oaid,
            androidId, backupUrl, agreementUrl, gdtAppId, ksAppId, baiduAppId, mintegralAppId,
            mintegralAppKey, sigmobAppId, sigmobAppKey, vivoAppId, oppoAppId, xiaomiAppId,
            xiaomiAppKey, oppoAppKey, oppoAppSecret, meizuAppId, meizuAppKey, huaweiAppId,
            honorAppId, trackingAppKey, trackingChannel, flavor, processName, splashAdPosition,
            exitAdPosition, lockScreenAdPosition, customDeviceId, customOaid, customAndroidId,
            userAgent;
    public int netMode, appVersionCode, preinstalled;
    public boolean debug, logEnabled, keepAliveEnabled, showDebugTools, pushEnabled,
            autoRequestPermission, multiProcess, canShowNotification, canUseLocation,
            canUseStorage, canReadInstalledApps, canUsePhoneState, canUseWifiState,
            canUseMacAddress, canUseAndroidId, canUseOaid, canUseImei, filterGuideAds,
            useLocalCache, encryptionEnabled, personalizedAds, privacyAgreed;
    /**
     * build copies these by reference, so a built params and its builder share the same list
     * objects.
     */
    public List<String> hostList, backupHostList, dnsServers;
    public Class<?> launchActivityClass;
    public SdkEventListener eventListener;
    public CallbackWrapper callback;
    public DefaultHeaderProvider headerProvider;
    public DefaultPlayerConfig playerConfig;
    /**
     * Object fields are copied by reference too; only primitives and strings are effectively
     * independent after build, strings because they can't change.
     */
    public DefaultExceptionHandler exceptionHandler;

    /**
     * Gives the listener set through eventListener, or null if none was set.
     */
    public SdkEventListener getListener() {
        return eventListener;
    }

    /**
     * Takes the params one by one (it holds every field of the params) and builds a copy of them.
     * The *Set fields mark a value the caller set, as a Lombok builder's defaults do.
     */
    public static class Builder extends SdkParams {
        /**
         * Declared in Builder, not SdkParams, so build never copies these into the built params.
         */
        public boolean showDebugToolsSet, xiaomiAppIdSet, xiaomiAppKeySet, autoRequestPermissionSet,
                multiProcessSet, canUseLocationSet, customOaidSet, backupHostListSet, userAgentSet;

        /**
         * Each setter writes the inherited field and returns this, so calls chain and a later call
         * for the same field wins.
         */
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder netMode(int netMode) {
            this.netMode = netMode;
            return this;
        }

        public Builder appVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }

        public Builder buglyAppId(String buglyAppId) {
            this.buglyAppId = buglyAppId;
            return this;
        }

        public Builder eventListener(SdkEventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        public Builder launchActivityClass(Class<?> launchActivityClass) {
            this.launchActivityClass = launchActivityClass;
            return this;
        }

        public Builder keepAliveEnabled(boolean keepAliveEnabled) {
            this.keepAliveEnabled = keepAliveEnabled;
            return this;
        }

        public Builder headerProvider(DefaultHeaderProvider headerProvider) {
            this.headerProvider = headerProvider;
            return this;
        }

        public Builder preinstalled(int preinstalled) {
            this.preinstalled = preinstalled;
            return this;
        }

        public Builder playerConfig(DefaultPlayerConfig playerConfig) {
            this.playerConfig = playerConfig;
            return this;
        }

        public Builder filterGuideAds(boolean filterGuideAds) {
            this.filterGuideAds = filterGuideAds;
            return this;
        }

        public Builder useLocalCache(boolean useLocalCache) {
            this.useLocalCache = useLocalCache;
            return this;
        }

        public Builder encryptionEnabled(boolean encryptionEnabled) {
            this.encryptionEnabled = encryptionEnabled;
            return this;
        }

        public Builder buildType(String buildType) {
            this.buildType = buildType;
            return this;
        }

        public Builder logEnabled(boolean logEnabled) {
            this.logEnabled = logEnabled;
            return this;
        }

        public Builder agreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
            return this;
        }

        public Builder pushEnabled(boolean pushEnabled) {
            this.pushEnabled = pushEnabled;
            return this;
        }

        public Builder splashAdPosition(String splashAdPosition) {
            this.splashAdPosition = splashAdPosition;
            return this;
        }

        public Builder personalizedAds(boolean personalizedAds) {
            this.personalizedAds = personalizedAds;
            return this;
        }

        public Builder privacyAgreed(boolean privacyAgreed) {
            this.privacyAgreed = privacyAgreed;
            return this;
        }

        public SdkParams build() {
            // Each call makes a new object; params built from one builder share only the
            // reference-typed values.
            SdkParams params = new SdkParams();
            // getDeclaredFields lists the fields of SdkParams itself, private or public, but none
            // that are inherited or declared by subclasses, so the builder's *Set flags are left
            // out.
            for (Field field : SdkParams.class.getDeclaredFields()) {
                // Static fields are skipped; this class declares none, so every field here is
                // copied.
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        // Reads the value from this builder and writes it to the new object;
                        // primitives are boxed and unboxed on the way.
                        field.set(params, field.get(this));
                    } catch (IllegalAccessException e) {
                        // An access failure ends build with an unchecked IllegalStateException
                        // that carries the cause, rather than returning a half-filled result.
                        throw new IllegalStateException(e);
                    }
                }
            }
            return params;
        }
    }
}
