/*
 * Builds Android Bundles that tell a web-page host which page to open and with which parameters.
 * Each nested subclass fixes a business name and an entry file, and its get() gathers
 * page-specific values into an inner Bundle that the protected bundle() wraps together with the
 * subclass instance itself, which is why the base type is Serializable. Two Bundle extension
 * helpers read GlobalRepository.smsLinkEnterAppInfo to add SMS-link fields. NoCodeLease,
 * LeaseWaitPay, LeaseConfirmDayPool and RenewConfirmDayPool call smsLinkByActivity, and
 * NoCodeRenewal calls smsLinkByRenew. Some builders read global state (smsLinkEnterAppInfo,
 * buriedNewReturnData, ExchangeManager.exchangeTimestamp) when they run, so the result depends on
 * when get() is called.
 */
package cn.net.evdavan.util.offline

import android.os.Bundle
import androidx.core.os.bundleOf
import cn.net.evdavan.repository.ExchangeManager
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import java.io.Serializable

/**
 * 所有页面的类型
 *
 *
 * @param business 业务名
 * @param entry    入口文件名
 */
sealed class H5BusinessType(val business: String, val entry: String) :
    Serializable {


    /**
     * The outer Bundle stores this subclass instance under "path", so the receiver can tell which
     * page and entry file to load. The page values go under "params". When params is null, no
     * "params" key is written at all, rather than an empty one.
     */
    protected fun bundle(params: Bundle? = null): Bundle {
        return Bundle().apply {
            putSerializable("path", this@H5BusinessType)
            if (params != null) {
                putBundle("params", params)
            }
        }
    }


    /**
     * Reads the stored SMS-link pair, whose second element is looked up by key. Fields are added
     * only when its businessType is "noCodeLease". For any other businessType, or when no info is
     * stored, the Bundle is left unchanged.
     */
    fun Bundle.smsLinkByActivity() {
        val data = GlobalRepository.smsLinkEnterAppInfo
        val activityId = data?.second?.get("activityId")
        val activityType = data?.second?.get("activityType")
        val businessType = data?.second?.get("businessType")
        if (businessType == "noCodeLease") {
            // If either value is null or blank, neither is written, so the page gets both activity
            // fields or none.
            if (activityId.isNullOrBlank() || activityType.isNullOrBlank()) {
                return
            }
            this.putString("activityId", activityId)
            this.putString("activityType", activityType)
        }
    }


    /**
     * The stored pair must be present, its first flag true, and its businessType "renew". In that
     * case sourceType is forced to "msg" and the argument is ignored. Otherwise the argument is
     * written as given, so a null argument still creates the "sourceType" key with a null value.
     */
    fun Bundle.smsLinkByRenew(sourceType: String? = null) {
        val data = GlobalRepository.smsLinkEnterAppInfo
        if (data != null && data.first && data.second?.get("businessType") == "renew") {
            this.putString("sourceType", "msg")
        } else {
            this.putString("sourceType", sourceType)
        }
    }


    /**
     * 优惠券
     */
    class Coupon : H5BusinessType("coupon", "coupon.html") {
        /**
         * A null or empty scene leaves the inner Bundle empty, but it is still passed to bundle()
         * and attached under "params".
         */
        fun get(scene: String?): Bundle {
            return Bundle().apply {
                if (!scene.isNullOrEmpty()) {
                    putString("scene", scene)
                }
            }.let { bundle(it) }
        }
    }


    /**
     * 无押金租电还电
     */
    class OffLease : H5BusinessType("offLease", "offLease.html") {
        fun get(rentNo: String, batteryModel: String = "", sourceType: String = ""): Bundle {
            // The pair is read at call time. A missing pair or missing element becomes "", so
            // batteryStatus and batteryNo are always written as strings.
            val returnData = GlobalRepository.buriedNewReturnData
            // 扫码还电
            val batteryStatus = returnData?.first ?: ""
            // 查库
            val batteryNo = returnData?.second ?: ""

            return Bundle().apply {
                putString("rentNo", rentNo)
                putString("batteryModel", batteryModel)
                putString("sourceType", sourceType)
                putString("batteryStatus", batteryStatus)
                putString("batteryNo", batteryNo)
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 借电没查到新电，预点检还电
     */
    class PreOffLease : H5BusinessType("preOffLease", "preOffLease.html") {
        fun get(
            rentNo: String,
            batteryNo: String,
            batteryStatus: String,
            sourcePage: String
        ): Bundle {
            // bundleOf stores "showLoading" as a Boolean and every other value here as a String.
            // All six keys are always present.
            return bundleOf(
                "_hidenavbar_" to "0",
                "showLoading" to true,
                "rentNo" to rentNo,
                "batteryNo" to batteryNo,
                "batteryStatus" to batteryStatus,
                "sourcePage" to sourcePage
            ).let { bundle(it) }
        }
    }

    /**
     * 免押租电
     */
    class NoCodeLease : H5BusinessType("lease", "leaseConfirm.html") {
        fun get(
            devId: String,
            shopId: Int,
            protocolNo: String? = null,
            typeCode: String? = null,
            cityName: String? = null,
            companyId: Int? = null
        ): Bundle {
            // smsLinkByActivity runs first. Its keys differ from the ones written after it, so
            // nothing here overwrites them.
            return Bundle().apply {
                smsLinkByActivity()//埋点
                putString("devId", devId)
                // shopId is stored as an Int here, while Lease.get stores "shopId" as a String.
                // Code reading this key must therefore match the page that was opened.
                putInt("shopId", shopId)
                if (protocolNo != null) {
                    putString("protocolNo", protocolNo)
                }
                // The parameter typeCode is written under the key "batteryTypeCode". Each optional
                // value is added only when non-null, so a missing key means the caller passed
                // nothing.
                if (typeCode != null) {//申请电池类型
                    putString("batteryTypeCode", typeCode)
                }
                if (cityName != null) {//城市名称
                    putString("cityName", cityName)
                }
                if (companyId != null) {//租电运营公司
                    putInt("companyId", companyId)
                }

                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 免押续租
     */
    class NoCodeRenewal : H5BusinessType("lease", "renewalConfirm.html") {
        fun get(
            rentNo: String,
            shopId: String? = null,
            remainDay: String? = null,
            goodsTypeId: String? = null,
            sourceType: String? = null
        ): Bundle {
            return Bundle().apply {
                // smsLinkByRenew always writes "sourceType", even when the resulting value is
                // null. The SMS-link "msg" value takes precedence over the caller's argument.
                smsLinkByRenew(sourceType)
                putString("rentNo", rentNo)
                if (shopId != null) {
                    putString("shopId", shopId)
                }
                if (remainDay != null) {
                    putString("remainDay", remainDay)
                }
                if (goodsTypeId != null) {
                    putString("goodsTypeId", goodsTypeId)
                }

                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 扫码租电：电柜、门店与协议来自扫码和协议页
     */
    class Lease : H5BusinessType("lease", "lease.html") {
        fun get(
            devId: String,
            shopId: String,
            shopName: String,
            shopAlias: String,
            protocolNo: String,
            companyId: String,
            batteryTypeCode: String,
            typeName: String
        ): Bundle {
            // All eight values are non-null Strings, so every key is always present. Unlike
            // NoCodeLease, no SMS-link fields are added here.
            return bundleOf(
                "devId" to devId,
                "shopId" to shopId,
                "shopName" to shopName,
                "shopAlias" to shopAlias,
                "protocolNo" to protocolNo,
                "companyId" to companyId,
                "batteryTypeCode" to batteryTypeCode,
                "typeName" to typeName
            ).let { bundle(it) }
        }
    }

    /**
     * 续租
     */
    class Renewal : H5BusinessType("lease", "renewal.html")

    /**
     * 租电待支付
     */
    class LeaseWaitPay : H5BusinessType("lease", "leasePay.html") {
        fun get(rentNo: String): Bundle {
            return Bundle().apply {
                // SMS-link activity fields are added here too, under the same "noCodeLease"
                // condition.
                smsLinkByActivity()
                putString("rentNo", rentNo)
            }.let { bundle(it) }
        }
    }

    /**
     * 续租待支付
     */
    class RenewalWaitPay : H5BusinessType("lease", "renewalPay.html") {
        fun get(rentNo: String): Bundle {
            return Bundle().apply {
                putString("rentNo", rentNo)
            }.let { bundle(it) }
        }
    }

    /**
     * 支付成功
     */
    class PaySuccess : H5BusinessType("lease", "paySuccess.html") {
        /**
         * useCard is stored as a Boolean, not as a string flag.
         */
        fun get(useCard: Boolean, rentNo: String): Bundle {
            return Bundle().apply {
                putBoolean("useCard", useCard)
                putString("rentNo", rentNo)
            }.let { bundle(it) }
        }
    }

    /**
     * 租赁订单详情
     */
    class LeaseDetail : H5BusinessType("orderDetail", "orderDetail.html") {
        fun get(rentNo: String, preview: Boolean = false): Bundle {
            return Bundle().apply {
                putString("rentNo", rentNo)
                // Passing false leaves the "preview" key out entirely instead of storing false.
                if (preview) {
                    putBoolean("preview", true)
                }
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 大客户绑定
     */
    class PromotionBind : H5BusinessType("promotion", "promotionBind.html") {
        fun get(
            validTime: String,
            promoteNo: String,
            concessionNo: String,
            autoBind: Boolean = false
        ): Bundle {
            return Bundle().apply {
                putString("validTime", validTime)
                // The promoteNo argument is stored under the key "promoterNo".
                putString("promoterNo", promoteNo)
                putString("concessionNo", concessionNo)
                // autoBind is always written, as false unless the caller asks for automatic
                // binding.
                putBoolean("autoBind", autoBind)
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }


    /**
     * 查看门店
     */
    class CabinetDetail : H5BusinessType("cabinetDetail", "cabinetDetail.html") {
        fun get(
            devId: String,
            rentNo: String? = null,
            iconType: Int,
            distance: Int? = null,
            changeAppointmentMinutesLimit: String,
        ): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
                putString("devId", devId)
                // A null rentNo is written as "", so the key always exists. distance, by contrast,
                // is omitted when null.
                putString("rentNo", rentNo ?: "")
                putInt("iconType", iconType)
                putString("changeAppointmentMinutesLimit", changeAppointmentMinutesLimit)
                if (distance != null) {
                    putInt("distance", distance)
                }
            }.let { bundle(it) }
        }
    }

    /**
     * 注销
     */
    class Logout : H5BusinessType("account", "logoutScript.html") {
        fun get(): Bundle {
            return Bundle().apply {
                // Only "showLoading" is set. No "_hidenavbar_" entry is written for this page.
                putBoolean("showLoading", true)
            }.let { bundle(it) }
        }
    }

    /**
     * 账号与安全
     */
    class AccountSecurity : H5BusinessType("account", "accountSecurity.html") {
        fun get(): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 账号注销协议
     */
    class Logoff : H5BusinessType("account", "logoff.html") {
        fun get(): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 我的订单
     */
    class MyOrder : H5BusinessType("myOrder", "myOrder.html") {
        fun get(): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 跨城一卡通
     */
    class CrossCityCard : H5BusinessType("crossCityCard", "crossCityCard.html") {
        /**
         * Calling get() with no argument stores "change". Passing null explicitly stores the
         * "source" key with a null value.
         */
        fun get(source: String? = "change"): Bundle {
            return Bundle().apply {
                putString("source", source)
                putString("_hidenavbar_", "0")
            }.let { bundle(it) }
        }
    }

    /**
     * 轮询
     */
    class Polling : H5BusinessType("polling", "polling.html") {
        fun get(
            rentNo: String,
            devId: String?,
            batteryNo: String?,
            exchangeTimeOut: Int?,
            cabinetOperate: CabinetOperate,
            violateExchange: Boolean = false
        ): Bundle {
            // bundleOf keeps the keys for null devId, batteryNo or exchangeTimeOut and stores null
            // values for them. "pollingType" is whatever CabinetOperate.convertOperate returns for
            // the operation. "txnNo" is read from ExchangeManager at call time.
            return bundleOf(
                "_hidenavbar_" to "0",
                "rentNo" to rentNo,
                "devId" to devId,
                "batteryNo" to batteryNo,
                "exchangeTimeOut" to exchangeTimeOut,
                "pollingType" to CabinetOperate.convertOperate(cabinetOperate),
                "violateExchange" to violateExchange,
                "txnNo" to ExchangeManager.exchangeTimestamp
            ).let { bundle(it) }
        }
    }

    /**
     * 新邀请注册
     */
    class InviteActivityBind : H5BusinessType("promotion", "inviteActivityBind.html") {
        fun get(code: String): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
                putString("code", code)
            }.let { bundle(it) }
        }
    }

    /**
     * 空池空租电
     */
    class LeaseConfirmDayPool : H5BusinessType("lease", "leaseConfirmDayPool.html") {
        /**
         * Every argument is optional. Each one is written only when non-null, so for example a
         * call with only devId and shopId yields those two keys plus "_hidenavbar_".
         */
        fun get(
            devId: String?,
            shopId: Int?,
            protocolNo: String? = null,
            typeCode: String? = null,
            companyId: Int? = null,//租电运营公司
            sellOrderNo: String? = null,
            channelType: String? = null//押金渠道
        ): Bundle {
            return Bundle().apply {
                smsLinkByActivity()//埋点
                putString("_hidenavbar_", "0")
                if (devId != null) {
                    putString("devId", devId)
                }
                if (shopId != null) {
                    putInt("shopId", shopId)
                }
                if (protocolNo != null) {
                    putString("protocolNo", protocolNo)
                }
                if (typeCode != null) {//申请电池类型
                    putString("batteryTypeCode", typeCode)
                }
                if (companyId != null) {//租电运营公司
                    putInt("companyId", companyId)
                }
                if (sellOrderNo != null) {
                    putString("sellOrderNo", sellOrderNo)
                }
                if (channelType != null) {
                    putString("channelType", channelType)
                }

            }.let { bundle(it) }
        }
    }

    /**
     * 续租
     */
    class RenewConfirmDayPool : H5BusinessType("lease", "renewConfirmDayPool.html") {
        /**
         * This builder uses smsLinkByActivity, not smsLinkByRenew, so no "sourceType" is written
         * even though it is a renewal page.
         */
        fun get(rentNo: String, sellOrderNo: String): Bundle {
            return Bundle().apply {
                smsLinkByActivity()//埋点
                putString("_hidenavbar_", "0")
                putString("rentNo", rentNo)
                putString("sellOrderNo", sellOrderNo)
            }.let { bundle(it) }
        }
    }


    /**
     * 客服
     */
    class CustomerService : H5BusinessType("customerService", "customerService.html") {
        fun get(appScene: CustomerServiceScene?): Bundle {
            return Bundle().apply {
                putString("_hidenavbar_", "0")
                putBoolean("showLoading", true)
                // A null scene is sent as "". Otherwise the enum's string is sent, for example
                // LOGIN becomes "login".
                putString("appScene", appScene?.value ?: "")
            }.let { bundle(it) }
        }
    }

}
