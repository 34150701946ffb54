/*
 * When a permission is denied for good, it shows the dialog that sends the user to the app
 * settings, listing the denied permissions.
 */
package cn.net.evdavan.ui.component.order

import com.permissionx.guolindev.callback.ForwardToSettingsCallback
import com.permissionx.guolindev.request.ForwardScope

object SettingsRedirect : ForwardToSettingsCallback {
    override fun onForwardToSettings(scope: ForwardScope, deniedList: MutableList<String>) {
        scope.showForwardToSettingsDialog(
            deniedList,
            "您需要去应用程序设置当中手动开启权限",
            "前往设置",
            "取消"
        )
    }
}
