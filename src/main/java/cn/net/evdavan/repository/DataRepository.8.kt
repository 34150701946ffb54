package cn.net.evdavan.repository

import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.body.EncryptInfo
import cn.net.evdavan.repository.entity.body.NearCabinetForBuriedLogBody
import cn.net.evdavan.repository.entity.body.SlowcoachDisasterRecoveryLoginBody
import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryModalSourceTypeEnum
import cn.net.evdavan.repository.entity.dto.CheckBookingBatteryTipsDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource

/**
 * Single facade over on-device storage (local) and network calls (remote). Suspend methods go to
 * remote and must be called from a coroutine; plain methods go to local and return synchronously.
 * Arguments are passed through unchanged, except that fetchUnifiedConfig sends the enum's type
 * value rather than the enum itself.
 */
class DataRepository constructor(private val local: LocalData, private val remote: RemoteData) {

    /**
     * Members here belong to the class, not to an instance, so every DataRepository sees the same
     * values.
     */
    companion object {
        /**
         * One shared value for the whole process; it is not read from or written to LocalData, so
         * it does not survive a restart.
         */
        private var userToken: String = ""

        /**
         * Callable without a repository instance, for code that has no access to one.
         */
        fun getUserToken(): String {
            return userToken
        }

    }

    /**
     * 获取升级提示需要改变电池型号操作按钮是否展示
     */
    suspend fun fetchHasShowChangeBatteryTypeBtn() = remote.fetchHasShowChangeBatteryTypeBtn()


    /**
     * 获取改变电池型号确认弹窗内容
     */
    suspend fun fetchChangeBatteryTypePaperwork() = remote.fetchChangeBatteryTypePaperwork()


    /**
     * 改变电池型号确认接口
     */
    suspend  fun fetchChangeBatteryTypeConfirm() = remote.fetchChangeBatteryTypeConfirm()


    /**
     *  还车检测，判断当前订单是否支持还车
     */
    suspend fun fetchExchangeCheck(rentNo: String, cabinetId: String, scene:String? = null) =
        remote.fetchExchangeCheck(rentNo, cabinetId, scene)

    /**
     *  获取电柜运营弹窗
     */
    suspend fun fetchCabinetOperatePopup(
        devId: String,
        companyId: Int,
        shopId: Int,
        latitude: String,
        longitude: String,
        cityId: String,

    ) = remote.fetchCabinetOperatePopup(
        devId,
        companyId,
        shopId,
        latitude,
        longitude,
        cityId
    )

    /**
     *  从电柜取电获取用户/电柜运营弹窗配置
     */
    suspend fun fetchTakeOperatePopupConfig(
        devId: String,
        companyId: Int,
        shopId: Int,
        latitude: String,
        longitude: String,
        cityId: String,
    ) = remote.fetchTakeOperatePopupConfig(
        devId,
        companyId,
        shopId,
        latitude,
        longitude,
        cityId
    )

    /**
     *  取车检测-换电柜，判断电柜是否支持换电
     */
    suspend fun fetchTakeCheck(rentNo: String, cabinetId: String, scene:String? = null) =
        remote.fetchTakeCheck(rentNo, cabinetId, scene)


    /**
     * 还车流程弹窗联动接口
     * 柜机查询还车流程下一步的提示弹窗信息
     */
    suspend fun fetchReturnStep(rentNo: String) =
        remote.fetchReturnStep(rentNo)

    /**
     * 获取远程离线包信息
     */
    suspend fun fetchOfflinePackageInfo() =
        remote.fetchOfflinePackageInfo()

    /**
     * 上报还车保护状态
     */
    suspend fun newReturnSecureStatus(rentNo: String, txnNO: Long) =
        remote.newReturnSecureStatus(rentNo, txnNO)


    /**
     * 显示隐私协议
     */
    fun saveShowPrivacyAgreementFlag() = local.saveShowPrivacyAgreementFlag()

    /**
     * 是否现实隐私协议
     */
    fun getShowPrivacyAgreementFlag() = local.getShowPrivacyAgreementFlag()

    /**
     * 存储蓝牙优惠券使用的公司id
     */
    fun saveOrderCompanyId(companyId: Int) = local.saveOrderCompanyId(companyId)

    /**
     * 存储当前蓝牙骑行的订单编号
     */
    fun saveOrderId(orderId: String) = local.saveOrderId(orderId)

    /**
     * 获取当前蓝牙骑行的订单编号
     */
    fun getOrderId() = local.getOrderId()

    /**
     * 存储蓝牙骑行token
     */
    fun saveBluetoothUserToken(userToken: String) = local.saveBluetoothUserToken(userToken)

    /**
     * 获取蓝牙骑行token
     */
    fun getBluetoothUserToken() = local.getBluetoothUserToken()

    /**
     * 存储蓝牙capacityList
     */
    fun saveBluetoothCapacityList(capacityList: String?) =
        local.saveBluetoothCapacityList(capacityList)

    /**
     * 获取蓝牙capacityList
     */
    fun getBluetoothCapacityList() = local.getBluetoothCapacityList()

    /**
     * 存储通道内加密串
     */
    fun saveBluetoothBleExtVal(bleExtVal: String) = local.saveBluetoothBleExtVal(bleExtVal)


    /**
     * 获取通道内加密串
     */
    fun getBluetoothBleExtVal() = local.getBluetoothBleExtVal()

    /**
     * 存储常见问题的配置电话
     */
    fun saveFaqPhone(faqPhone: String) = local.saveFaqPhone(faqPhone)

    /**
     * 获取常见问题的配置电话
     */
    fun getFaqPhone() = local.getFaqPhone()


    /**
     * 保存oaid
     */
    fun saveOaid(oaid: String) = local.saveOaid(oaid)


    /**
     * 获取oaid
     */
    fun getOaid() = local.getOaid()

    /**
     * The parameter is stored as the IMEI value through LocalData.
     */
    fun saveImei(oaid: String) = local.saveImei(oaid)

    /**
     * Returns whatever saveImei last stored through LocalData.
     */
    fun getImei() = local.getImei()

    /**
     * 获取订单列表折叠状态
     */
    fun getOrderFoldedState(userCode: String) = local.getOrderFoldedState(userCode)

    /**
     * 保存订单列表折叠状态
     */
    fun saveOrderFoldedState(userCode: String, isFolded: Boolean) =
        local.saveOrderFoldedState(userCode, isFolded)


    /**
     * 获取当前账号
     */
    fun getUserCode() = local.getUserCode()

    /**
     * 存储当前的账号
     */
    fun saveUserCode(userCode: String) = local.saveUserCode(userCode)

    /**
     * 输入框输入的手机号或capv
     */
    fun getPhoneEncrypt() = local.getPhoneEncrypt()

    /**
     * 保存输入的手机号或capv
     */
    fun savePhoneEncrypt(phoneEncrypt: String) = local.savePhoneEncrypt(phoneEncrypt)

    /**
     * 判断时间戳是否在48小时内
     */
    fun is48HoursWithin() = local.is48HoursWithin()


    /**
     * 保存当前的时间戳
     */
    fun saveCurrentTimeStamp() = local.saveCurrentTimeStamp()


    /**
     * 获取支持不扫码选车的城市
     */
    suspend fun fetchNoScanOrderCity(cityId: String) = remote.fetchNoScanOrderCity(cityId)

    /**
     * 获取无码选车场景里的周围电柜
     */
    suspend fun getNoScanNearCabinetInfo(
        cityId: String,
        shopId: String? = null,
        latitude: String,
        longitude: String,
    ) = remote.fetchOnlyNearCabinetInfo(
        cityId, shopId, latitude, longitude
    )

    /**
     * 获取用户当前归还电柜的信息
     */
    suspend fun fetchCabinetAttachInfo(devId: String, rentNo: String) =
        remote.fetchCabinetAttachInfo(devId, rentNo)

    /**
     * 获取电柜的数量信息
     */
    suspend fun fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody: NearCabinetForBuriedLogBody) =
        remote.fetchNearestSeveralStatusCabinetInfo(nearCabinetForBuriedLogBody)

    /**
     * 检查是否可退租
     */
    suspend fun fetchCheckRentTermination(rentNo: String) =
        remote.fetchCheckRentTermination(rentNo)


    /**
     * 轮播图
     */
    suspend fun fetchBanner(cityId: Int, showPosition: String) =
        remote.fetchBanner(cityId, showPosition)

    /**
     * 服务端强制开锁
     */
    suspend fun fetchOwnOpenDoor(rentNo: String, type: String, failNo: String) =
        remote.fetchOwnOpenDoor(rentNo, type, failNo)

    /**
     * 请求换电池失败状态
     */
    suspend fun fetchExchangeFailedStatus(failNo: String) =
        remote.fetchExchangeFailedStatus(
            failNo
        )

    /**
     * 人脸认证初始化
     */
    suspend fun fetchAppFaceInit(metaInfo: String) =
        remote.fetchAppFaceInit(
            metaInfo
        )

    /**
     * 人脸认证结果回传
     */
    suspend fun fetchAppFaceResult(certifyId: String, authType: String) =
        remote.fetchAppFaceResult(
            certifyId, authType
        )

    /**
     * 取消注销
     */
    suspend fun fetchCancelCancellation(cancelToken: String) =
        remote.fetchCancelCancellation(
            cancelToken
        )

    /**
     * 自营商城
     */
    suspend fun fetchMallInletInfo() =
        remote.fetchMallInletInfo()


    /**
     * 查询跨城卡过期提示
     */
    suspend fun fetchCrossCityCardRemind() =
        remote.fetchCrossCityCardRemind()


    /**
     * 获取春节活动信息
     */
    suspend fun fetchSpringFestivalInfo26(cityId: Int) =
        remote.fetchSpringFestivalInfo26(cityId)


    /**
     * 检查用户新建订单权限信息
     */
    suspend fun fetchCheckNewOrderAuth(rentNo: String) =
        remote.fetchCheckNewOrderAuth(rentNo)


    /**
     * 判断本地保存的弹出时间戳是否为今天，方便一天只弹一次
     */
    fun getAdventTimeStampIsToday() = local.getAdventTimeStampIsToday()

    /**
     * 当弹出后做一次时间戳保存
     */
    fun saveAdventTimeStamp() = local.saveAdventTimeStamp()

    /**
     * 获取弹出次数
     */
    fun getAdventPopCount(): Int = local.getAdventPopCount()

    /**
     * 保存弹出次数
     */
    fun saveAdventPopCount(count: Int): Boolean = local.saveAdventPopCount(count)

    /**
     * 保存跨城卡文案数据
     */
    fun saveCrossCityCardPop(content: String) = local.saveCrossCityCardPop(content)

    /**
     * 获取跨城卡文案数据
     */
    fun getCrossCityCardPop() = local.getCrossCityCardPop()

    /**
     * 加密配置保存本地
     */
    fun saveEncryptInfo(remoteUserEncryptInfo: EncryptInfo?, remoteOrderEncryptInfo: EncryptInfo?) =
        local.saveEncryptInfo(remoteUserEncryptInfo, remoteOrderEncryptInfo)


    /**
     *  统一电池型号实名切换弹窗配置
     *  @param sourceType：ChangeBatteryModalSourceTypeEnum（来源类型）
     *  @param devId：电柜id
     */
    suspend fun fetchUnifiedConfig(sourceType: ChangeBatteryModalSourceTypeEnum, devId: String = "") =
        remote.fetchUnifiedConfig(sourceType.type, devId)

    /**
     * 是否需要上报uaid
     */

    suspend fun fetchHasNeedLoadUaid() = remote.fetchHasNeedLoadUaid()

    /**
     * All three strings are passed to remote unchanged and in the same order; fetchHasNeedLoadUaid
     * above is the separate request for whether this report is needed.
     */
    suspend fun fetchAndFluxUaidByToken(token: String, operateType: String, simOperator: String) =
        remote.fetchAndFluxUaidByToken(token, operateType, simOperator)


    /**
     * 获取商品组件缓存信息
     */

    suspend fun fetchPromotionCacheInfo() = remote.fetchPromotionCacheInfo()


    /**
     * 获取日池订单列表
     */
    suspend fun fetchDayPoolOrderList() = remote.fetchDayPoolOrderList()



    /**
     * 退还日池订单
     */
    suspend fun fetchReturnDayPoolOrder(sellOrderNo: String,channelType: String) = remote.fetchReturnDayPoolOrder(sellOrderNo,channelType)




    /**
     * 激活前预校验
     */
    suspend fun fetchActivePreCheck(sellOrderNo: String,devId: String,channelType: String,batteryNo: String,scanBindBattery: Boolean) = remote.fetchActivePreCheck(sellOrderNo,devId,channelType,batteryNo,scanBindBattery)




    /**
     * 激活日池订单
     */
    suspend fun fetchActiveDayPoolOrder(sellOrderNo: String,channelType: String,devId: String,protocolNo: String) = remote.fetchActiveDayPoolOrder(sellOrderNo,channelType,devId,protocolNo)


    /**
     * 查询协议签署信息
     */
    suspend fun fetchSignAgree(shopId: Int,companyId: Int,batteryTypeId: Int,devId: String) = remote.fetchSignAgree(shopId,companyId,batteryTypeId,devId)


    /**
     * 老年代步车获取登录凭证
     */
    suspend fun fetchSlowcoachSession() = remote.fetchSlowcoachSession(Constants.deviceId)

    /**
     * 老年代步车容灾获取登录凭证
     */
    suspend fun fetchSlowcoachDisasterRecoveryLogin(): Resource<SlowcoachSessionDTO.SlowcoachSession> {
        // The key id and front secret come from bundled string resources through the context held
        // by LocalData, so changing them needs a rebuild, and this call fails if that context
        // cannot resolve the resources.
        val keyId = local.context.getString(R.string.slowcoach_disaster_recovery_key_id)
        val frontSecret = local.context.getString(R.string.slowcoach_disaster_recovery_front_secret)
        // The body is built from both resource values plus Constants.deviceId, the same device id
        // passed to fetchSlowcoachSession, so the fallback login identifies the same device as the
        // normal session request.
        val body = SlowcoachDisasterRecoveryLoginBody.create(keyId, frontSecret, Constants.deviceId)
        // This is the one method here that reads local state and then calls remote; everything
        // else delegates to exactly one side.
        return remote.fetchSlowcoachDisasterRecoveryLogin(body)
    }

    /**
     * 获取推荐活动的入口显示
     */
    suspend fun fetchRecommendActivityEntry(cityId: String) =
        remote.fetchRecommendActivityEntry(
            cityId
        )

    /**
     * 保存引导状态
     */
    fun saveInviteActivityEntryGuideState() = local.saveInviteActivityEntryGuideState()

    /**
     * 读取引导状态
     */
    fun getInviteActivityEntryGuideState() = local.getInviteActivityEntryGuideState()

    /**
     * 获取租车浮层提示信息
     */
    suspend fun fetchHomePagePrompt() = remote.fetchHomePagePrompt()

    /**
     * 获取租赁引导提示
     */
    suspend fun fetchLeaseGuideTips(cityId: String) =
        remote.fetchLeaseGuideTips(cityId)

    /**
     * 预约电池自检提示信息
     */
    suspend fun fetchCheckBookingBatteryTips(): Resource<CheckBookingBatteryTipsDTO.CheckBookingBatteryTipsInfo> =
        remote.fetchCheckBookingBatteryTips()

    /**
     * 首页查询用户电池预约开关（首页预约电池申请入口是否展示）
     * */
     suspend fun fetchBookingBatterySwitch(): Resource<BookingBatterySwitchDTO.BookingBatterySwitchInfo> =
        remote.fetchBookingBatterySwitch()


    /**
     * 清除弹窗通知
     */
    suspend fun fetchClearPopupNotice(appointmentCode: Int) =
        remote.fetchClearPopupNotice(
            appointmentCode
        )

    /**
     * 取消电池预约
     */
    suspend fun fetchCancelBookingBattery(appointmentCode: Int) = remote.fetchCancelBookingBattery(
        appointmentCode
    )



    /**
     * 上报电柜换电记录
     */
    suspend fun fetchAddExchangeRecord(devId: String, txnNo: Number) = remote.fetchAddExchangeRecord(
        devId, txnNo
    )


}
