/*
 * Keeps app-wide flags, counters and timestamps as key-value entries. Each entry is read or
 * written through a new PrefTable handle, which passes the call on to SpUtils. Most entries are
 * getter/setter pairs or Kotlin properties whose reads return a fixed default (0, false or true)
 * when nothing has been stored. resetDailyState ties many of them together: when
 * CalendarUtils.isSameDay reports a new day, it zeroes the per-day show counters and clears the
 * per-day flags, so callers that increment those counters start from zero each day.
 * imageRestorationPhoto is the one entry that fills itself on its first read.
 */
package unnamed

import kotlin.random.Random

object AppPrefs {
    /**
     * Table name handed to every PrefTable.open call in this object, whether the call goes through
     * getConfigTable or opens the table directly.
     */
    private const val CONFIG_TABLE = "sp_table_config"

    fun getConfigTable(): PrefTable {
        // A new PrefTable is created on every call rather than cached. PrefTable keeps no fields,
        // so handles share nothing beyond what SpUtils stores.
        return PrefTable.open(CONFIG_TABLE)
    }

    /**
     * 全局的配置信息
     */
    private const val KEY_CONFIG_FST_PROGRESS = "KEY_CONFIG_FST_PROGRESS"
    fun isConfigFstProgress(): Boolean {
        // Defaults to true, so this flag reads as set until setConfigFstProgress(false) stores
        // otherwise.
        return getConfigTable().getBoolean(KEY_CONFIG_FST_PROGRESS, true)
    }

    fun isContinueConfigFstProgress(): Boolean {
        // KEY_CONTINUE_CONFIG_FST_PROGRESS is declared further down, which is allowed because
        // const members of an object are resolved at compile time, not in declaration order.
        return getConfigTable().getBoolean(KEY_CONTINUE_CONFIG_FST_PROGRESS, true)
    }

    fun setConfigFstProgress(isConfigFstProgress: Boolean) {
        getConfigTable().putBoolean(KEY_CONFIG_FST_PROGRESS, isConfigFstProgress)
    }

    /**
     * 是否接着完成引导
     * @param continueConfigFstProgress true, 接着完成
     */
    fun setContinueConfigFstProgress(continueConfigFstProgress: Boolean) {
        getConfigTable().putBoolean(KEY_CONTINUE_CONFIG_FST_PROGRESS, continueConfigFstProgress)
    }

    private const val KEY_CONTINUE_CONFIG_FST_PROGRESS = "KEY_CONTINUE_CONFIG_FST_PROGRESS"

    private const val KEY_CONFIG_FST_PHONE_BOOST_PROGRESS = "KEY_CONFIG_FST_PHONE_BOOST_PROGRESS"
    fun setConfigFstPhoneBoostProgress(flag: Boolean) {
        getConfigTable().putBoolean(KEY_CONFIG_FST_PHONE_BOOST_PROGRESS, flag)
    }

    /**
     * 配置通知栏第一次点击时间大小
     */
    private const val KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME = "KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME"
    fun getConfigNotifyFirstClickIntervalTime(): Long {
        // Returns 0 when nothing has been stored under this key, so callers must treat 0 as "no
        // value" rather than as a real interval.
        return getConfigTable().getLong(KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME, 0)
    }

    fun getOpenAppTime(): Long {
        return getConfigTable().getLong(KEY_OPEN_APP_TIME, 0)
    }

    private const val KEY_DAY_REQUEST_PERMISSION = "KEY_DAY_REQUEST_PERMISSION"
    fun isDayRequestPermission(): Boolean {
        // Defaults to false, and resetDailyState writes false again on each new day, so a true
        // value only describes the current day.
        return getConfigTable().getBoolean(KEY_DAY_REQUEST_PERMISSION, false)
    }

    fun setDayRequestPermission(isRequest: Boolean) {
        getConfigTable().putBoolean(KEY_DAY_REQUEST_PERMISSION, isRequest)
    }

    private const val KEY_OPEN_APP_TIME = "KEY_OPEN_APP_TIME"

    /** 锁屏新闻开关 */
    private const val KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT = "KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT"
    fun isLockscreenNewsOpen(): Boolean {
        // Defaults to true: the switch counts as on until false is explicitly stored.
        return getConfigTable().getBoolean(KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT, true)
    }

    /**
     * 设置送卡页展示次数
     */
    private const val KEY_ARRIVE_RESULT_PAGE = "KEY_ARRIVE_RESULT_PAGE"
        /**
         * Every access goes to storage, so arriveResultPage++ performs one read and one write.
         * resetDailyState assigns 0 through this setter.
         */
        var arriveResultPage: Int
        get() = getConfigTable().getInt(KEY_ARRIVE_RESULT_PAGE, 0)
        set(num) {
            getConfigTable().putInt(KEY_ARRIVE_RESULT_PAGE, num)
        }

    /**
     * 设置详情送卡页展示次数
     */
    private const val KEY_JUNK_CLEAN_PAGE = "KEY_JUNK_CLEAN_PAGE"
    private const val KEY_QUICKEN_PAGE = "KEY_QUICKEN_PAGE"

    /**
     * The stored key is the literal string shown, not the constant's name. Changing the string
     * would leave previously saved values under the old key.
     */
    private const val KEY_SHOW_HOME_GUIDE_MASK = "KEY_SHOW_HOME_GUIDE_MASKasdasd"
    /**
     * 设置是否首页显示指示
     */
    fun showHomeGuideMask(flag: Boolean) {
        // Only writes the flag. resetDailyState calls this with false at each day change.
        getConfigTable().putBoolean(KEY_SHOW_HOME_GUIDE_MASK, flag)
    }

    private const val KEY_OPEN_VIP_TIME = "KEY_OPEN_VIP_TIME"

    fun getOpenVipTime(): Long {
        return getConfigTable().getLong(KEY_OPEN_VIP_TIME, 0)
    }

    /**
     * 记录 VIP 上次展示时间
     */
    private const val KEY_VIP_LAST_SHOW_TIME = "KEY_VIP_LAST_SHOW_TIME"
    fun setVipLastShowTime(lastShowTime: Long) {
        getConfigTable().putLong(KEY_VIP_LAST_SHOW_TIME, lastShowTime)
    }

    /**
     * 描述：控制插屏广告能否展示
     */
    private const val SHOW_INSERT_PAGE_NUMBER = "SHOW_INSERT_PAGE_NUMBER"
    private const val SHOW_INSERT_PAGE_TIME = "SHOW_INSERT_PAGE_TIME"
    private const val SHOW_INSERT_PAGE_LOOP_24_STAR_TIME = "SHOW_INSERT_PAGE_LOOP_24_STAR_TIME"
    /**
     * These properties open the table directly instead of calling getConfigTable. Both paths build
     * an equivalent PrefTable, so reads and writes land under the same keys.
     */
    var insertPageNumber: Int
        get() = PrefTable.open(CONFIG_TABLE).getInt(SHOW_INSERT_PAGE_NUMBER, 0)
        set(num) = PrefTable.open(CONFIG_TABLE).putInt(SHOW_INSERT_PAGE_NUMBER, num)
    var insertPageTime: Long
        get() = PrefTable.open(CONFIG_TABLE).getLong(SHOW_INSERT_PAGE_TIME, 0)
        set(num) = PrefTable.open(CONFIG_TABLE).putLong(SHOW_INSERT_PAGE_TIME, num)
    var insertPageLoop24StarTime: Long
        get() = PrefTable.open(CONFIG_TABLE).getLong(SHOW_INSERT_PAGE_LOOP_24_STAR_TIME, 0)
        set(time) = PrefTable.open(CONFIG_TABLE).putLong(SHOW_INSERT_PAGE_LOOP_24_STAR_TIME, time)

    private const val WIDGET_UPDATE_NUMBER = "WIDGET_UPDATE_NUMBER"
    /**
     * 组件更新的次数
     */
    var widgetUpdateNumber: Int
        get() = PrefTable.open(CONFIG_TABLE).getInt(WIDGET_UPDATE_NUMBER, 0)
        set(num) = PrefTable.open(CONFIG_TABLE).putInt(WIDGET_UPDATE_NUMBER, num)

    private const val SETTING_WIDGET_SUCCESS = "SETTING_WIDGET_SUCCESS" // 是否已经设置了组件

    /**
     * 是否已经设置了组件
     */
    fun setSettingWidgetSuccess(success: Boolean) {
        val table = PrefTable.open(CONFIG_TABLE)
        table.putBoolean(SETTING_WIDGET_SUCCESS, success)
    }

    /**
     * 控制App打开次数
     */
    private const val APP_OPEN_NUMBER = "APP_OPEN_NUMBER"
    val appOpenNumber: Int
        get() = PrefTable.open(CONFIG_TABLE).getInt(APP_OPEN_NUMBER, 0)

    private const val KEY_WALLPAPER_DEATH = "KEY_WALLPAPER_DEATH"
    /**
     * 壁纸是否过期
     */
    fun setWallpaperDeath(isDeath: Boolean) {
        PrefTable.open(CONFIG_TABLE).putBoolean(KEY_WALLPAPER_DEATH, isDeath)
    }

    /**
     * 记录壁纸设置的次数
     */
    private const val KEY_SET_WALLPAPER_NUM = "KEY_SET_WALLPAPER_NUM"
    /**
     * Kept as a Long counter, and resetDailyState sets it back to 0 each new day.
     */
    var setWallpaperNum: Long
        get() = PrefTable.open(CONFIG_TABLE).getLong(KEY_SET_WALLPAPER_NUM, 0)
        set(num) = PrefTable.open(CONFIG_TABLE).putLong(KEY_SET_WALLPAPER_NUM, num)

    /**
     * 微信组件清理展示次数
     */
    private const val KEY_WE_CHAT_WIDGET_CLEAR_SHOW = "KEY_WE_CHAT_WIDGET_CLEAR_SHOW"
    fun setWeChatWidgetClearShow(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_WE_CHAT_WIDGET_CLEAR_SHOW, num)
    }

    /**
     * The return type is inferred as Int from getInt, with 0 when nothing is stored.
     */
    fun getWeChatWidgetClearShow() = PrefTable.open(CONFIG_TABLE).getInt(KEY_WE_CHAT_WIDGET_CLEAR_SHOW, 0)
    /**
     * 常驻通知栏通知展示次数
     */
    private const val KEY_RESIDENT_NOTIFICATION_SHOW_NUM = "KEY_RESIDENT_NOTIFICATION_SHOW_NUM"
    fun getResidentNotificationShowNum(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_RESIDENT_NOTIFICATION_SHOW_NUM, 0)
    }

    fun setResidentNotificationShowNum(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_RESIDENT_NOTIFICATION_SHOW_NUM, num)
    }

    private const val KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM = "KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM"
    fun getResidentNotificationTwoShowNum(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM, 0)
    }

    fun setResidentNotificationTwoShowNum(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_RESIDENT_NOTIFICATION_TWO_SHOW_NUM, num)
    }

    /**
     * 悬浮球展示次数
     */
    private const val KEY_LEVITATED_SPHERE_SHOW_NUM = "KEY_LEVITATED_SPHERE_SHOW_NUM"
    fun getLevitatedSphereShowNum(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_LEVITATED_SPHERE_SHOW_NUM, 0)
    }

    fun setLevitatedSphereShowNum(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_LEVITATED_SPHERE_SHOW_NUM, num)
    }

    /**
     * 是否已设置壁纸
     */
    private const val KEY_SET_WALLPAPER = "KEY_SET_WALLPAPER"
    fun isSetWallpaper(): Boolean {
        return PrefTable.open(CONFIG_TABLE).getBoolean(KEY_SET_WALLPAPER, false)
    }

    fun setSetWallpaper(num: Boolean) {
        PrefTable.open(CONFIG_TABLE).putBoolean(KEY_SET_WALLPAPER, num)
    }

    /**
     * 桌面组件展示次数
     */
    private const val KEY_DESK_TOP_WIDGET_SHOW_NUM = "KEY_DESK_TOP_WIDGET_SHOW_NUM"
    fun getDeskTopWidgetShowNum(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_DESK_TOP_WIDGET_SHOW_NUM, 0)
    }

    fun setDeskTopWidgetShowNum(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_DESK_TOP_WIDGET_SHOW_NUM, num)
    }

    /*---------------- 获取自动各个模块的检测的触发器 start ----------------*/
    private const val KEY_AUTO_BOOST_TIME = "KEY_AUTO_BOOST_TIME" // 手机加速
    private const val KEY_AUTO_CLEAN_TIME = "KEY_AUTO_CLEAN_TIME" // 一键清理
    /**
     * 手机加速、一键清理自动检测的距离上次运行的时间
     */
    fun getAutoBoostTime(): Long    = getConfigTable().getLong(KEY_AUTO_BOOST_TIME, 0)
    fun getAutoCleanTime(): Long = getConfigTable().getLong(KEY_AUTO_CLEAN_TIME, 0)
    /*---------------- 获取自动各个模块的检测的触发器 end ----------------*/

    private const val KEY_EXIT_APP_SHOW_WIDGET = "KEY_EXIT_APP_SHOW_WIDGET"
    /**
     * Counter defaulting to 0 and cleared by resetDailyState at each day change.
     */
    fun getExitAppShowWidget(): Int {
        return getConfigTable().getInt(KEY_EXIT_APP_SHOW_WIDGET, 0)
    }

    fun setExitAppShowWidget(num: Int) {
        getConfigTable().putInt(KEY_EXIT_APP_SHOW_WIDGET, num)
    }

    private const val KEY_SET_WALLPAPER_NUM_2 = "KEY_SET_WALLPAPER_NUM_2"
    /**
     * Unlike setWallpaperNum, this value is not touched by resetDailyState, so it is not cleared
     * daily.
     */
    val setWallpaperNum2: Long
        get() = PrefTable.open(CONFIG_TABLE).getLong(KEY_SET_WALLPAPER_NUM_2, 0)

    /**
     * Within this object, these two keys are only written by resetDailyState, which stores false
     * and 0 respectively.
     */
    private const val KEY_WIDGET_DAILY_LIMIT = "KEY_WIDGET_DAILY_LIMIT"
    private const val KEY_RESULT_PAGE_SHOW_TIMES = "KEY_RESULT_PAGE_SHOW_TIMES"

    /**
     * 图片还原照片数 20-500 随机
     */
    private const val KEY_IMAGE_RESTORATION_PHOTO = "KEY_IMAGE_RESTORATION_PHOTO"
    val imageRestorationPhoto: Int
        get() {
            // 0 doubles as the "not yet generated" marker. It lies outside 20..500, so a generated
            // value can never be mistaken for it.
            var photo = getConfigTable().getInt(KEY_IMAGE_RESTORATION_PHOTO, 0)
            if (photo == 0) {
                // The range includes both ends, so any value from 20 to 500 can come out, e.g.
                // 137. It is persisted so later reads return that same 137 instead of drawing a
                // new number.
                photo = (20..500).random(Random)
                getConfigTable().putInt(KEY_IMAGE_RESTORATION_PHOTO, photo)
            }
            return photo
        }

    private const val KEY_ARRIVE_SCAN_RESULT_PAGE = "KEY_ARRIVE_SCAN_RESULT_PAGE"
    /**
     * 扫描结果页面展示次数
     */
    fun getArriveScanResultPage(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_ARRIVE_SCAN_RESULT_PAGE, 0)
    }

    private const val KEY_GO_HOME = "is_go_home"
    fun setGoHome(isGoHome: Boolean) {
        PrefTable.open(CONFIG_TABLE).putBoolean(KEY_GO_HOME, isGoHome)
    }

    private const val KEY_CONSULTING_SWITCH = "KEY_CONSULTING_SWITCH"
    fun isConsultingSwitchOpen(): Boolean {
        return PrefTable.open(CONFIG_TABLE).getBoolean(KEY_CONSULTING_SWITCH, true)
    }

    /**
     * 本地通知上报次数
     */
    private const val KEY_TRACK_LOCAL_NOTIFICATION_NUM = "KEY_TRACK_LOCAL_NOTIFICATION_NUM"
    fun getTrackLocalNotificationNum(): Int {
        return PrefTable.open(CONFIG_TABLE).getInt(KEY_TRACK_LOCAL_NOTIFICATION_NUM, 0)
    }

    fun setTrackLocalNotificationNum(num: Int) {
        PrefTable.open(CONFIG_TABLE).putInt(KEY_TRACK_LOCAL_NOTIFICATION_NUM, num)
    }

    /**
     * Each method passes the key and the default unchanged to the matching SpUtils call. Keys are
     * nullable and are not checked here.
     */
    class PrefTable(name: String) {
        companion object {
            /**
             * Lets Java callers write PrefTable.open(...) without going through Companion.
             */
            @JvmStatic
            fun open(name: String): PrefTable {
                return PrefTable(name)
            }
        }

        fun putBoolean(key: String?, value: Boolean) {
            SpUtils.putBoolean(key, value)
        }

        fun getInt(key: String?, defValue: Int): Int {
            return SpUtils.getInt(key, defValue)
        }

        fun putLong(key: String?, value: Long) {
            SpUtils.putLong(key, value)
        }

        fun putInt(key: String?, value: Int) {
            SpUtils.putInt(key, value)
        }

        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return SpUtils.getBoolean(key, defValue)
        }

        fun getLong(key: String?, defValue: Long): Long {
            return SpUtils.getLong(key, defValue)
        }
    }

    /** 每日重置App的一些行为 */
    @JvmStatic
    fun resetDailyState() {
        // curTime is captured once, so the first-run timestamp, the day comparison and the newly
        // stored day time all use the same instant.
        val curTime = System.currentTimeMillis()

        // 从SP获取存储的上次时间
        val curTable = PrefTable.open(CONFIG_TABLE).getLong("kfoat_dkqweqfkdkdf", 0L)
        // Stores a first-seen time only while 0 is stored. Every later call leaves this entry as
        // it is.
        if (curTable == 0L) {
            // 如果没有存储时间，则将当前时间存储
            PrefTable.open(CONFIG_TABLE).putLong("kfoat_dkqweqfkdkdf", curTime)
        }

        // 找到存储的id的时间
        val lastDayTime = PrefTable.open(CONFIG_TABLE).getLong("kfoatid_dkcvdffalsldf", 0L)
        // 如果存储的时间和现在不是同一天
        if (!CalendarUtils.isSameDay(lastDayTime, curTime)) {
            // 将当前时间存储到sp
            PrefTable.open(CONFIG_TABLE).putLong("kfoatid_dkcvdffalsldf", curTime)

            // 只要不是同一天则将首页引导遮罩设置成false
            showHomeGuideMask(false)
            // 每日重置组件每日限制
            PrefTable.open(CONFIG_TABLE).putBoolean(KEY_WIDGET_DAILY_LIMIT, false)
            // 每日重新计算开启结果页的弹窗
            PrefTable.open(CONFIG_TABLE).putInt(KEY_RESULT_PAGE_SHOW_TIMES, 0)
            // 每日重置送卡页展示次数
            arriveResultPage = 0

            // Only reached when isSameDay reported the stored time and curTime on different days.
            // Because the stored time was already replaced with curTime, later calls on the same
            // day skip all these resets. For example, a call in the evening stores that time, a
            // call the next morning finds a different day and resets, and a call that afternoon
            // finds the same day and does nothing.
            PrefTable.open(CONFIG_TABLE).putInt(KEY_JUNK_CLEAN_PAGE, 0)
            PrefTable.open(CONFIG_TABLE).putInt(KEY_QUICKEN_PAGE, 0)
            // Each statement writes a different key, so the order among these resets does not
            // affect the outcome.
            setExitAppShowWidget(0); setWeChatWidgetClearShow(0);
            setResidentNotificationShowNum(0); setResidentNotificationTwoShowNum(0)
            setLevitatedSphereShowNum(0); setSetWallpaper(false); setDeskTopWidgetShowNum(0)
            // setWallpaperNum is the property assigned 0 here. setWallpaperNum2 and appOpenNumber
            // are not reset and keep their values across days.
            setWallpaperNum = 0; setTrackLocalNotificationNum(0)
            // Clears the per-day permission flag so the new day starts with isDayRequestPermission
            // returning false.
            setDayRequestPermission(false)
        }
    }
}
