/*
 * Dialog that shows a file's name, time, info and address, with the close icon wired to a
 * CloseClickListener when it is built.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.noah.filemanager.R

class DetailsDialog(context: Context) : BaseDialog(context) {
    init {
        setContentView(R.layout.dialog_details)
        findViewById<ImageView>(R.id.iv_close)?.run {
            setOnClickListener(CloseClickListener(this@DetailsDialog))
        }
    }

    /**
     * Each text view is set only when its argument is non-empty, so a null or "" argument leaves
     * that view's layout text in place rather than blanking it.
     */
    fun setDetails(name: String?, time: String?, info: String?, address: String?) {
        if (!TextUtils.isEmpty(name)) {
            findViewById<TextView>(R.id.tv_file_name)!!.text = name
        }
        if (!TextUtils.isEmpty(time)) {
            findViewById<TextView>(R.id.tv_file_time)!!.text = time
        }
        if (!TextUtils.isEmpty(info)) {
            findViewById<TextView>(R.id.tv_file_info)!!.text = info
        }
        if (!TextUtils.isEmpty(address)) {
            findViewById<TextView>(R.id.tv_address)!!.text = address
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }
}
