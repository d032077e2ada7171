/*
 * Reads AppPrefs.INSTANCE getters into one string, first for the defaults and then after a run of
 * setters. It also checks that resetDailyState returns the daily counters and flags to their
 * defaults only after the stored day time has fallen at least a day behind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

    private static final AppPrefs P = AppPrefs.INSTANCE;

    /** The counters and flags resetDailyState clears. */
    private static String daily() {
        // Two booleans, a space, then nine numbers. The defaults read "falsefalse 000000000".
        return "" + P.isDayRequestPermission() + P.isSetWallpaper() + " " + P.getArriveResultPage()
                + P.getSetWallpaperNum() + P.getWeChatWidgetClearShow() + P.getResidentNotificationShowNum()
                + P.getResidentNotificationTwoShowNum() + P.getLevitatedSphereShowNum()
                + P.getDeskTopWidgetShowNum() + P.getExitAppShowWidget() + P.getTrackLocalNotificationNum();
    }

    private static String all() {
        return "" + P.isConfigFstProgress() + P.isContinueConfigFstProgress() + P.isLockscreenNewsOpen()
                + P.isConsultingSwitchOpen() + " " + P.getConfigNotifyFirstClickIntervalTime() + P.getOpenAppTime()
                + P.getOpenVipTime() + P.getAutoBoostTime() + P.getAutoCleanTime() + P.getAppOpenNumber()
                + P.getSetWallpaperNum2() + P.getArriveScanResultPage() + P.getInsertPageNumber()
                + P.getInsertPageTime() + P.getInsertPageLoop24StarTime() + P.getWidgetUpdateNumber() + " " + daily();
    }

    @Test
    public void gettersGiveDefaultsThenWhatWasSet() {
        // Defaults are four true flags, twelve zeros, then the daily group's two false flags and
        // nine zeros.
        assertEquals("truetruetruetrue 000000000000 falsefalse 000000000", all());

        P.setConfigFstProgress(false);
        P.setContinueConfigFstProgress(false);
        P.setDayRequestPermission(true);
        P.setSetWallpaper(true);
        P.setArriveResultPage(1);
        P.setInsertPageNumber(2);
        P.setInsertPageTime(3L);
        P.setInsertPageLoop24StarTime(4L);
        P.setWidgetUpdateNumber(5);
        P.setSetWallpaperNum(6L);
        P.setWeChatWidgetClearShow(7);
        P.setResidentNotificationShowNum(8);
        P.setResidentNotificationTwoShowNum(9);
        P.setLevitatedSphereShowNum(1);
        P.setDeskTopWidgetShowNum(2);
        P.setExitAppShowWidget(3);
        P.setTrackLocalNotificationNum(4);
        // The lockscreen and consulting flags are untouched and stay true. The middle group ends
        // 2345 from the insert-page and widget setters. The daily digits 167891234 follow the
        // order of the setters 219 and 224 to 231.
        assertEquals("falsefalsetruetrue 000000002345 truetrue 167891234", all());

        // The value lies between 20 and 500 and a second read returns the same number, so it is
        // fixed on first read.
        int photos = P.getImageRestorationPhoto();
        assertTrue(photos >= 20 && photos <= 500);
        assertEquals(photos, P.getImageRestorationPhoto());
    }

    @Test
    public void resetDailyStateClearsCountersOnANewDayOnly() {
        AppPrefs.resetDailyState();
        // The first reset stores a positive value under this key, and later resets must leave it
        // unchanged.
        long firstUse = SpUtils.getLong("kfoat_dkqweqfkdkdf", 0L);
        assertTrue(firstUse > 0);
        P.setArriveResultPage(3);
        P.setExitAppShowWidget(2);
        P.setDayRequestPermission(true);
        P.setSetWallpaper(true);
        P.setSetWallpaperNum(4L);
        String counters = daily();

        // A second reset on the same day keeps every daily counter that was just set.
        AppPrefs.resetDailyState();
        assertEquals(counters, daily());

        // Two days is 2 × 24 × 3600 × 1000 = 172,800,000 ms, so the stored day time is well over a
        // day old and the next reset clears the daily group.
        SpUtils.putLong("kfoatid_dkcvdffalsldf", System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
        AppPrefs.resetDailyState();
        assertEquals("falsefalse 000000000", daily());
        assertEquals(firstUse, SpUtils.getLong("kfoat_dkqweqfkdkdf", 0L));
    }
}
