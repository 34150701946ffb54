package cn.net.evdavan.ui.component

/**
 * What the Alipay SDK answered for a payment: the order paid for and the SDK's resultStatus
 * ("9000" paid, "6001" cancelled, others failed).
 */
data class AliPaySdkResult(val rentNo: String?, val resultStatus: String? = null)
