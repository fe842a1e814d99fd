package unnamed

import android.app.Activity
import wtf.mazy.peel.model.WebApp

/** A dialog about one web app, shown over [activity] (TaskCoroutine case 9 clears its sandbox). */
interface WebAppDialog {
    val activity: Activity
    fun currentWebApp(): WebApp
    fun dismiss()
}
