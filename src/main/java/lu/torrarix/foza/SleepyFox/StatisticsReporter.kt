/*
 * Keeps at most one install dialog on screen through a single shared instance. A show request for
 * a new app name dismisses any current dialog and creates a new one. A repeat request for the name
 * already showing is ignored. Install start and finish simply map to show and dismiss.
 */
package lu.torrarix.foza.SleepyFox

import android.app.Activity
import com.a3733.cwbgamebox.widget.dialog.SandboxInstallDialog

class StatisticsReporter {

    private var dialog: SandboxInstallDialog? = null

    private var appName: String? = null

    fun dismissDialog() {
        appName = ""
        if(dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
    }

    fun showDialog(activity: Activity, appName: String?) {
        // The dialog is reused only if it is still showing and the name is the same; a hidden
        // dialog is always replaced.
        if(dialog != null && dialog!!.isShowing && this.appName == appName) {
            return
        }
        dismissDialog()
        this.appName = appName
        dialog = SandboxInstallDialog(activity)
        dialog!!.show()
        dialog?.setAppName(appName)
    }

    fun onInstallStarted(activity: Activity, appName: String?) = showDialog(activity, appName)

    fun onInstallFinished() = dismissDialog()


    companion object {
        // Synchronized lazy creation, so concurrent first calls still get the same instance.
        @Synchronized
        fun getInstance(): StatisticsReporter {
            if (INSTANCE == null) {
                INSTANCE = StatisticsReporter()
            }
            return INSTANCE!!
        }

        private var INSTANCE: StatisticsReporter? = null
    }
}
