package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class WireOrderListDTO : BaseDTO<WireOrderListDTO.WireOrderList>() {
    data class WireOrderList(
        val list: List<WireOrderInfo>? = null,
        val pages: Int? = null,
    ) : Data, Serializable

    /**
     * status: "waitPay" (unpaid; closeRemainTime ms until it closes), "waitTake" (paid, wire not
     * taken yet), "wireTaking" (a take in progress), "finish", "closed". showRemainTime is the
     * countdown text the list shows.
     */
    data class WireOrderInfo(
        val orderNo: String? = null,
        val managerPhone: String? = null,
        val rmb: Double? = null,
        val companyId: Int? = null,
        var status: String? = null,
        val closeRemainTime: Long? = null,
        var showRemainTime: String? = null,
    ) : Data, Serializable {
        val isWaitPay: Boolean get() = status == "waitPay"

        val isWireTaking: Boolean get() = status == "wireTaking"

        fun closeWireOrder() {
            status = "closed"
            showRemainTime = null
        }

        fun updateRemainTime(time: String) {
            showRemainTime = time
        }
    }
}
