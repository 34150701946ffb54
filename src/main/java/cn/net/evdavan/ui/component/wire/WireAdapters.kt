/*
 * Backs the wire page's two lists with rows built in code. Each row is a vertical LinearLayout,
 * and binding adds one TextView per line, with clickable lines carrying their callback. Screens
 * pass data and actions in through setters, and an action does nothing until it is set. A bound
 * row is cleared first, so it shows only the current item.
 */
package cn.net.evdavan.ui.component.wire

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.util.OrderUtil

class WireRowHolder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

private fun ViewGroup.row() = WireRowHolder(LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    /**
     * setPadding takes raw pixels, so these gaps look smaller on denser screens.
     */
    setPadding(32, 24, 32, 24)
})

private fun WireRowHolder.text(text: String?, onClick: (() -> Unit)? = null) {
    row.addView(TextView(row.context).apply {
        this.text = text
        // A line without onClick gets no listener and stays plain text.
        onClick?.let { click -> setOnClickListener { click() } }
    })
}

/** The cabinets of a map marker that sell wires; a row starts navigation there. */
class WireCabinetAdapter : RecyclerView.Adapter<WireRowHolder>() {
    private var list: List<WireMapListDTO.WireMapListInfo> = emptyList()
    private var navigation: (WireMapListDTO.WireMapListInfo?) -> Unit = {}

    fun setNavigation(navigation: (WireMapListDTO.WireMapListInfo?) -> Unit) {
        this.navigation = navigation
    }

    fun setWireCabinetList(list: List<WireMapListDTO.WireMapListInfo>) {
        // Replacing the list does not notify the adapter; rows change only once the caller
        // refreshes it.
        this.list = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.row()

    override fun onBindViewHolder(holder: WireRowHolder, position: Int) {
        val info = list[position]
        // Rows are recycled, so the old lines go first; otherwise every rebind would append three
        // more.
        holder.row.removeAllViews()
        holder.text(info.name)
        // A missing address or install position becomes an empty string, leaving only spaces
        // before the formatted distance.
        holder.text("${info.address.orEmpty()} ${info.installPosition.orEmpty()}  ${OrderUtil.distanceConvert(info.distance)}")
        holder.text("导航") { navigation(info) }
    }

    override fun getItemCount() = list.size
}

/** The user's wire orders with what each state offers: pay or close, take (scan or list), refund, call the manager. */
class WireOrderAdapter : RecyclerView.Adapter<WireRowHolder>() {
    /**
     * Null until set, which counts as zero rows; assigning it does not notify the adapter.
     */
    var wireOrderList: List<WireOrderListDTO.WireOrderInfo>? = null
    private var closeWireOrder: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    private var payWireOrder: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    private var callManager: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    private var scanCodeTakeWire: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    private var noCodeTakeWire: (WireOrderListDTO.WireOrderInfo) -> Unit = {}
    private var wireOrderRefund: (WireOrderListDTO.WireOrderInfo) -> Unit = {}

    fun setCloseWireOrder(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { closeWireOrder = action }
    fun setPayWireOrder(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { payWireOrder = action }
    fun setCallManager(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { callManager = action }
    fun setScanCodeTakeWire(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { scanCodeTakeWire = action }
    fun setNoCodeTakeWire(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { noCodeTakeWire = action }
    fun setWireOrderRefund(action: (WireOrderListDTO.WireOrderInfo) -> Unit) { wireOrderRefund = action }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = parent.row()

    override fun onBindViewHolder(holder: WireRowHolder, position: Int) {
        // A null list or an out-of-range position returns before clearing, so the row keeps its
        // earlier lines.
        val info = wireOrderList?.getOrNull(position) ?: return
        holder.row.removeAllViews()
        // A null amount shows as "--元".
        holder.text("订单 ${info.orderNo.orEmpty()}  ${info.rmb?.toMoney() ?: "--"}元")
        // isWaitPay is checked first, so a waiting order gets pay and cancel whatever its status.
        // Any status besides closed and finish, null included, gets the scan, list and refund
        // actions.
        when {
            info.isWaitPay -> {
                holder.text("待支付 ${info.showRemainTime.orEmpty()}")
                holder.text("去支付") { payWireOrder(info) }
                holder.text("取消订单") { closeWireOrder(info) }
            }
            info.status == "closed" -> holder.text("已关闭")
            info.status == "finish" -> holder.text("已完成")
            else -> {
                holder.text("扫码取线") { scanCodeTakeWire(info) }
                holder.text("选择电柜取线") { noCodeTakeWire(info) }
                holder.text("申请退款") { wireOrderRefund(info) }
            }
        }
        // Every state ends with the manager contact line.
        holder.text("联系管理员") { callManager(info) }
    }

    override fun getItemCount() = wireOrderList?.size ?: 0
}
