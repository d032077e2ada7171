/*
 * Handles messages on the given looper for the installed-apps screen, reaching the
 * InstallAppActivity through a soft reference so that a missing, finishing or destroyed activity
 * turns every message into a no-op. The message code picks the work: a load check that starts
 * AppInfoManager.loadApps when the adapter holds no apps, delivery of a loaded list into the
 * adapter, title count, view model and sorted view, and forwarding of other list or single-app
 * results to InstallAppActivity's static handlers. activityRef must be set before messages arrive,
 * or each one returns early.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import com.lorvaria.base.bean.appinfo.AppInfoBean
import com.lorvaria.cleaner.databinding.ActivityInstallAppLayoutBinding
import com.lorvaria.cleaner.module.home.appmanager.activity.InstallAppActivity
import java.lang.ref.SoftReference

/**
 * 用户已安装的应用消息处理
 */
class InstallAppHandler(looper: Looper) : Handler(looper) {

    /**
     * A soft reference means the handler does not itself keep the activity alive; null or cleared
     * drops the message.
     */
    var activityRef: SoftReference<InstallAppActivity>? = null

    override fun handleMessage(msg: Message) {
        val activity = activityRef?.get()
        if (null == activity || activity.isFinishing || activity.isDestroyed) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return
        }

        when (msg.what) {
            20101 -> {
                // A null adapter gives false, an adapter with null data gives true, and otherwise
                // the list size decides: an adapter holding 0 items gives false, so loadApps runs.
                val loaded: Boolean = activity.adapter?.run {
                    getData()?.let {
                        return@let it.size != 0
                    } ?: true
                } ?: false
                val sdkInt = Build.VERSION.SDK_INT
                if (System.currentTimeMillis() < sdkInt) {
                    println("i am a java")
                }
                if (System.currentTimeMillis() < sdkInt) {
                    println("i am a java")
                }
                if (!loaded) { //未加载数据
                    AppInfoManager.getInstance(activity).loadApps()
                }
            }
            20111 -> {
                // An unchecked cast that passes a null obj through; the title then prints the
                // count as null.
                val list = msg.obj as ArrayList<AppInfoBean>?
                if (activity.adapter != null) {
                    activity.setAppList(list)
                    activity.getLoadingDialog()?.dismiss()
                    (activity.binding as ActivityInstallAppLayoutBinding).tvTitle.text =
                        "用户已经安装的应用(${list?.size})"
                    activity.getViewModel().installedApps = list
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    activity.showAppList(
                        list, activity.getViewModel().getSortType(),
                        activity.getViewModel().getSortOrder(),
                        activity.getViewModel().getFilter()
                    )
                }
                val sdkInt = Build.VERSION.SDK_INT
                if (System.currentTimeMillis() < sdkInt) {
                    println("i am a java")
                }
                if (Build.BRAND == "noah" && System.currentTimeMillis() < sdkInt) {
                    println("code to eat roast chicken")
                }
            }
            20601 -> {
                InstallAppActivity.handleAppList(activity, msg.obj as ArrayList<AppInfoBean>?)
            }
            20801 -> {
                // Unlike 20111, a null list changes nothing, and this path neither dismisses the
                // loading dialog nor stores the list in the view model.
                val list = msg.obj as ArrayList<AppInfoBean>?
                if (null == list) {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                } else {
                    activity.setAppList(list)
                    (activity.binding as ActivityInstallAppLayoutBinding).tvTitle.text =
                        "用户已经安装的应用(${list.size})"
                    activity.showAppList(
                        list, activity.getViewModel().getSortType(),
                        activity.getViewModel().getSortOrder(),
                        activity.getViewModel().getFilter()
                    )
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        println("i am a java")
                    }
                }
                if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    println("code to eat roast chicken")
                }
            }
            // Both codes go to the activity with the whole Message, not just its obj.
            20200, 20202 -> {
                InstallAppActivity.onAppMessage(activity, msg)
            }
            20201 -> {
                // A safe cast, so a null or non-AppInfoBean obj returns early; a bean is wrapped
                // in a one-item list to reuse the 20601 path.
                val appInfoBean = msg.obj as? AppInfoBean
                if (null != appInfoBean) {
                    InstallAppActivity.handleAppList(activity, arrayListOf(appInfoBean))
                } else {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                    return
                }
            }
        }
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

}
