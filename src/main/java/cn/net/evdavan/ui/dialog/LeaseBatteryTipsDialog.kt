/*
 * A fixed-text AlertDialog: the positive button runs onLease and the negative one only closes.
 */
package cn.net.evdavan.ui.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * 没有租电订单时点换电：提示先租电，可直接去租
 */
class LeaseBatteryTipsDialog(context: Context, onLease: () -> Unit) : AlertDialog(context) {
    init {
        setTitle("提示")
        setMessage("您还没有租赁电池，租赁后即可换电")
        setButton(BUTTON_POSITIVE, "去租电") { _, _ -> onLease() }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
