/*
 * Ad listener for PreviewActivity that lets image export go ahead however the ad ends. Shown,
 * errored, closed and failed each call exportImages and then store the current time under
 * KEY_EXPORT_IMG_TIME in the sp_table_config table. onAdLoaded hands display to the activity's
 * adHandler, and onAdTipShown hides the tip view and schedules ShowInfoTask one second later.
 */
package unnamed

import com.defianttech.activity.PreviewActivity

class PreviewAdCallback(val activity: PreviewActivity): AdListenerBase() {
    override fun onAdShown() {
        super.onAdShown()
        activity.exportImages()

        // The time is taken just after exportImages returns and before the table is opened, so it
        // marks that point rather than the moment of the write.
        val currentTimeMillis = System.currentTimeMillis()
        val prefTable = AppPrefs.PrefTable.open("sp_table_config")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        prefTable.putLong("KEY_EXPORT_IMG_TIME", currentTimeMillis)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * If a single ad delivers more than one of these ending callbacks, for example onAdShown and
     * then onAdClosed, exportImages runs again and the timestamp is overwritten.
     */
    override fun onAdError(errorInfo: MediationAdError) {
        super.onAdError(errorInfo)

        activity.exportImages()

        val currentTimeMillis = System.currentTimeMillis()
        val prefTable = AppPrefs.PrefTable.open("sp_table_config")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        prefTable.putLong("KEY_EXPORT_IMG_TIME", currentTimeMillis)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Unlike the other ending callbacks, this one does not call super first.
     */
    override fun onAdClosed() {
        activity.exportImages()

        val currentTimeMillis = System.currentTimeMillis()
        val prefTable = AppPrefs.PrefTable.open("sp_table_config")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        prefTable.putLong("KEY_EXPORT_IMG_TIME", currentTimeMillis)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdFailed(msg: String) {
        super.onAdFailed(msg)

        activity.exportImages()

        val currentTimeMillis = System.currentTimeMillis()
        val prefTable = AppPrefs.PrefTable.open("sp_table_config")
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        prefTable.putLong("KEY_EXPORT_IMG_TIME", currentTimeMillis)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        activity.adHandler?.show(activity)
    }

    override fun onAdTipShown() {
        super.onAdTipShown()
        activity.adTipView?.hide()
        // Posting through a view of the activity's binding runs ShowInfoTask on the UI thread 1000
        // ms later.
        activity.binding.tvShowInfo.postDelayed(ShowInfoTask(activity), 1000)
    }
}
