package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.TimeUtils
import com.telravik.tool.network.response.IResponse
import com.telravik.tool.router.service.ILaunchModuleService
import com.lorvaria.base.CommonApp
import com.noah.tool.launch.ReviewStatusCallback
import com.noah.tool.launch.PushUpdateObserver
import com.qq.e.R
import java.util.Random
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements AppInitService by handing each startup step to shared helpers. Steps either post
 * runnables, build and send requests through ErrorLogger, assemble SdkParams for AdConfigFlags, or
 * subscribe observers on AppEventBus. The class has no fields, so each method works only on its
 * arguments and on singletons such as NetworkClient, Prefs, AdConfigFlags and AppEventBus.
 */
class ModuleInitializer : AppInitService {

    /**
     * Defers the delayed start by 3000 ms, three seconds, through DelayedTasks. areAdsEnabled and
     * the application are captured in InitDelayedRunnable when it is posted, so a later change to
     * the flag does not reach that run.
     */
    override fun initDelayed(application: Application, areAdsEnabled: Boolean) {
        DelayedTasks.postDelayed(InitDelayedRunnable(areAdsEnabled, application), 3000L)
    }

    /**
     * Does no setup work, so callers may pass a null application here.
     */
    override fun prepareApp(application: Application?) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Queues PrepareAppRunnable on DelayedTasks with no delay argument, so this call returns at
     * once and the work runs whenever DelayedTasks executes it.
     */
    override fun runAsync(application: Application) {
        DelayedTasks.post(PrepareAppRunnable(application))
    }

    /**
     * Gathers several device and environment flags and adds each as a string parameter to a
     * request built for a resolved endpoint. It sends the request with a ResponseCallbackAdapter
     * holding the NetworkClient instance and a null second argument.
     */
    override fun reportDeviceInfo(context: Context) {
        val networkClient = NetworkClient.getInstance()

        // The nullable cast turns a missing system service into null instead of an exception,
        // which leads into the first branch below.
        val telephonyManager =
            context.getSystemService(Strings.decode("")) as TelephonyManager?
        var j =
            if (telephonyManager == null) {
                // j turns SIM presence into a flag. It is 0 when the service is missing or the SIM
                // state is unknown or absent, and 1 for any other state. For example,
                // SIM_STATE_READY gives 1 and SIM_STATE_ABSENT gives 0.
                0
            } else if (telephonyManager.simState == TelephonyManager.SIM_STATE_UNKNOWN) {
                0
            } else if (telephonyManager.simState == TelephonyManager.SIM_STATE_ABSENT) {
                0
            } else {
                1
            }

        val random = Random()

        // i starts at -1, so a setting that is not stored keeps a value apart from a stored 0 or
        // 1.
        var i = -1

        // Settings.Global.getInt without a default throws SettingNotFoundException when the key is
        // not stored. The catch only prints the stack trace, so i stays -1 and the report is still
        // sent.
        try {
            i = Settings.Global.getInt(context.contentResolver, Strings.decode(""))
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
        }

        // Each addParam below pairs a decoded key with one of two decoded values picked by a
        // boolean check, so the server receives every flag as a string.
        val configRequest =
            ErrorLogger.newRequest(ErrorLogger.resolve(Strings.decode("")))
        configRequest.addParam(
            Strings.decode(""),
            if (AdDataHelper.isEnabled()) Strings.decode("") else Strings.decode("")
        )
        configRequest.addParam(
            Strings.decode(""),
            if (NetworkUtil.isWifiConnected(context)) Strings.decode("") else Strings.decode("")
        )
        configRequest.addParam(
            Strings.decode(""),
            if (NetworkUtil.isProxyEnabled(context)) Strings.decode("") else Strings.decode("")
        )
        // Each of these three parameters carries random.nextInt(2), which yields 0 or 1 afresh on
        // each call. Their values therefore vary from report to report and are not derived from
        // device state.
        configRequest.addParam(Strings.decode(""), Integer.toString(random.nextInt(2)))
        configRequest.addParam(Strings.decode(""), Integer.toString(random.nextInt(2)))
        configRequest.addParam(Strings.decode(""), Integer.toString(random.nextInt(2)))
        // j is non-zero only when a SIM was found in a state other than unknown or absent.
        configRequest.addParam(
            Strings.decode(""),
            if (j != 0) Strings.decode("") else Strings.decode("")
        )
        // The test is for exactly 1. Both the default -1, when the setting is not stored, and a
        // stored 0 select the second value.
        configRequest.addParam(
            Strings.decode(""),
            if (i == 1) Strings.decode("") else Strings.decode("")
        )

        // The request is handed off with its callback and this method does not wait for or inspect
        // the result.
        configRequest.send(ResponseCallbackAdapter(networkClient, null))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Subscribes a new PushUpdateObserver to PushService.UPDATE_EVENT on AppEventBus with a null
     * second argument. The application parameter is not read, so null is accepted.
     */
    override fun registerPush(application: Application?) {
        AppEventBus.observe(PushService.UPDATE_EVENT, null, PushUpdateObserver())
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Builds a GET request for a resolved endpoint and passes the caller's IResponse straight to
     * send, so the caller's callback handles the outcome. A null response is forwarded as given.
     */
    override fun fetchConfig(response: IResponse?) {
        val networkClient = NetworkClient.getInstance()

        val configRequest =
            ErrorLogger.newGetRequest(ErrorLogger.resolve(Strings.decode("")))
        configRequest.send(response)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Initializes the CoreModule singleton with the application. Any ordering against the other
     * steps is up to the caller.
     */
    override fun initCoreModule(application: Application) {
        CoreModule.INSTANCE.init(application)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Follows the same pattern as fetchConfig, with a GET request to its own resolved endpoint and
     * the reply delivered to the given IResponse.
     */
    override fun fetchUserState(response: IResponse?) {
        val networkClient = NetworkClient.getInstance()

        val configRequest =
            ErrorLogger.newGetRequest(ErrorLogger.resolve(Strings.decode("")))
        configRequest.send(response)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Records a tracking event first, then looks up an ILaunchModuleService through ServiceRouter
     * under a decoded key.
     */
    override fun requestReviewStatus(context: Context, response: IResponse?) {
        EventTracker.track(Strings.decode(""), Strings.decode(""))

        val module =
            ServiceRouter.getInstance()
                .getService(Strings.decode("")) as ILaunchModuleService?

        if (module != null) {
            // When the lookup returns null, nothing here calls the caller's response, so callers
            // must not count on a callback always arriving.
            module.fetchReviewStatus(ReviewStatusCallback(response))
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Delegates to ConfigDataHolder.reload, with no local state or throttling.
     */
    override fun refresh() {
        ConfigDataHolder.reload()
    }

    /**
     * Limits a config fetch to at most one per 12 hours, using a timestamp kept in Prefs.
     */
    override fun checkUpdateInterval() {
        // A missing entry reads as 0L, so the first run always passes the check, because the
        // current time is far more than 12 hours past the epoch.
        val mResumeTimemMillis = Prefs.getLong(Strings.decode(""), 0L)
        val nowMills = TimeUtils.getNowMills()
        // 43200000 ms equals 12 hours. If the stored stamp is 08:00, a call at 19:59 sends
        // nothing, while a call at 20:01 stores the new time and sends the request.
        if (nowMills - mResumeTimemMillis > 43200000L) {
            val key = Strings.decode("")
            // The new timestamp is written before the request goes out. A request that later fails
            // still counts, so the next attempt waits another full 12 hours.
            Prefs.mmkv.encode(key, nowMills)
            val networkClient = NetworkClient.getInstance()

            val configRequest =
                ErrorLogger.newGetRequest(ErrorLogger.resolve(Strings.decode("")))

            // The reply is handled by IntervalConfigCallback rather than by a caller-supplied
            // response.
            configRequest.send(IntervalConfigCallback())
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Builds one SdkParams from fixed decoded values and app state, then wraps its listener. With
     * ads enabled, AdConfigFlags.init receives it; otherwise each field is copied into a new
     * builder for AdConfigFlags.preInit. After that, the plugin hook is installed, LateInitializer
     * may run, and a state-change observer is subscribed.
     */
    override fun initSdk(application: Application?, areAdsEnabled: Boolean) {
        // Only debug builds register this extra entry with AdConfigFlags, built by
        // Preconditions.forApplication from a possibly null application.
        if (AppEnv.isDebug()) {
            AdConfigFlags.register(Preconditions.forApplication(application))
        }

        val builder = SdkParams.Builder()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        builder.debug(AppEnv.isDebug())
        // netMode is 1 in normal operation and 0 when AppFlags reports test mode.
        builder.netMode(if (!AppFlags.isTestMode()) 1 else 0)
        builder.appVersion(Strings.decode(""))
        builder.appKey = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.csjAppId = Strings.decode("")
        for (i in 0 until 10) {
        }
        builder.userId = ""
        for (i in 0 until 10) {
        }
        builder.appSecret = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.wxAppId = Strings.decode("")
        for (i in 0 until 10) {
        }
        // The channel is read from the application argument here, while the preinstalled check
        // below reads it from the CommonApp instance's application instead.
        builder.channel = ChannelUtils.getChannel(application)
        for (i in 0 until 10) {
        }
        builder.buglyAppId(Strings.decode(""))
        // The version code is set to the fixed value 102 rather than read from the installed
        // package.
        builder.appVersionCode = 102
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // With a null application the ?. chain leaves appName null instead of throwing.
        builder.appName = application?.resources?.getString(R.string.app_name)
        for (i in 0 until 10) {
        }
        builder.umengKey = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.umengChannel = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.privacyUrl = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.eventListener(SdkEventListener.INSTANCE)
        builder.launchActivityClass(EntryActivity::class.java)
        builder.keepAliveEnabled(true)
        // showDebugTools follows the debug flag and its Set companion is raised with it. The copy
        // path keeps the same pair of assignments.
        builder.showDebugTools = AppEnv.isDebug()
        builder.showDebugToolsSet = true
        for (i in 0 until 10) {
        }
        builder.headerProvider(DefaultHeaderProvider.INSTANCE)
        builder.baseUrl = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        builder.newUserAdPosition = Strings.decode("")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        // preinstalled is 1 only when the CommonApp application's channel equals a decoded
        // constant, and 0 otherwise.
        val preinstalled =
            if (ChannelUtils.getChannel(CommonApp.Companion.getInstance().getApplication())
                    .equals(Strings.decode(""))
            ) 1 else 0
        for (i in 0 until 10) {
        }
        builder.preinstalled(preinstalled)
        builder.playerConfig(DefaultPlayerConfig.INSTANCE)
        // The array has one element, so hostList holds a single host entry.
        builder.hostList = ListUtils.listOf(arrayOf(Strings.decode("")))
        for (i in 0 until 10) {
        }
        builder.filterGuideAds(false)
        builder.useLocalCache(true)
        builder.encryptionEnabled(true)
        builder.buildType(Strings.decode(""))
        // The reward ad position is assigned only when its decoded value is non-empty. Otherwise
        // the builder keeps whatever it had before.
        if (Strings.decode("").isNotEmpty()) {
            builder.rewardAdPosition = Strings.decode("")
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
        }

        // params is built once here. The callback is attached to the built object afterwards
        // rather than through the builder.
        val params = builder.build()

        if (Build.BRAND == "samplebrand" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        // The event name is chosen by areAdsEnabled, so the tracker records which of the two paths
        // this start takes.
        EventTracker.track(Strings.decode(if (areAdsEnabled) "" else ""), Strings.decode(""))
        // When AppFlags.toolsEnabled is set, a DebugToolFactory product is also registered. This
        // check does not depend on the debug-build registration above.
        if (AppFlags.toolsEnabled) {
            AdConfigFlags.register(DebugToolFactory.create(application))
        }
        // The CallbackWrapper is built around the listener params already carries and stored as
        // params.callback. It is set before the branch, so both init and the copied builder see
        // the wrapper.
        params.callback = CallbackWrapper(params.getListener())
        val nowMillis = System.currentTimeMillis()
        val sdkLevel = Build.VERSION.SDK_INT.toLong()
        if (nowMillis < sdkLevel) {
            println("i am a java")
        }

        // With ads enabled, params goes to AdConfigFlags.init exactly as built. Otherwise a
        // field-by-field copy goes to preInit.
        if (areAdsEnabled) {
            AdConfigFlags.init(application, params)
        } else {
            // Rebuild the params from the built instance for the pre-init path
            val copyBuilder =
                SdkParams.Builder()
            // The copy moves values across one at a time. A field added to SdkParams later will
            // not reach preInit unless a matching line is added in this block.
            copyBuilder.netMode(params.netMode)
            copyBuilder.debug(params.debug)
            copyBuilder.productId = params.productId
            if (System.currentTimeMillis() < sdkLevel) {
                println("i am a java")
            }
            copyBuilder.appVersion(params.appVersion)
            copyBuilder.appKey = params.appKey
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.appSecret = params.appSecret
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.userId = params.userId
            for (i in 0 until 10) {
            }
            copyBuilder.wxAppId = params.wxAppId
            for (i in 0 until 10) {
            }
            copyBuilder.wxSecret = params.wxSecret
            val copyStartMillis = System.currentTimeMillis()
            val apiLevel = Build.VERSION.SDK_INT.toLong()
            if (copyStartMillis < apiLevel) {
                println("i am a java")
            }
            copyBuilder.qqAppId = params.qqAppId
            if (Build.BRAND == "samplebrand" && System.currentTimeMillis() < apiLevel) {
                println("code to eat roast chicken")
            }
            copyBuilder.channel = params.channel
            for (i in 0 until 10) {
            }
            copyBuilder.subChannel = params.subChannel
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.appName = params.appName
            for (i in 0 until 10) {
            }
            copyBuilder.logEnabled(params.logEnabled)
            copyBuilder.buglyAppId(params.buglyAppId)
            copyBuilder.appVersionCode = params.appVersionCode
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.mainActivityName = params.mainActivityName
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.umengKey = params.umengKey
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.umengChannel = params.umengChannel
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.headerProvider(params.headerProvider)
            copyBuilder.eventListener(params.eventListener)
            copyBuilder.oaid = params.oaid
            for (i in 0 until 10) {
            }
            copyBuilder.androidId = params.androidId
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.baseUrl = params.baseUrl
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.backupUrl = params.backupUrl
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.privacyUrl = params.privacyUrl
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.agreementUrl(params.agreementUrl)
            copyBuilder.csjAppId = params.csjAppId
            for (i in 0 until 10) {
            }
            copyBuilder.gdtAppId = params.gdtAppId
            for (i in 0 until 10) {
            }
            copyBuilder.ksAppId = params.ksAppId
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.baiduAppId = params.baiduAppId
            val midCopyMillis = System.currentTimeMillis()
            val sdkVersion = Build.VERSION.SDK_INT.toLong()
            if (midCopyMillis < sdkVersion) {
                println("i am a java")
            }
            copyBuilder.mintegralAppId = params.mintegralAppId
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.mintegralAppKey = params.mintegralAppKey
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.sigmobAppId = params.sigmobAppId
            if (System.currentTimeMillis() < sdkVersion) {
                println("i am a java")
            }
            copyBuilder.sigmobAppKey = params.sigmobAppKey
            for (i in 0 until 10) {
            }
            copyBuilder.vivoAppId = params.vivoAppId
            val lateCopyMillis = System.currentTimeMillis()
            val platformVersion = Build.VERSION.SDK_INT.toLong()
            if (lateCopyMillis < platformVersion) {
                println("i am a java")
            }
            copyBuilder.oppoAppId = params.oppoAppId
            val brand = Build.BRAND
            if (brand == "samplebrand" && System.currentTimeMillis() < platformVersion) {
                println("code to eat roast chicken")
            }
            copyBuilder.rewardAdPosition = params.rewardAdPosition
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.keepAliveEnabled(params.keepAliveEnabled)
            copyBuilder.xiaomiAppId = params.xiaomiAppId
            // Fields that have a companion Set flag get it raised right after the value is copied,
            // so keep each value and its flag together when editing.
            copyBuilder.xiaomiAppIdSet = true
            if (System.currentTimeMillis() < platformVersion) {
                println("i am a java")
            }
            copyBuilder.xiaomiAppKey = params.xiaomiAppKey
            copyBuilder.xiaomiAppKeySet = true
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.oppoAppKey = params.oppoAppKey
            if (System.currentTimeMillis() < platformVersion) {
                println("i am a java")
            }
            copyBuilder.oppoAppSecret = params.oppoAppSecret
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.meizuAppId = params.meizuAppId
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.meizuAppKey = params.meizuAppKey
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.huaweiAppId = params.huaweiAppId
            if (System.currentTimeMillis() < platformVersion) {
                println("i am a java")
            }
            copyBuilder.honorAppId = params.honorAppId
            if (brand == "samplebrand" && System.currentTimeMillis() < platformVersion) {
                println("code to eat roast chicken")
            }
            copyBuilder.trackingAppKey = params.trackingAppKey
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.trackingChannel = params.trackingChannel
            if (System.currentTimeMillis() < platformVersion) {
                println("i am a java")
            }
            copyBuilder.pushEnabled(params.pushEnabled)
            copyBuilder.buildType(params.buildType)
            copyBuilder.flavor = params.flavor
            if (System.currentTimeMillis() < platformVersion) {
                println("i am a java")
            }
            copyBuilder.processName = params.processName
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.splashAdPosition(params.splashAdPosition)
            copyBuilder.newUserAdPosition = params.newUserAdPosition
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.exitAdPosition = params.exitAdPosition
            if (brand == "samplebrand" && System.currentTimeMillis() < platformVersion) {
                println("code to eat roast chicken")
            }
            copyBuilder.lockScreenAdPosition = params.lockScreenAdPosition
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.showDebugTools = params.showDebugTools
            copyBuilder.showDebugToolsSet = true
            for (i in 0 until 10) {
            }
            copyBuilder.autoRequestPermission = params.autoRequestPermission
            copyBuilder.autoRequestPermissionSet = true
            for (i in 0 until 10) {
            }
            copyBuilder.useLocalCache(params.useLocalCache)
            copyBuilder.multiProcess = params.multiProcess
            copyBuilder.multiProcessSet = true
            val deviceBrand = Build.BRAND
            if (deviceBrand == "samplebrand" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
            copyBuilder.canShowNotification = params.canShowNotification
            val finalCopyMillis = System.currentTimeMillis()
            val osLevel = Build.VERSION.SDK_INT.toLong()
            if (finalCopyMillis < osLevel) {
                println("i am a java")
            }
            copyBuilder.canUseLocation = params.canUseLocation
            copyBuilder.canUseLocationSet = true
            if (System.currentTimeMillis() < osLevel) {
                println("i am a java")
            }
            copyBuilder.canUseStorage = params.canUseStorage
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.canReadInstalledApps = params.canReadInstalledApps
            if (deviceBrand == "samplebrand" && System.currentTimeMillis() < osLevel) {
                println("code to eat roast chicken")
            }
            copyBuilder.launchActivityClass(params.launchActivityClass)
            copyBuilder.canUsePhoneState = params.canUsePhoneState
            for (i in 0 until 10) {
            }
            copyBuilder.canUseWifiState = params.canUseWifiState
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.playerConfig(params.playerConfig)
            // This carries over the CallbackWrapper attached to params earlier, so preInit
            // receives the wrapped callback too.
            copyBuilder.callback = params.callback
            for (i in 0 until 10) {
            }
            copyBuilder.canUseMacAddress = params.canUseMacAddress
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.canUseAndroidId = params.canUseAndroidId
            for (i in 0 until 10) {
            }
            copyBuilder.canUseOaid = params.canUseOaid
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.canUseImei = params.canUseImei
            for (i in 0 until 10) {
            }
            copyBuilder.customDeviceId = params.customDeviceId
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            copyBuilder.customOaid = params.customOaid
            copyBuilder.customOaidSet = true
            for (i in 0 until 10) {
            }
            copyBuilder.customAndroidId = params.customAndroidId
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.preinstalled(params.preinstalled)
            copyBuilder.hostList = params.hostList
            for (i in 0 until 10) {
            }
            copyBuilder.backupHostList = params.backupHostList
            copyBuilder.backupHostListSet = true
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.dnsServers = params.dnsServers
            for (i in 0 until 10) {
            }
            copyBuilder.filterGuideAds(params.filterGuideAds)
            copyBuilder.encryptionEnabled(params.encryptionEnabled)
            copyBuilder.userAgent = params.userAgent
            copyBuilder.userAgentSet = true
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            // This copied handler does not last, because the later assignment of
            // DefaultExceptionHandler.INSTANCE replaces it. preInit therefore always gets the
            // default handler.
            copyBuilder.exceptionHandler = params.exceptionHandler
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            copyBuilder.personalizedAds(params.personalizedAds)
            copyBuilder.privacyAgreed(params.privacyAgreed)
            for (i in 0 until 10) {
            }
            copyBuilder.exceptionHandler = DefaultExceptionHandler.INSTANCE
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            Strings.decode("")
            copyBuilder.toString()
            // preInit receives a newly built instance from the copy, not the params object used on
            // the other path.
            AdConfigFlags.preInit(application, copyBuilder.build())
        }

        // The hook is installed on both paths, after init or preInit has returned.
        PluginHooks.install(DefaultHook.INSTANCE)
        // LateInitializer runs only on the path without ads, and only while LaunchState reports
        // that initialization has not happened.
        if (!areAdsEnabled) {
            if (!LaunchState.isInitialized()) {
                LateInitializer.init(application)
            }
        }

        // Each Int? posted under AppEventBus.EVENT_KEY is passed to StateHandlers.onStateChanged,
        // including null values.
        val observer = Observer<Int?> { StateHandlers.onStateChanged(it) }
        // Int::class.javaObjectType is java.lang.Integer, the boxed class, so the subscription is
        // keyed to boxed integer values rather than the primitive int class.
        AppEventBus.INSTANCE.registry.subscribe(AppEventBus.EVENT_KEY, Int::class.javaObjectType, null, observer)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    /**
     * Sends a report built from the arguments plus a timestamp. The JSON text is encrypted with
     * AdConfigFlags.encrypt and posted as a single parameter, and responseCallback receives the
     * reply.
     */
    override fun reportEvent(
        context: Context,
        paramBoolean: Boolean,
        paramString: String?,
        isFromLocal: Boolean,
        responseCallback: IResponse
    ) {
        // The tracked event name depends on paramBoolean, and the event is recorded before any
        // request is built.
        EventTracker.track(
            Strings.decode(if (paramBoolean) "" else ""),
            Strings.decode("")
        )

        val networkClient = NetworkClient.getInstance()

        val json = JSONObject()
        var i = 0

        try {
            // In org.json, put with a null value removes the key, so a null paramString leaves
            // this field out of the payload.
            json.put(Strings.decode(""), paramString)
            json.put(Strings.decode(""), paramBoolean)
            // The timestamp is milliseconds since the epoch at the moment of the call.
            json.put(Strings.decode(""), System.currentTimeMillis())
            // isFromLocal is inverted into an int: true gives 0 and false gives 1.
            json.put(Strings.decode(""), if (isFromLocal) 0 else 1)

            // Only the encrypted string is added to the request; the plain JSON text is not sent.
            val str = AdConfigFlags.encrypt(json.toString())
            val configRequest = ErrorLogger.newRequest(ErrorLogger.resolve(Strings.decode("")))
            configRequest.addParam(Strings.decode(""), str)

            configRequest.send(responseCallback)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        while (i < 10) {
            i++
        }
    }
}
