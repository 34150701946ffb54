/*
 * PreRenewAdapter calls one goto method per passed check, always with a non-empty new rent number.
 * It calls getFragment only on failure.
 */
package cn.net.evdavan.ui.component.order.renew

import androidx.fragment.app.Fragment
import cn.net.evdavan.ui.component.OrderViewModel

/**
 * 发起续租的页面：给 [PreRenewAdapter] 它的 ViewModel、它自己，以及去续租页、去待支付页的跳转
 */
interface IPreRenewProvider {
    fun getOrderViewModel(): OrderViewModel

    fun getFragment(): Fragment

    fun gotoRenewOrderFragment(newRentNo: String)

    fun gotoWaitOrderFragment(newRentNo: String)
}
