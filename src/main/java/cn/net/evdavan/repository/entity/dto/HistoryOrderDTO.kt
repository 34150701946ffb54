/*
 * Types a BaseDTO payload as one page of past lease orders with pages and pageNum, and formats
 * each order's term as one string.
 */
package cn.net.evdavan.repository.entity.dto

import cn.net.evdavan.library.repository.entity.dto.BaseDTO
import cn.net.evdavan.library.repository.entity.dto.Data
import java.io.Serializable

class HistoryOrderDTO : BaseDTO<HistoryOrderDTO.HistoryOrderInfo>() {
    data class HistoryOrderInfo(
        val list: List<HistoryOrder>? = null,
        val pages: Int? = null,
        val pageNum: Int? = null,
    ) : Data, Serializable

    data class HistoryOrder(
        val modelType: String? = null,
        val batteryNo: String? = null,
        val shopName: String? = null,
        val newLeaseStep: Int? = null,
        val newLeaseStepStr: String? = null,
        val rentNo: String? = null,
        val startTime: String? = null,
        val endTime: String? = null,
    ) : Data, Serializable {
        /**
         * Null ends become empty: start "A" with end null gives "A - ", and both null give " - ".
         */
        fun orderLeaseTerm(): String = "${startTime.orEmpty()} - ${endTime.orEmpty()}"
    }
}
