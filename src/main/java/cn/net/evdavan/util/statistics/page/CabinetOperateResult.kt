/*
 * Builds records for the cabinet operation result page. The five battery-return methods share one
 * builder and differ only in the type and event pair they take from the OffLeaseBP. The
 * self-exchange method builds its own JSON from the polling result. Every method fills this same
 * instance and returns it.
 */
package cn.net.evdavan.util.statistics.page

import cn.net.evdavan.repository.entity.SelfExchangeState
import cn.net.evdavan.util.statistics.business.OffLeaseBP
import org.json.JSONObject

/**
 * 电柜操作结果页（轮询页）
 */
class CabinetOperateResult : Base() {

    /**
     * Copies the chosen type and event and takes accessParam as the OffLeaseBP supplies it. It
     * leaves result and resultParam as they were, so a reused instance keeps older values there.
     */
    private fun offLease(offLeaseBP: OffLeaseBP, type: String, event: String): CabinetOperateResult {
        this.type = type
        this.event = event
        accessParam = offLeaseBP.accessParam()
        return this
    }

    /** 进入新版还电池轮询页 */
    fun offLeaseEnter(offLeaseBP: OffLeaseBP) =
        offLease(offLeaseBP, offLeaseBP.cabinetPollingType, offLeaseBP.browseEvent)

    /** 轮询页联系客服 */
    fun offLeaseCallCustomer(offLeaseBP: OffLeaseBP) =
        offLease(offLeaseBP, offLeaseBP.cabinetPollingType, offLeaseBP.callCustomerEvent)

    /** 还电池失败弹框曝光 */
    fun offLeaseShowErrorDialog(offLeaseBP: OffLeaseBP) =
        offLease(offLeaseBP, offLeaseBP.cabinetPollingErrorDialogType, offLeaseBP.browseEvent)

    /** 失败弹框：回到上一页 */
    fun offLeaseErrorDialogGoBack(offLeaseBP: OffLeaseBP) =
        offLease(offLeaseBP, offLeaseBP.cabinetPollingErrorDialogType, offLeaseBP.goBackPageEvent)

    /** 失败弹框：联系客服 */
    fun offLeaseErrorDialogCallCustomer(offLeaseBP: OffLeaseBP) =
        offLease(offLeaseBP, offLeaseBP.cabinetPollingErrorDialogType, offLeaseBP.callCustomerEvent)

    /** 自助换电的轮询结果 */
    fun selfExchangeResult(
        result: String,
        data: String,
        rentNo: String?,
        sendCommandCode: String?,
        selfExchangeState: SelfExchangeState
    ): CabinetOperateResult {
        type = selfExchangeState.state
        event = "exchange_result"
        this.result = result
        // The org.json put call removes a key whose value is null. So a null rentNo or
        // sendCommandCode is left out of the JSON, not written as an empty string.
        accessParam = JSONObject()
            .put("rentNo", rentNo)
            .put("sendCommandCode", sendCommandCode)
            .put("data", data)
            .toString()
        return this
    }
}
