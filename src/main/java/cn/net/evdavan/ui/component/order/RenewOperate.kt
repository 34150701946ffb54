/*
 * Decides whether an order can be renewed and, if so, opens a renewal page in the
 * web_native_fragment destination. The rentNo overload fetches the order detail while a loading
 * indicator is shown, then passes it to the detail overload. That overload tests the order against
 * a fixed sequence of conditions and shows a toast or a tips dialog for the first one that fails.
 * Only an order that passes every check reaches gotoRenew, which picks the day-pool confirmation
 * page or the no-code renewal page according to payActivateRenew.
 */
package cn.net.evdavan.ui.component.order

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import cn.net.evdavan.R
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint

import dagger.Module
import javax.inject.Inject

@Module
class RenewOperate @Inject constructor(
    dataRepository: DataRepository,
    globalRepository: GlobalRepository,
    locationRepository: LocationRepository,
    cosBuriedPoint: CosBuriedPoint
) : OrderOperate(
    dataRepository, globalRepository, locationRepository, cosBuriedPoint
) {

    /**
     * 续租
     *
     * @param fragment           fragment
     * @param rentNo             租借编号
     */
    suspend fun renew(
        fragment: Fragment,
        rentNo: String,
        sourceTypeEnum: String? = null
    ) {
        // The finally block hides the loading indicator even when fetchOrderDetail throws; the
        // exception then propagates and the second renew is never called.
        dataRepository.globalRepository.showLoading(true)
        val orderDetail: OrderDetailDTO.OrderDetail?
        try {
            // A null data field is passed on and reported by the other overload as a failed fetch.
            orderDetail = dataRepository.fetchOrderDetail(rentNo).data
        }finally {
            dataRepository.globalRepository.showLoading(false)
        }
        renew(fragment, orderDetail,sourceTypeEnum)
    }

    /**
     * 续租
     *
     * @param fragment           fragment
     * @param orderDetail        订单明细
     */
    suspend fun renew(
        fragment: Fragment,
        orderDetail: OrderDetailDTO.OrderDetail?,
        sourceTypeEnum: String? = null
    ) {
        val context = fragment.requireContext()
        // Only the first matching branch acts, so an order with hasRenew false and a frozen
        // battery shows just the hasRenew toast; hasRenew and canRenew block only when explicitly
        // false, so null lets the order continue.
        when {
            orderDetail == null -> {
                globalRepository.showToast("获取订单信息失败")
            }
            orderDetail.hasRenew == false -> {
                globalRepository.showToast("请联系您上次充值渠道或到星澜官方平台购买")
            }
            orderDetail.batteryStatus == "freezing" -> {
                globalRepository.showToast("冻结中的电池不支持续租操作，请解冻后使用")
            }
            orderDetail.canRenew == false -> {
                // A null or blank renewMsg falls back to the default message.
                CommonTipsDialog(
                    context,
                    "提示",
                    orderDetail.renewMsg.takeUnless { it.isNullOrBlank() }
                        ?: "当前订单暂无法续租，如有需要请联系客服。",
                    "我知道了",
                    cancelable = true
                ).show()
            }
            else -> {
                // The sell order number is read through a nullable dayPoolWaitAutoRenewView, so a
                // missing view yields null here.
                gotoRenew(
                    fragment, orderDetail.rentNo, orderDetail.goodsTypeId, orderDetail.shopId,
                    orderDetail.rentRemainDay, sourceTypeEnum, orderDetail.payActivateRenew ,orderDetail.dayPoolWaitAutoRenewView?.sellOrderNo
                )
            }
        }
    }

    private fun gotoRenew(
        fragment: Fragment,
        rentNo: String,
        goodsTypeId: String?,
        shopId: String? = null,
        rentRemainDay: Number? = null,
        sourceTypeEnum: String? = null,
        payActivateRenew : Boolean? = null,
        sellOrderNo : String? = null
    ) {
        // A null payActivateRenew counts as false and selects the no-code renewal page.
        val isOpenPayActivateRenew =  payActivateRenew ?: false

        if (isOpenPayActivateRenew) {
            // 天数池续租需要订单编号
            if ( sellOrderNo == null || sellOrderNo.isBlank()) {
                // A day-pool renewal needs the sell order number, so a null, empty or
                // whitespace-only value stops navigation with this toast.
                globalRepository.showToast(
                    "天数池订单编号为空，请刷新订单后再试"
                )
                return
            }else{
                fragment.findNavController()
                    .navigate(
                        R.id.web_native_fragment,
                        H5BusinessType.RenewConfirmDayPool().get(rentNo, sellOrderNo)
                    )
            }
        } else {
            // shopId, rentRemainDay, goodsTypeId and sourceTypeEnum are used only on this path;
            // the day-pool page receives just rentNo and sellOrderNo.
            fragment.findNavController()
                .navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.NoCodeRenewal()
                        .get(rentNo, shopId, rentRemainDay.toString(), goodsTypeId, sourceTypeEnum)
                )
        }

    }

}
