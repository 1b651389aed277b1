/*
 * Shows a short toast with a custom background, white text and 10dp padding. The previous toast is
 * cancelled first, so rapid calls replace the message instead of queueing behind it.
 */
package app.util

import android.graphics.Color
import android.widget.TextView
import android.widget.Toast
import com.dravovel.envmap.R
import com.dravovel.envmap.EnvApplication

object ToastHelper {
    private var currentToast: Toast? = null

    fun showToast(info: String?) {
        if (currentToast != null) currentToast!!.cancel()
        currentToast = Toast.makeText(EnvApplication.contextDelegate, info, Toast.LENGTH_SHORT)
        if (currentToast != null) {
            // view may be null. The safe calls then skip the background, colour and padding, and
            // the plain toast is still shown.
            currentToast!!.view?.setBackgroundResource(R.drawable.app_toast_bg)
        }
        val messageTextView = currentToast?.view?.findViewById<TextView>(android.R.id.message)
        messageTextView?.setTextColor(Color.WHITE)
        val dp10 = DisplayUtil.dipToPx(EnvApplication.contextDelegate, 10f)
        currentToast?.view?.setPadding(dp10, dp10, dp10, dp10)
        currentToast?.show()
    }
}
