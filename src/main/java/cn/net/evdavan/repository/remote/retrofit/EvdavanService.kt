/*
 * Declares the Retrofit contract for the app's backend. Each suspend method stands for one HTTP
 * endpoint, and Retrofit builds the implementation at runtime from the annotations. Relative paths
 * resolve against the client's base URL. Absolute URLs in the annotations skip the base URL and go
 * straight to the host they name; methods ending in Slave repeat another method's path on a second
 * host. Arguments travel as query parameters, form fields, or a JSON RequestBody that the caller
 * builds. Every method returns Response<T>, so callers must check the HTTP status themselves
 * before they read body().
 */
package cn.net.evdavan.repository.remote.retrofit

import cn.net.evdavan.library.repository.entity.dto.EmptyDTO
import cn.net.evdavan.library.repository.entity.dto.StringDTO
import cn.net.evdavan.repository.entity.body.SlowcoachDisasterRecoveryLoginBody
import cn.net.evdavan.repository.entity.dto.ActiveDayPoolOrderDTO
import cn.net.evdavan.repository.entity.dto.ActivePreCheckDTO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.BalanceDTO
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO
import cn.net.evdavan.repository.entity.dto.BannerDTO
import cn.net.evdavan.repository.entity.dto.BatteryElectricityDTO
import cn.net.evdavan.repository.entity.dto.BatteryListDTO
import cn.net.evdavan.repository.entity.dto.BatteryModelLimitDTO
import cn.net.evdavan.repository.entity.dto.BikeCabinetDTO
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.BlockOrderListDTO
import cn.net.evdavan.repository.entity.dto.BookingBatterySwitchDTO
import cn.net.evdavan.repository.entity.dto.CabinetAttachInfoDTO
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.CabinetOperatePopupDTO
import cn.net.evdavan.repository.entity.dto.CabinetResultDTO
import cn.net.evdavan.repository.entity.dto.CertificationOcrDTO
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.entity.dto.CheckBookingBatteryTipsDTO
import cn.net.evdavan.repository.entity.dto.CheckPhoneExpireDTO
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.CityCenterLocationDTO
import cn.net.evdavan.repository.entity.dto.CityInfoDTO
import cn.net.evdavan.repository.entity.dto.CouponCountDTO
import cn.net.evdavan.repository.entity.dto.CrossCityExpirationRemindDTO
import cn.net.evdavan.repository.entity.dto.DayPoolOrderListDTO
import cn.net.evdavan.repository.entity.dto.DepositConfigDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.EmbeddedH5DomainDTO
import cn.net.evdavan.repository.entity.dto.ExtendEntranceDTO
import cn.net.evdavan.repository.entity.dto.ExtendInfoDTO
import cn.net.evdavan.repository.entity.dto.FaceVerificationInfoDTO
import cn.net.evdavan.repository.entity.dto.FaqControlDTO
import cn.net.evdavan.repository.entity.dto.FaqDTO
import cn.net.evdavan.repository.entity.dto.FreezeDayDTO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.HasJoinedIotDTO
import cn.net.evdavan.repository.entity.dto.HighFrequencyCabinetDTO
import cn.net.evdavan.repository.entity.dto.BatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.repository.entity.dto.QueryOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.WaitPayInfoDTO
import cn.net.evdavan.repository.entity.dto.HomePagePromptDTO
import cn.net.evdavan.repository.entity.dto.HomeShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.IOTBatteryOperateDTO
import cn.net.evdavan.repository.entity.dto.InviteActivityEntryDTO
import cn.net.evdavan.repository.entity.dto.InvoiceInfoDTO
import cn.net.evdavan.repository.entity.dto.IotViolateExchangePreCheckDTO
import cn.net.evdavan.repository.entity.dto.LeaseConfigDTO
import cn.net.evdavan.repository.entity.dto.LeaseGuideTipsDTO
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.entity.dto.MallInletInfoDTO
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.repository.entity.dto.NearestSeveralStatusCabinetDTO
import cn.net.evdavan.repository.entity.dto.NeedPayOrderDTO
import cn.net.evdavan.repository.entity.dto.NewOrderAuthDTO
import cn.net.evdavan.repository.entity.dto.NfcSupportDTO
import cn.net.evdavan.repository.entity.dto.NoCodeCabinetDTO
import cn.net.evdavan.repository.entity.dto.NoCodeWireCabinetListDTO
import cn.net.evdavan.repository.entity.dto.NoScanOrderCityDTO
import cn.net.evdavan.repository.entity.dto.NodeAddressInfoDTO
import cn.net.evdavan.repository.entity.dto.NoticeInfoDTO
import cn.net.evdavan.repository.entity.dto.OrderDetailDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.PromotionCacheInfoDTO
import cn.net.evdavan.repository.entity.dto.PutShopInfoDTO
import cn.net.evdavan.repository.entity.dto.QueryWireOrderStatusDTO
import cn.net.evdavan.repository.entity.dto.ReadAndRemoveDTO
import cn.net.evdavan.repository.entity.dto.RecommendCabinetDTO
import cn.net.evdavan.repository.entity.dto.RentCreateDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.entity.dto.ReturnStepDTO
import cn.net.evdavan.repository.entity.dto.ScannerDTO
import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.repository.entity.dto.ShopOutletsDTO
import cn.net.evdavan.repository.entity.dto.SignAgreementDTO
import cn.net.evdavan.repository.entity.dto.SlowcoachSessionDTO
import cn.net.evdavan.repository.entity.dto.SpringFestivalInfo26DTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.entity.dto.TakeOperatePopupConfigDTO
import cn.net.evdavan.repository.entity.dto.TakeWireDTO
import cn.net.evdavan.repository.entity.dto.TxCosSignDTO
import cn.net.evdavan.repository.entity.dto.TypeInfoDTO
import cn.net.evdavan.repository.entity.dto.UaidInfoDTO
import cn.net.evdavan.repository.entity.dto.UnifiedConfigDTO
import cn.net.evdavan.repository.entity.dto.UpdateDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationDetailDTO
import cn.net.evdavan.repository.entity.dto.UserCertificationStatusDTO
import cn.net.evdavan.repository.entity.dto.UserMaskDTO
import cn.net.evdavan.repository.entity.dto.WireInfoDTO
import cn.net.evdavan.repository.entity.dto.WireMapListDTO
import cn.net.evdavan.repository.entity.dto.WireOnOffDTO
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.util.offline.RemoteOfflineJsonInfoDTO

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface EvdavanService {

    /**
     * 根据token获取uaid
     */
    @GET("account/user/getAndFluxUaidByToken")
    suspend fun fetchAndFluxUaidByToken(
        @Query("token") token: String,
        @Query("operateType") operateType: String,
        @Query("expandParams") expandParams: String,
        @Query("simOperator") simOperator: String
    ): Response<StringDTO>

    /**
     * 获取用户的优惠券数量
     */
    @GET("activity/coupon/user/selectEffectiveCouponCount")
    suspend fun fetchUserCouponCount(
        @Query("discountMethodList") discountMethodList: String
    ): Response<CouponCountDTO>

    /**
     * 查询是否需要加载uaid
     */
    @GET("account/user/hasNeedLoadUaid")
    suspend fun fetchHasNeedLoadUaid(): Response<UaidInfoDTO>

    /**
     * 获取推荐活动的入口
     */
    @GET("extend/recommendActivity/checkEntry")
    suspend fun fetchRecommendActivityEntry(
        @Query("cityId") cityId: String
    ): Response<InviteActivityEntryDTO>

    /**
     * 获取城市信息
     */
    @GET("goods/city/user/aMapGeoCodesToCity")
    suspend fun fetchCurrentCityInfo(
        @Query("citycode") cityCode: String,
        @Query("adcode") adCode: String,
        @Query("country") country: String,
        @Query("province") province: String,
        @Query("city") city: String,
        @Query("district") district: String
    ): Response<CityInfoDTO>

    /**
     * 检查手机号码到期
     */
    @GET("account/user/replace/phone/checkTime")
    suspend fun checkPhoneExpire(): Response<CheckPhoneExpireDTO>

    /**
     * 更换绑定的手机号码
     */
    @FormUrlEncoded
    @POST("account/user/replace/phone/checkNewPhone")
    suspend fun changePhone(
        @Field("newPhone") newPhone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<EmptyDTO>

    /**
     * 发送验证码到新手机
     * sourceType默认changePhone
     */
    @FormUrlEncoded
    @POST("message/sms/send")
    suspend fun fetchSendNewPhoneSms(
        @Field("phone") phone: String,
        @Field("sourceType") sourceType: String = "changePhone"
    ): Response<StringDTO>

    /**
     * 获取城市的公告
     */
    @GET("advert/notice/list")
    suspend fun fetchNoticeInfo(@Query("cityId") cityId: String): Response<NoticeInfoDTO>

    /**
     * 获取公告类型的详细内容
     */
    @GET("advert/notice/typeInfo")
    suspend fun fetchTypeInfo(@Query("type") type: String): Response<TypeInfoDTO>

    /**
     * 检查可退款的余额数据
     */
    @GET("order/balance/refund/able/list")
    suspend fun fetchRefundAbleBalanceList(): Response<BalanceRefundDTO>

    /**
     * 提交用户的退余额申请
     */
    @FormUrlEncoded
    @POST("order/balance/refund/submit/apply")
    suspend fun fetchApplyRefund(
        @Field("rechargeNo") rechargeNo: String,
        @Field("refundRmb") refundRmb: Double
    ): Response<StringDTO>

    /**
     * 临时供电解锁电池
     */
    @GET("order/overdue/temp/power/tempBatteryUnLock")
    suspend fun fetchTemporaryPower(
        @Query("rentNo") rentNo: String?
    ): Response<StringDTO>

    /**
     * 获取线路功能的开关
     */
    @GET("order/menu/wire")
    suspend fun fetchWireOnOff(): Response<WireOnOffDTO>

    /**
     * First of the order/rent/changeBatteryType endpoints, along with
     * fetchChangeBatteryTypeConfirm, fetchHasShowChangeBatteryTypeBtn and fetchUnifiedConfig. It
     * sends no query parameters, so any user or order context must reach the server some other way
     * than the arguments. The paperwork DTO is usable only when Response.isSuccessful is true and
     * body() is non-null.
     */
    @GET("order/rent/changeBatteryType/paperwork") //更换电池类别，详细信息
    suspend fun fetchChangeBatteryTypePaperwork(): Response<ChangeBatteryTypePaperworkDTO>

    /**
     * A GET with no arguments whose reply is only an EmptyDTO. The outcome therefore shows only in
     * the HTTP status and whatever EmptyDTO carries. A caller that needs the resulting battery
     * type has to query again, for example through fetchChangeBatteryTypePaperwork or the order
     * endpoints. Because it is a GET, it carries no body, and nothing in the request says which
     * type to switch to.
     */
    @GET("order/rent/changeBatteryType/confirmChange") //切换最新电池类型
    suspend fun fetchChangeBatteryTypeConfirm(): Response<EmptyDTO>

    /**
     * 将人脸认证结果透传给后端
     */
    @FormUrlEncoded
    @POST("account/livingVerify/describeSmartVerify")
    suspend fun postAliFaceResult(
        @Field("certifyId") certifyId: String,
        @Field("reRealName") reRealName: Boolean,
        @Field("authType") authType: String
    ): Response<EmptyDTO>

    /**
     * 查询是否可操作换电类型 切换最新电池类型
     */
    @GET("order/rent/changeBatteryType/hasShowChangeBatteryTypeBtn") //入口
    suspend fun fetchHasShowChangeBatteryTypeBtn(): Response<EmptyDTO>

    /**
     * 查询是否可租赁
     */
    @GET("order/rent/query/user/canLeasing")
    suspend fun fetchLeaseState(@Query("companyId") companyId: Int?): Response<LeaseConfigDTO>

    /**
     * 手动申请还电
     */
    @FormUrlEncoded
    @POST("order/return/manualApply")
    suspend fun returnBatteryByManual(
        @Field("rentNo") rentNo: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<ReturnBatteryDTO>

    /**
     * 创建线路订单
     */
    @FormUrlEncoded
    @POST("order/wire/user/create")
    suspend fun fetchCreateWireOrder(
        @Field("wireRmb") wireRmb: Number,
        @Field("payType") payType: String
    ): Response<RentCreateDTO>

    /**
     * 获取线路信息
     */
    @GET("order/wire/info")
    suspend fun fetchWireInfo(): Response<WireInfoDTO>

    /**
     * 获取坐标附近的线路
     */
    @Headers("Content-Type: application/json") //线路列表地图
    @POST("goods/cabinet/user/wire/list")
    suspend fun fetchWireMapList(
        @Body body: RequestBody
    ): Response<WireMapListDTO>

    /**
     * 支付线路订单
     */
    @FormUrlEncoded
    @POST("order/wire/user/pay")
    suspend fun fetchWireOrderPay(
        @Field("wireRmb") wireRmb: Number,
        @Field("payType") payType: String,
        @Field("orderNo") orderNo: String
    ): Response<RentCreateDTO>

    /**
     * 获取用户的线路列表
     */
    @GET("order/wire/user/orderList") //线路列表
    suspend fun fetchWireOrderList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: String
    ): Response<WireOrderListDTO>

    /**
     * 查询线路订单的状态
     */
    @GET("order/wire/user/orderStatus")
    suspend fun fetchWireOrderStatus(
        @Query("orderNo") orderNo: String
    ): Response<QueryWireOrderStatusDTO>

    /**
     * 待支付租赁订单信息
     */
    @GET("order/user/rent/waitPay")
    suspend fun fetchOrderWait(@Query("rentNo") rentNo: String): Response<WaitPayInfoDTO>

    /**
     * 支付租赁订单
     */
    @FormUrlEncoded
    @POST("order/user/rent/pay")
    suspend fun fetchRentPay(
        @Field("rentNo") rentNo: String,
        @Field("waitPayRmb") waitPayRmb: Number,
        @Field("payType") payType: String
    ): Response<RentCreateDTO>

    /**
     * 查询租赁订单的状态
     */
    @GET("order/user/rent/orderStatus")
    suspend fun fetchQueryOrderStatus(@Query("rentNo") rentNo: String): Response<QueryOrderStatusDTO>

    /**
     * 电池详情
     */
    @GET("order/user/battery/detail")
    suspend fun fetchBatteryDetail(@Query("batteryNo") batteryNo: String): Response<BatteryDetailDTO>

    /**
     * 续租前校验（旧订单详情页）
     */
    @FormUrlEncoded
    @POST("order/renew/verify")
    suspend fun fetchRenewVerify(
        @Field("rentNo") rentNo: String,
        @Field("payMethod") payMethod: String
    ): Response<cn.net.evdavan.repository.entity.dto.RenewVerifyDTO>

    /**
     * 线路订单退款
     */
    @FormUrlEncoded
    @POST("order/wire/user/orderRefund")
    suspend fun fetchWireOrderRefund(
        @Field("orderNo") orderNo: String
    ): Response<EmptyDTO>

    /**
     * 查询线路取线的结果
     */
    @GET("order/wire/searchResultAndCountdown")
    suspend fun fetchWireResult(
        @Query("orderNo") orderNo: String,
        @Query("txnNo") txnNo: String
    ): Response<CabinetResultDTO>

    /**
     * 取线
     */
    @FormUrlEncoded
    @POST("order/wire/take")
    suspend fun fetchWireTake(
        @Field("orderNo") orderNo: String,
        @Field("devId") devId: String,
        @Field("noCode") noCode: String
    ): Response<TakeWireDTO>

    /**
     * 换电（备用节点）
     */
    @FormUrlEncoded
    @POST("https://secondary.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBatterySlave(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timestamp: Number,
        @Field("findBtSn") findBtSn: String,
        @Field("scene") scene: String
    ): Response<TakeBatteryDTO>

    @GET("order/rent/faceAuthenticationCheck")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchCheckNewOrderAuth(
        @Query("rentNo") rentNo: String
    ): Response<NewOrderAuthDTO>

    /**
     * 关闭线路订单
     */
    @FormUrlEncoded
    @POST("order/wire/user/closed")
    suspend fun fetchCloseWireOrder(
        @Field("orderNo") orderNo: String
    ): Response<HistoryOrderDTO>

    /**
     * The empty parameter list means the request is just the bare path. This is the only GET among
     * the order/dayPoolOrder endpoints. The other three (active, activePreCheck, return) all take
     * a caller-built JSON body and set a fixed JSON Content-Type.
     */
    @GET("order/dayPoolOrder/list")
    suspend fun fetchDayPoolOrderList(

    ): Response<DayPoolOrderListDTO>

    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/active")
    suspend fun fetchActiveDayPoolOrder(
        @Body body: RequestBody
    ): Response<ActiveDayPoolOrderDTO>

    /**
     * Uses the same body pattern as fetchActiveDayPoolOrder but returns its own ActivePreCheckDTO.
     * A caller can therefore send the same JSON here first and read the check result before
     * calling the active endpoint, though nothing in the interface enforces that order. A failed
     * check reaches the caller as data in the DTO or as an HTTP status, not as an exception.
     */
    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/activePreCheck")
    suspend fun fetchActivePreCheck(
        @Body body: RequestBody
    ): Response<ActivePreCheckDTO>

    /**
     * Posts a caller-built JSON body to the dayPoolOrder return path. The reply is an EmptyDTO, so
     * success can only be judged from Response.isSuccessful and the EmptyDTO contents; no updated
     * order is returned. To see the new state, the caller has to call fetchDayPoolOrderList again.
     */
    @Headers("Content-Type: application/json")
    @POST("order/dayPoolOrder/return")
    suspend fun fetchReturnDayPoolOrder(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    /**
     * 注销账号的人脸认证初始化
     */
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/getAppFaceInit")
    suspend fun fetchAppFaceInit(
        @Body body: RequestBody
    ): Response<FaceVerificationInfoDTO>

    /**
     * 注销账号的人脸认证结果
     */
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/getAppFaceResult")
    suspend fun fetchAppFaceResult(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    /**
     * 撤销注销账号
     */
    @Headers("Content-Type: application/json")
    @POST("account/userCancel/cancelCancellation")
    suspend fun fetchCancelCancellation(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    /**
     * 检查租赁是否终止
     */
    @Headers("Content-Type: application/json")
    @POST("order/check/rentTermination")
    suspend fun fetchCheckRentTermination(
        @Body body: RequestBody
    ): Response<CheckRentTerminationDTO>

    /**
     * 检查预约换电的弹窗提示
     */
    @Headers("Content-Type: application/json")
    @POST("order/changeAppointment/checkAndPopupNotice")
    suspend fun fetchCheckBookingBatteryTips(
        @Body body: RequestBody
    ): Response<CheckBookingBatteryTipsDTO>

    /**
     * 清除预约换电的弹窗提示
     */
    @Headers("Content-Type: application/json")
    @POST("order/changeAppointment/clearPopupNotice")
    suspend fun fetchClearPopupNotice(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    /**
     * 取消预约换电
     */
    @Headers("Content-Type: application/json")
    @POST("order/changeAppointment/cancel")
    suspend fun fetchCancelBookingBattery(
        @Body body: RequestBody
    ): Response<EmptyDTO>

    /**
     * 获取附近电柜的信息，用于埋点
     */
    @Headers("Content-Type: application/json")
    @POST("goods/cabinet/getNearCabinetForBuriedLog")
    suspend fun fetchNearestSeveralStatusCabinetInfo(
        @Body body: RequestBody
    ): Response<NearestSeveralStatusCabinetDTO>

    /**
     * 获取预约换电的开关
     */
    @GET("goods/changeAppointment/getConfigSwitch")
    suspend fun fetchBookingBatterySwitch(
    ): Response<BookingBatterySwitchDTO>

    /**
     * 查询违规换电的结果和倒计时
     */
    @GET("order/rent/query/violate/searchResultAndCountdown")
    suspend fun fetchViolateCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") txnNo: Number
    ): Response<CabinetResultDTO>

    /**
     * 换电前的检查
     */
    @GET("order/rent/exchange/check")
    suspend fun fetchExchangeCheck(
        @Query("rentNo") rentNo: String,
        @Query("cabinetId") cabinetId: String,
        @Query("scene") scene: String
    ): Response<BatteryModelLimitDTO>

    /**
     * 取电前的检查
     */
    @GET("order/rent/take/check")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchTakeCheck(
        @Query("rentNo") rentNo: String,
        @Query("cabinetId") cabinetId: String,
        @Query("scene") scene: String
    ): Response<BatteryModelLimitDTO>

    /**
     * 查询取电操作的弹窗配置
     */
    @Headers("Content-Type: application/json")
    @POST("order/rent/popupConfig/query")
    suspend fun fetchTakeOperatePopupConfig(
        @Body body: RequestBody
    ): Response<TakeOperatePopupConfigDTO>

    /**
     * 电柜操作的弹窗检查
     */
    @GET("goods/cabinet/exchange/popup/check")
    suspend fun fetchCabinetOperatePopup(
        @Query("devId") devId: String,
        @Query("companyId") companyId: Int,
        @Query("shopId") shopId: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("cityId") cityId: String
    ): Response<CabinetOperatePopupDTO>

    /**
     * 违规换电
     */
    @FormUrlEncoded
    @POST("order/rent/violate/exchange")
    suspend fun fetchViolateExchange(
        @Field("rentNo") rentNo: String?,
        @Field("cabinetId") cabinetId: String?,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") txnNo: Number?,
        @Field("scene") scene: String?,
        @Field("userLatitude") latitude: String?,
        @Field("userLongitude") longitude: String?
    ): Response<TakeBatteryDTO>

    /**
     * IOT违规换电的预检查
     */
    @FormUrlEncoded
    @POST("order_iot/rent/violate/exchange")
    suspend fun fetchIotViolateExchangePreCheck(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("userLatitude") latitude: String,
        @Field("userLongitude") longitude: String
    ): Response<IotViolateExchangePreCheckDTO>

    /**
     * 获取自助换电的电柜详情
     */
    @GET("https://primary.example/app_exchange_v1/order/rent/query/user/selfExchangeCabinetDetails")
    suspend fun fetchSelfExchangeCabinetDetails(
        @Query("rentNo") rentNo: String,
        @Query("devId") devId: String,
        @Query("scene") scene: String
    ): Response<CabinetBatteryDetailDTO>

    /**
     * 判断是否有未支付的订单
     */
    @GET("order/newreturn/getNeedPayOrder")
    suspend fun fetchNeedPayOrder(
    ): Response<NeedPayOrderDTO>

    /**
     * 短信验证码登录
     */
    @FormUrlEncoded
    @POST("account/user/login/phone/code")
    suspend fun fetchPhoneLogin(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<LoginDTO>

    /**
     * 短信验证码登录（备用节点）
     */
    @FormUrlEncoded
    @POST("https://auth-secondary.example/app_v1/account/user/login/phone/code")
    suspend fun fetchPhoneLoginSlave(
        @Field("phone") phone: String,
        @Field("verifyCode") verifyCode: String
    ): Response<LoginDTO>

    /**
     * 灾备游客登录
     */
    @Headers("Content-Type: application/json")
    @POST("https://guest-service.example/api/v1/visitor-user/external/auth/guest-login")
    suspend fun fetchSlowcoachDisasterRecoveryLogin(
        @Body body: SlowcoachDisasterRecoveryLoginBody,
    ): Response<SlowcoachSessionDTO>

    /**
     * 创建灾备游客 Session
     */
    @POST("account/user/createSlowcoachSession")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchSlowcoachSession(
        @Query("clientUuid") clientUuid: String,
    ): Response<SlowcoachSessionDTO>

    /**
     * 运营商一键登录
     */
    @FormUrlEncoded
    @POST("account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLogin(
        @Field("token") token: String
    ): Response<LoginDTO>

    /**
     * 运营商一键登录（备用节点）
     */
    @FormUrlEncoded
    @POST("https://auth-secondary.example/app_v1/account/user/login/mobile/oneClick")
    suspend fun fetchOperatorLoginSlave(
        @Field("token") token: String
    ): Response<LoginDTO>

    /**
     * 联通一键登录
     */
    @FormUrlEncoded
    @POST("account/user/login/mobile/unicomOneClick")
    suspend fun fetchUnicomOperatorLogin(
        @Field("token") token: String
    ): Response<LoginDTO>

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("message/sms/send/appLogin")
    suspend fun fetchSendSms(
        @Field("phone") phone: String,
        @Field("oneClickErrType") oneClickErrType: String,
        @Field("oneClickErr") oneClickErr: String,
        @Field("sourceType") sourceType: String = "login"
    ): Response<EmptyDTO>

    /**
     * 发送验证码（备用节点）
     */
    @FormUrlEncoded
    @POST("https://auth-secondary.example/app_v1/message/sms/send/appLogin")
    suspend fun fetchSendSmsSlave(
        @Field("phone") phone: String,
        @Field("oneClickErrType") oneClickErrType: String,
        @Field("oneClickErr") oneClickErr: String,
        @Field("sourceType") sourceType: String = "login"
    ): Response<EmptyDTO>

    /**
     * 获取协议模板
     */
    @GET("order/rent/create/user/companyAgreeTemplate")
    suspend fun fetchAgreementConfig(
        @Query("rentNo") rentNo: String,
        @Query("companyId") companyId: Int?,
        @Query("protocolNo") protocolNo: String
    ): Response<AgreementConfigDTO>

    /**
     * 获取订单可冻结的天数
     */
    @GET("order/rent/freezeDay")
    suspend fun fetchOrderFreezeDay(@Query("rentNo") rentNo: String): Response<FreezeDayDTO>

    /**
     * 冻结订单
     */
    @FormUrlEncoded
    @POST("order/rent/freeze")
    suspend fun fetchOrderFreeze(
        @Field("rentNo") rentNo: String,
        @Field("freezeDays") freezeDays: Int
    ): Response<StringDTO>

    /**
     * 解冻订单
     */
    @FormUrlEncoded
    @POST("order/rent/unfreeze")
    suspend fun fetchOrderUnFreeze(@Field("rentNo") rentNo: String): Response<StringDTO>

    /**
     * 获取城市无码租电的电池信息
     */
    @GET("goods/noCode/getNoCodeRentalBatteryInfo")
    suspend fun fetchNoScanOrderCity(@Query("cityId") cityId: String): Response<NoScanOrderCityDTO>

    /**
     * 获取账单记录
     */
    @GET("order/user/query/billing/records")
    suspend fun fetchBillingRecords(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<BillingRecordsListDTO>

    /**
     * 已完成（历史）订单列表
     */
    @GET("order/user/query/finish/list")
    suspend fun fetchMyFinishList(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<HistoryOrderDTO>

    /**
     * 获取发票列表
     */
    @FormUrlEncoded
    @POST("order/rent/invoice/list")
    suspend fun fetchInvoiceList(@Field("rentNo") rentNo: String): Response<InvoiceInfoDTO>

    /**
     * 获取提现列表
     */
    @GET("order/user/query/balance/withdrawal")
    suspend fun fetchWithdrawal(
        @Query("pageIndex") pageIndex: Int,
        @Query("pageSize") pageSize: Int
    ): Response<WithDrawListDTO>

    /**
     * 获取提现信息
     */
    @GET("order/user/drawcash/info")
    suspend fun fetchDrawCashInfo(): Response<DrawCashInfoDTO>

    /**
     * 修改银行卡
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/editBank")
    suspend fun fetchEditBank(@Field("bankCardNo") bankCardNo: String): Response<EmptyDTO>

    /**
     * 绑定银行卡
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/addBank")
    suspend fun fetchDrawCashAddBank(@Field("bankCardNo") bankCardNo: String): Response<EmptyDTO>

    /**
     * 解绑银行卡
     */
    @POST("order/user/drawcash/deleteBank")
    suspend fun fetchDrawCashDeleteBank(): Response<EmptyDTO>

    /**
     * 修改支付宝
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/editAliPay")
    suspend fun fetchEditAliPay(@Field("aliPayAccount") aliPayAccount: String): Response<EmptyDTO>

    /**
     * 绑定支付宝
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/addAliPay")
    suspend fun fetchDrawCashAddAlipay(@Field("aliPayAccount") aliPayAccount: String): Response<EmptyDTO>

    /**
     * 解绑支付宝
     */
    @POST("order/user/drawcash/deleteAliPay")
    suspend fun fetchDrawCashDeleteAlipay(): Response<EmptyDTO>

    /**
     * 上传支付宝和银行卡的默认的提现账户
     */
    @FormUrlEncoded
    @POST("order/user/drawcash/defaultAccount")
    suspend fun fetchDrawCashDefaultAccount(
        @Field("payType") payType: String,
        @Field("payAccountCode") payAccountCode: Int
    ): Response<EmptyDTO>

    /**
     * 获取余额
     */
    @GET("order/user/query/balanceNew")
    suspend fun fetchBalance(): Response<BalanceDTO>

    /**
     * 检查extend的入口
     */
    @GET("order/user/extend/checkExtendEntry")
    suspend fun fetchExtendEntrance(): Response<ExtendEntranceDTO>

    /**
     * 获取extend的用户信息
     */
    @GET("account/extend/user/info")
    suspend fun fetchExtendInfo(): Response<ExtendInfoDTO>

    /**
     * 查询预存的推广信息
     */
    @GET("account/extend/queryPrePromotion")
    suspend fun fetchPromotionCacheInfo(): Response<PromotionCacheInfoDTO>

    /**
     * 获取租赁中订单的附加信息
     */
    @GET("order/rent/query/user/getMyRentingListExtra")
    suspend fun fetchOrderListExtra(
        @Query("rentNos") rentNos: String
    ): Response<OrderListDTO>

    /**
     * 获取订单的拦截换电列表
     */
    @GET("order/rent/query/getBlockExchangeList")
    suspend fun fetchBlockExchangeList(
        @Query("rentNos") rentNos: String
    ): Response<BlockOrderListDTO>

    /**
     * 获取订单详情
     */
    @GET("order/rent/query/user/detail")
    suspend fun fetchOrderDetail(
        @Query("rentNo") rentNo: String
    ): Response<OrderDetailDTO>

    /**
     * 关闭订单
     */
    @FormUrlEncoded
    @POST("order/user/rent/closed")
    suspend fun fetchNewCloseOrder(
        @Field("rentNo") rentNo: String,
        @Field("renew") renew: Boolean
    ): Response<EmptyDTO>

    /**
     * 续租详情：当前租期和可选的续租方式（旧续租页）
     */
    @GET("order/user/renew/detail")
    suspend fun fetchRenewDetail(@Query("rentNo") rentNo: String): Response<cn.net.evdavan.repository.entity.dto.RenewDetailDTO>

    /**
     * 未支付的续租单（旧续租页）
     */
    @GET("order/user/renew/unFinishAgree")
    suspend fun fetchRenewUnFinishAgree(@Query("rentNo") rentNo: String): Response<cn.net.evdavan.repository.entity.dto.RenewUnFinishAgreeDTO>

    /**
     * 创建续租单（旧续租页）
     */
    @FormUrlEncoded
    @POST("order/user/renew/create")
    suspend fun fetchRenewOrderCreate(
        @Field("rentNo") rentNo: String,
        @Field("totalRmb") totalRmb: Double,
        @Field("rentMonth") rentMonth: Int,
        @Field("rentMode") rentMode: String
    ): Response<cn.net.evdavan.repository.entity.dto.RenewOrderCreateDTO>

    /**
     * 支付续租单，返回第三方支付参数（旧续租页）
     */
    @FormUrlEncoded
    @POST("order/user/renew/pay")
    suspend fun fetchRenewOrderPay(
        @Field("rentDetailNo") rentDetailNo: String,
        @Field("payType") payType: String,
        @Field("totalRmb") totalRmb: Double,
        @Field("balanceMoney") balanceMoney: Double,
        @Field("giveBalanceMoney") giveBalanceMoney: Double,
        @Field("rechargeMoney") rechargeMoney: Double
    ): Response<StringDTO>

    /**
     * 获取手动还电可选的网点
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("order/return/manualApplyShop")
    suspend fun fetchReturnBatteryShopList(
        @Query("rentNo") rentNo: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<ShopOutletsDTO>

    /**
     * 获取可还电的电柜列表
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("goods/cabinet/return/list")
    suspend fun fetchCabinetReturnList(
        @Query("rentNo") rentNo: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Response<BikeCabinetDTO>

    /**
     * 获取还电的当前步骤
     */
    @GET("order/return/current/step")
    suspend fun fetchReturnStep(
        @Query("rentNo") rentNo: String
    ): Response<ReturnStepDTO>

    /**
     * 获取实名认证的详情
     */
    @GET("account/user/certification/get")
    suspend fun fetchCertificationDetail(): Response<UserCertificationDetailDTO>

    /**
     * 获取实名认证的状态
     */
    @GET("account/user/certification/status")
    suspend fun fetchUserCertificationStatus(): Response<UserCertificationStatusDTO>

    /**
     * 身份证OCR识别
     * @param positiveImg 照片对应的key
     */
    @GET("account/user/certification/ocrIdCard")
    suspend fun fetchCertificationOcr(
        @Query("positiveImg") positiveImg: String
    ): Response<CertificationOcrDTO>

    /**
     * 更换手机号时验证身份
     */
    @GET("account/user/replace/phone/verify/identity")
    suspend fun fetchVerifyIdentity(
        @Query("cerNumber") cerNumber: String,
        @Query("trueName") trueName: String,
        @Query("newPhone") newPhone: String
    ): Response<EmptyDTO>

    /**
     * 更换手机号时初始化人脸认证
     */
    @FormUrlEncoded
    @POST("account/user/replace/phone/initSmartVerify")
    suspend fun fetchReplaceChangeAliFaceId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
        @Field("newPhone") newPhone: String
    ): Response<FaceVerificationInfoDTO>

    /**
     * 更换手机号时的身份证OCR识别
     * @param positiveImg 照片对应的key
     * @param newPhone 新手机号
     */
    @GET("account/user/replace/phone/ocrIdCard")
    suspend fun fetchReplacePhoneOcr(
        @Query("positiveImg") positiveImg: String,
        @Query("newPhone") newPhone: String
    ): Response<CertificationOcrDTO>

    /**
     * 实名认证的人脸认证初始化
     */
    @FormUrlEncoded
    @POST("account/livingVerify/initSmartVerifyV2")
    suspend fun fetchAliFaceVerifyId(
        @Field("certName") certName: String,
        @Field("certNo") certNo: String,
        @Field("metaInfo") metaInfo: String,
        @Field("shopId") shopId: Int,
        @Field("emergencyContact") emergencyContact: String,
        @Field("positiveImg") positiveImg: String,
        @Field("reverseImg") reverseImg: String,
        @Field("ocr") ocr: String = "F",
        @Field("ocrIdCardCode") ocrIdCardCode: Int? = null,
        @Field("reRealName") reRealName: Boolean
    ): Response<FaceVerificationInfoDTO>

    /**
     * 实名认证更新紧急联系人接口
     * @param emergencyContact 紧急联系人
     */
    @GET("account/user/certification/updateEmergencyContact")
    suspend fun updateEmergencyContact(@Query("emergencyContact") emergencyContact: String): Response<EmptyDTO>

    /**
     * 获取腾讯云COS的签名
     */
    @GET("account/cos/sign")
    suspend fun getTxCosSign(
        @Query("signCategory") signCategory: String,
        @Query("ext") ext: String?
    ): Response<TxCosSignDTO>

    /**
     * 获取服务器的时间戳（毫秒）
     */
    @GET("account/sys/timeStampMillis")
    suspend fun getSystemTimeMillis(): Response<String>

    /**
     * 自助开门
     */
    @FormUrlEncoded
    @POST("https://primary.example/app_exchange_v1/order/rent/ownOpenDoor")
    suspend fun fetchOwnOpenDoor(
        @Field("rentNo") rentNo: String,
        @Field("type") type: String,
        @Field("failNo") failNo: String
    ): Response<EmptyDTO>

    /**
     * 获取更新接口
     */
    @GET("account/app/update")
    suspend fun fetchUpdate(): Response<UpdateDTO>

    /**
     * 获取最新的离线资源包信息
     */
    @GET("account/offlineResourcePack/newest")
    suspend fun fetchOfflinePackageInfo(): Response<RemoteOfflineJsonInfoDTO>

    /**
     * 获取内嵌H5的域名列表
     */
    @GET("account/embeddedH5Domain/list")
    suspend fun fetchEmbeddedH5Domain(): Response<EmbeddedH5DomainDTO>

    /**
     * 查询换电的结果和倒计时
     */
    @GET("https://primary.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") timeStamp: Number
    ): Response<CabinetResultDTO>

    /**
     * 查询换电的结果和倒计时（备用节点）
     */
    @GET("https://secondary.example/app_exchange_v1/order/rent/query/searchResultAndCountdown")
    suspend fun fetchSlaveCabinetResult(
        @Query("type") type: String,
        @Query("rentNo") rentNo: String,
        @Query("sendCommandCode") sendCommandCode: String,
        @Query("txnNo") timestamp: Number
    ): Response<CabinetResultDTO>

    /**
     * 设置换电失败的状态
     */
    @FormUrlEncoded
    @POST("https://primary.example/app_exchange_v1/order/rent/setExchangeFaildStatus")
    suspend fun fetchExchangeFailedStatus(
        @Field("failNo") failNo: String
    ): Response<EmptyDTO>

    /**
     * 扫描全局二维码
     */
    @FormUrlEncoded
    @POST("https://primary.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQr(
        @Field("url") url: String
    ): Response<ScannerDTO>

    /**
     * 扫描全局二维码（备用节点）
     */
    @FormUrlEncoded
    @POST("https://secondary.example/app_exchange_v1/account/scan/analysis")
    suspend fun fetchScanQrSlave(
        @Field("url") url: String
    ): Response<ScannerDTO>

    /**
     * 按操作类型获取订单列表
     */
    @GET("https://primary.example/app_exchange_v1/order/rent/query/listByOperateType")
    suspend fun fetchNewOperatingOrderList(
        @Query("operateType") operateType : String
    ): Response<OrderListDTO>

    /**
     * 查询设备是否已接入IOT
     */
    @GET("goods/cabinet/hasJoinedIot")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchHasJoinedIot(
        @Query("devId") devId : String
    ): Response<HasJoinedIotDTO>

    /**
     * 查询设备是否已接入IOT
     */
    @GET("https://iot-gateway.example/v1/route/hasJoinedIot")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchIotHasJoinedIot(
        @Query("devId") devId : String
    ): Response<HasJoinedIotDTO>

    /**
     * IOT换电，dynamicsDomain为设备所在节点的域名
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/exchange")
    suspend fun fetchIotExchange(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody
    ): Response<IOTBatteryOperateDTO>

    /**
     * IOT开门
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/openDoor")
    suspend fun fetchIotOpenDoor(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody
    ): Response<IOTBatteryOperateDTO>

    /**
     * IOT还电
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/returnBattery")
    suspend fun fetchIotReturn(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody
    ): Response<IOTBatteryOperateDTO>

    /**
     * IOT取电
     */
    @Headers("Content-Type: application/json", "X-Timeout-Seconds: 5")
    @POST("v1/rent/takeBattery")
    suspend fun fetchIotTake(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody
    ): Response<IOTBatteryOperateDTO>

    /**
     * IOT存电
     */
    @Headers("Content-Type: application/json")
    @POST("v1/rent/depositBattery")
    suspend fun fetchIotDeposit(
        @Header("dynamicsDomain") dynamicsDomain: String,
        @Body body: RequestBody
    ): Response<IOTBatteryOperateDTO>

    /**
     * 获取高频电柜列表
     */
    @Headers("Content-Type: application/json")
    @POST("goods/cabinet/getNewHighFrequencyCabinetList")
    suspend fun fetchHighFrequencyCabinetList(
        @Body body: RequestBody
    ): Response<HighFrequencyCabinetDTO>

    /**
     * 获取低频电柜列表
     */
    @GET("goods/cabinet/getLowFrequencyCabinetList")
    suspend fun fetchLowFrequencyCabinetList(
        @Query("cityId") cityId: Int,
        @Query("app") app: Boolean? = true,
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?,
        @Query("newBatteryTypeId") newBatteryTypeId: String?,
        @Query("scene") scene: String?,
        @Query("iconType") iconType: Int
    ): Response<FrequencyCabinetDTO>

    /**
     * 获取春节活动的信息
     */
    @GET("activity/springFestival/springFestivalInfo26")
    suspend fun fetchSpringFestivalInfo26(
        @Query("cityId") cityId : Int
    ): Response<SpringFestivalInfo26DTO>

    /**
     * 有电池时自助还电
     */
    @FormUrlEncoded
    @POST("order/rent/selfReturn")
    suspend fun fetchReturnBatteryHaveBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("userLatitude") latitude: String,
        @Field("userLongitude") longitude: String
    ): Response<TakeBatteryDTO>

    /**
     * 无电池时自助还电
     */
    @FormUrlEncoded
    @POST("order/rent/nobattery/selfReturn")
    suspend fun fetchReturnBatteryNoBattery(
        @Field("rentNo") rentNo: String
    ): Response<TakeBatteryDTO>

    /**
     * 添加换电记录
     */
    @GET("order/alipayAppletNfc/addExchangeRecord")
    suspend fun fetchAddExchangeRecord(
        @Query("devId") devId: String,
        @Query("txnNo") txnNo: Number,
        @Query("type") type: String
    ): Response<EmptyDTO>

    /**
     * 换电
     */
    @FormUrlEncoded
    @POST("https://primary.example/app_exchange_v1/order/rent/exchange")
    suspend fun fetchExchangeBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("noCodeExchange") noCodeExchange: Boolean,
        @Field("door") door: Int?,
        @Field("txnNo") timestamp: Number,
        @Field("scene") scene: String,
        @Field("extraParam") extraParam: String,
        @Field("targetBatteryTypeId") targetBatteryTypeId: Int?,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String
    ): Response<TakeBatteryDTO>

    /**
     * 取电
     */
    @FormUrlEncoded
    @Headers("X-Timeout-Seconds: 5")
    @POST("order/rent/takeBattery")
    suspend fun fetchTakeBattery(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("extraParam") extraParam: String,
        @Field("targetBatteryTypeId") targetBatteryTypeId: Int?,
        @Field("latitude") latitude: String? = null,
        @Field("longitude") longitude: String? = null
    ): Response<TakeBatteryDTO>

    /**
     * 存电
     */
    @FormUrlEncoded
    @POST("order/rent/deposit")
    suspend fun fetchBatteryDeposit(
        @Field("rentNo") rentNo: String,
        @Field("cabinetId") cabinetId: String,
        @Field("userLatitude") latitude: String,
        @Field("userLongitude") longitude: String
    ): Response<TakeBatteryDTO>

    /**
     * 释放电柜的安全状态
     */
    @FormUrlEncoded
    @POST("order/rent/release/cabinet/status")
    suspend fun newReturnSecureStatus(
        @Field("rentNo") rentNo: String,
        @Field("txnNo") txnNo: Long
    ): Response<EmptyDTO>

    /**
     * 获取设备信息
     */
    @GET("goods/cabinet/attach/info")
    suspend fun fetchCabinetAttachInfo(
        @Query("devId") devId: String,
        @Query("rentNo") rentNo: String
    ): Response<CabinetAttachInfoDTO>

    /**
     * 取消还电申请
     */
    @FormUrlEncoded
    @POST("order/return/cancelApply")
    suspend fun fetchCancelReturnBattery(
        @Field("rentNo") rentNo: String,
        @Field("type") type: String
    ): Response<EmptyDTO>

    /**
     * 获取推荐的电池柜列表
     */
    @GET("goods/cabinet/getRecommendNearByCabinetList")
    suspend fun fetchRecommendNearByCabinetList(
        @Query("rentNo") rentNo: String,
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("app") app: Boolean = true,
        @Query("type") type: String
    ): Response<RecommendCabinetDTO>

    /**
     * 获取推荐的电池柜列表
     */
    @GET("goods/cabinet/getRecommendNearByCabinetList/depositOrReturn")
    suspend fun fetchRecommendCabinetListByDepositOrReturn(
        @Query("rentNo") rentNo: String,
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("app") app: Boolean = true,
        @Query("newBatteryTypeId") newBatteryTypeId: String
    ): Response<RecommendCabinetDTO>

    /**
     * 搜索网点
     */
    @GET("goods/shop/user/searchShop")
    suspend fun fetchSearchShop(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("shopName") shopName: String
    ): Response<ShopOutletsDTO>

    /**
     * 获取网点列表
     */
    @GET("goods/shop/user/shopList")
    suspend fun fetchHomeShopOutlets(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
        @Query("companyId") companyId: String? = null
    ): Response<HomeShopOutletsDTO>

    /**
     * 根据设备号获取投放的网点信息
     */
    @GET("goods/shop/common/getPutShopInfoByDevId")
    suspend fun fetchPutShopInfo(
        @Query("devId") devId: String
    ): Response<PutShopInfoDTO>

    /**
     * 公告已读
     */
    @FormUrlEncoded
    @POST("advert/notice/read")
    suspend fun fetchNoticeRead(
        @Field("noticeId") noticeId: String
    ): Response<EmptyDTO>

    /**
     * 主页的广告接口
     */
    @Headers("Content-Type: application/json")
    @POST("advert/user/prompt/homePagePrompt")
    suspend fun fetchHomePagePrompt(
        @Body body: RequestBody
    ): Response<HomePagePromptDTO>

    /**
     * 获取banner数据
     */
    @GET("advert/notice/getBanner")
    suspend fun fetchBanner(
        @Query("cityId") cityId: Int,
        @Query("showPosition") showPosition: String
    ): Response<BannerDTO>

    /**
     * 签署协议
     */
    @Headers("Content-Type: application/json")
    @POST("order/rent/create/user/noCode/signAgree")
    suspend fun fetchSignAgree(
        @Body body: RequestBody
    ): Response<SignAgreementDTO>

    /**
     * 获取可换电的订单列表
     */
    @GET("https://primary.example/app_exchange_v1/order/rent/query/user/myRentListForExchange")
    suspend fun fetchOrderListForExchange(
    ): Response<OrderListDTO>

    /**
     * 记录蓝牙应急换电的事件
     */
    @FormUrlEncoded
    @POST("order/blue/tooth/emergency/insertEvent")
    suspend fun fetchRecordBluetoothExchange(
        @Field("rentNo") rentNo: String,
        @Field("devId") devId: String
    ): Response<EmptyDTO>

    /**
     * 按操作类型获取订单列表
     */
    @GET("order/rent/query/listByOperateType")
    suspend fun fetchOperatingOrderList(
        @Query("operateType") operateType: String
    ): Response<OrderListDTO>

    /**
     * 获取设备对应上云的节点地址
     */
    @GET("https://iot-gateway.example/v1/route/getNodeAddress")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchNodeAddress(
        @Query("devId") devId: String
    ): Response<NodeAddressInfoDTO>

    /**
     * 获取统一配置
     */
    @GET("order/rent/changeBatteryType/unifiedConfig")
    @Headers("X-Timeout-Seconds: 5")
    suspend fun fetchUnifiedConfig(
        @Query("sourceType") sourceType: String,
        @Query("devId") devId: String
    ): Response<UnifiedConfigDTO>

    /**
     * 获取商城入口的信息
     */
    @GET("activity/mobileRiderCard/getMallShow")
    suspend fun fetchMallInletInfo(
    ): Response<MallInletInfoDTO>

    /**
     * 获取跨城卡的到期提醒
     */
    @GET("order/crossCityCard/expirationRemind")
    suspend fun fetchCrossCityCardRemind(): Response<CrossCityExpirationRemindDTO>

    /**
     * 获取押金配置
     */
    @GET("order/rent/depositConfig")
    suspend fun fetchDepositConfig(): Response<DepositConfigDTO>

    /**
     * 电池电量查询
     */
    @GET("goods/battery/soc/list")
    suspend fun fetchBatteryInfo(
        @Query("batteryIds") batteryIds: String
    ): Response<BatteryElectricityDTO>

    /**
     * 获取用户可用的电池型号数量
     */
    @GET("goods/battery/user/model/count")
    suspend fun fetchBatteryList(
        @Query("shopId") shopId: String
    ): Response<BatteryListDTO>

    /**
     * 根据城市获取电柜列表
     * @param cityId 城市id
     * @param devId 电柜编号
     * @param newBatteryTypeId 电池型号id
     * @param iconType 图标类型
     */
    @GET("goods/cabinet/getCabinetDetailByCity")
    suspend fun fetchBikeCabinetDetail(
        @Query("cityId") cityId: String,
        @Query("devId") devId: String,
        @Query("newBatteryTypeId") newBatteryTypeId: String,
        @Query("iconType") iconType: Int
    ): Response<BikeCabinetDTO>

    /**
     * 根据IP获取城市定位
     */
    @GET("https://restapi.amap.com/v3/ip")
    suspend fun fetchCityLocationData(
        @Query("key") key: String
    ): Response<CityCenterLocationDTO>

    /**
     * 获取网点可租的商品类型
     */
    @GET("goods/shop/user/newRentGoodsType")
    suspend fun fetchShopGoodsType(
        @Query("shopId") shopId: String,
        @Query("devId") devId: String,
        @Query("versionType") versionType: String
    ): Response<ShopGoodsTypeDTO>

    /**
     * 获取城市快速租赁的商品类型
     */
    @GET("goods/shop/user/fastRentGoodsType")
    suspend fun fetchFastRentGoodsType(
        @Query("cityId") cityId: String
    ): Response<ShopGoodsTypeDTO>

    /**
     * 查询附近符合条件的柜子
     * @param cityId 城市id
     * @param shopId 网点id
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("goods/noCode/getNearCabinetInfo")
    suspend fun fetchOnlyNearCabinetInfo(
        @Query("cityId") cityId: String,
        @Query("shopId") shopId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<NearCabinetInfoDTO>

    /**
     * 查询附近符合条件的柜子
     * @param companyId 运营商id
     * @param shopId 网点id
     * @param batteryTypeId 电池型号id
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("https://primary.example/app_exchange_v1/goods/cabinet/near/list")
    suspend fun fetchNearCabinetList(
        @Query("shopId") shopId: Int?,
        @Query("companyId") companyId: Int,
        @Query("batteryTypeId") batteryTypeId: Int?,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<NoCodeCabinetDTO>

    /**
     * 获取当前电柜是否支持NFC
     */
    @GET("goods/cabinet/nfcSupport")
    suspend fun fetchNfcSupport(
        @Query("devId") devId: String
    ): Response<NfcSupportDTO>

    /**
     * 获取附近支持线路的电柜列表
     */
    @GET("goods/cabinet/near/supportWireList")
    suspend fun fetchNoCodeWireCabinetList(
        @Query("companyId") companyId: Int,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<NoCodeWireCabinetListDTO>

    /**
     * 根据经纬度获取网点电柜
     * @param latitude 纬度
     * @param longitude 经度
     */
    @GET("goods/shop/user/getShopCabinetByLatitudeLongitude")
    suspend fun fetchShopOutlets(
        @Query("cityId") cityId: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<ShopOutletsDTO>

    /**
     * 获取安全验证的参数
     */
    @FormUrlEncoded
    @POST("account/security/verify/init")
    suspend fun fetchSecurityVerify(
        @Field("metaInfo") metaInfo: String
    ): Response<FaceVerificationInfoDTO>

    /**
     * 提交安全验证的人脸结果
     */
    @FormUrlEncoded
    @POST("account/security/verifyFaceResult")
    suspend fun fetchVerifyFaceResult(
        @Field("certifyId") certifyId: String,
        @Field("authType") authType: String
    ): Response<SecurityVerifyDTO>

    /**
     * 获取客服热线
     */
    @GET("account/config/faqInfo")
    suspend fun fetchConsumerHotLine(): Response<FaqDTO>

    /**
     * 获取客服热线（备用节点）
     */
    @GET("https://secondary.example/app_exchange_v1/account/config/faqInfo")
    suspend fun fetchConsumerHotLineSlave(): Response<FaqDTO>

    /**
     * 在线客服是否开放
     */
    @GET("account/config/faqControl")
    suspend fun fetchFaqControl(): Response<FaqControlDTO>

    /**
     * 新订单的人脸认证初始化
     * @param metaInfo 指纹
     * @param devId 设备号
     */
    @FormUrlEncoded
    @POST("account/user/newOrder/certification/verifyInit")
    suspend fun fetchNewOrderVerify(
        @Field("metaInfo") metaInfo: String,
        @Field("devId") devId: String
    ): Response<FaceVerificationInfoDTO>

    /**
     * 提交新订单的人脸认证结果
     */
    @FormUrlEncoded
    @POST("account/user/newOrder/certification/verifyFaceResult")
    suspend fun fetchNewOrderVerifyResult(
        @Field("certifyId") certifyId: String,
        @Field("rentNo") rentNo: String,
        @Field("authType") authType: String
    ): Response<EmptyDTO>

    /**
     * 获取用户的脱敏信息
     */
    @GET("account/user/info/ofMask")
    suspend fun fetchUserMask(): Response<UserMaskDTO>

    /**
     * 读取并移除用户的提示
     */
    @GET("message/tips/user/readAndRemove")
    suspend fun fetchUserReadAndRemove(
        @Query("type") type: String,
        @Query("key") key: String
    ): Response<ReadAndRemoveDTO>

    /**
     * 获取进入首页的引导提示语
     */
    @FormUrlEncoded
    @POST("activity/platformCardActivity/homePrompt")
    suspend fun fetchLeaseGuideTips(
        @Field("cityId") cityId: String?,
    ): Response<LeaseGuideTipsDTO>

    /**
     * IOT的预检查
     */
    @Headers("Content-Type: application/json")
    @POST("/app_exchange_iot_v1/order/rent/exchange/preCheck")
    suspend fun fetchIotExchangePreCheck(@Body body: RequestBody): Response<EmptyDTO>

    /**
     * 上传蓝牙埋点日志
     */
    @FormUrlEncoded
    @POST("https://collector.example/bluetooth/buriedLog/save")
    suspend fun postBluetoothBuriedLog(
        @Field("spanId") spanId: String,
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam") accessParam: String,
        @Field("createTime") createTime: Long?
    ): Response<StringDTO>

    /**
     * 上传网络诊断信息
     */
    @Headers("Content-Type: application/json")
    @POST("https://collector.example/exceptionLog/save")
    suspend fun postNetDiagnosticsInfo(@Body body: RequestBody): Response<EmptyDTO>

    /**
     * Form-encoded log upload to a relative log/ path, so it goes to the base URL host. By
     * contrast, postBluetoothBuriedLog, postBluetoothCatchBuriedLog and postNetDiagnosticsInfo
     * post to an absolute collector host. All four fields are non-nullable strings, so each one is
     * always present in the form body. The trailing comma after extParam is valid Kotlin and does
     * not change the request.
     */
    @FormUrlEncoded
    @POST("log/buriedLog/appEmbeddedWebLog")
    suspend fun postOffLineLog(
        @Field("action") action: String,
        @Field("business") business: String,
        @Field("busVersion") busVersion: String,
        @Field("extParam") extParam: String,
    ): Response<EmptyDTO>

    /**
     * Same relative log/ host as postOffLineLog. Compared with postBluetoothBuriedLog, it adds lng
     * and lat, leaves out spanId, and sends receiveTime where that method sends createTime. Only
     * receiveTime is nullable: when it is null the field is dropped from the form, while every
     * other field is always sent, even when empty. Fields go out in parameter order, but since
     * they are form pairs the server reads them by name, so reordering the parameters only matters
     * to Kotlin callers that pass arguments by position.
     */
    @FormUrlEncoded
    @POST("log/buriedLog/save")
    suspend fun postBuriedLog(
        @Field("traceId") traceId: String,
        @Field("type") type: String,
        @Field("event") event: String,
        @Field("cityId") cityId: String,
        @Field("result") result: String,
        @Field("lng") lng: String,
        @Field("lat") lat: String,
        @Field("resultParam") resultParam: String,
        @Field("accessParam") accessParam: String,
        @Field("receiveTime") receiveTime: Long?,

        ): Response<StringDTO>

    @FormUrlEncoded
    @POST("log/startLog/save")
    suspend fun postStartLog(
        @Field("userToken") token: String,
        @Field("loginType") type: String
    ): Response<StringDTO>

    /**
     * 取消实名认证
     */
    @POST("account/user/certification/cancel")
    suspend fun postCertificationCancel(): Response<EmptyDTO>

    /**
     * 批量上传蓝牙埋点日志
     */
    @Headers("Content-Type: application/json")
    @POST("https://collector.example/bluetooth/buriedLog/saveList")
    suspend fun postBluetoothCatchBuriedLog(@Body body: RequestBody): Response<StringDTO>

    /**
     * 提交更换手机号的人脸认证结果
     */
    @FormUrlEncoded
    @POST("account/user/replace/phone/describeSmartVerify")
    suspend fun postLivingVerifyResult(
        @Field("certifyId") certifyId: String,
        @Field("newPhone") newPhone: String,
        @Field("authType") authType: String
    ): Response<EmptyDTO>


    /**
     * 绑定推送的注册id
     */
    @FormUrlEncoded
    @POST("message/push/user/bind")
    suspend fun postPushClientIdBind(
        @Field("channel") channel: String,
        @Field("channelAppId") channelAppId: String,
        @Field("cid") cid: String
    ): Response<EmptyDTO>

    /**
     * 推送消息的回执
     */
    @FormUrlEncoded
    @POST("message/push/user/callback")
    suspend fun postMessagePushSuccess(
        @Field("channel") channel: String,
        @Field("requestId") requestId: String
    ): Response<EmptyDTO>

    /**
     * 网点押金方式（旧下单页）
     */
    @GET("order/rent/deposit/type")
    suspend fun fetchDepositType(
        @Query("shopId") shopId: String,
        @Query("unified") unified: Boolean
    ): Response<cn.net.evdavan.repository.entity.dto.DepositTypeDTO>

    /**
     * 申请统一免押（旧下单页）
     */
    @FormUrlEncoded
    @POST("order/rent/deposit/unified/apply")
    suspend fun fetchUnifiedApply(
        @Field("companyId") companyId: String,
        @Field("shopId") shopId: String
    ): Response<cn.net.evdavan.library.repository.entity.dto.EmptyDTO>

    /**
     * 电池型号的计费方式（旧下单页）
     */
    @GET("goods/shop/user/goods/price")
    suspend fun fetchShopGoodsPriceType(
        @Query("shopId") shopId: String,
        @Query("goodsCode") goodsCode: String
    ): Response<cn.net.evdavan.repository.entity.dto.GoodsPricesTypeDTO>

    /**
     * 下单前的支付信息（旧下单页）
     */
    @Headers("Content-Type: application/json")
    @POST("order/rent/payInfo")
    suspend fun fetchPayInfo(@Body body: RequestBody): Response<cn.net.evdavan.repository.entity.dto.PayInfoDTO>

    /**
     * 创建租赁订单（旧下单页）
     */
    @Headers("Content-Type: application/json")
    @POST("order/rent/create")
    suspend fun fetchRentCreate(@Body body: RequestBody): Response<cn.net.evdavan.repository.entity.dto.RentCreateDTO>

    /**
     * 芝麻信用免押授权单（旧下单页）
     */
    @FormUrlEncoded
    @POST("order/rent/aliPayScore/create")
    suspend fun fetchAliPayScore(
        @Field("deposit") deposit: String,
        @Field("shopId") shopId: String,
        @Field("payNo") payNo: String
    ): Response<cn.net.evdavan.repository.entity.dto.AliPayScoreDTO>

    /**
     * 芝麻信用免押授权结果（旧下单页）
     */
    @GET("order/rent/aliPayScore/query")
    suspend fun fetchQueryPayScore(
        @Query("orderNo") orderNo: String,
        @Query("payNo") payNo: String
    ): Response<cn.net.evdavan.repository.entity.dto.PayScoreDTO>

    /**
     * 网点可用的优惠说明（旧下单页）
     */
    @GET("order/rent/coupon/list")
    suspend fun fetchCouponList(@Query("shopId") shopId: String): Response<cn.net.evdavan.repository.entity.dto.CouponMessageDTO>

    /**
     * 充值金额选项（旧充值页）
     */
    @GET("account/recharge/amount/list")
    suspend fun fetchRechargeAmountList(): Response<cn.net.evdavan.repository.entity.dto.RechargeAmountDTO>

    /**
     * 余额充值，返回第三方支付参数（旧充值页）
     */
    @FormUrlEncoded
    @POST("account/recharge")
    suspend fun fetchRecharge(
        @Field("rechargeRmb") rechargeRmb: Double,
        @Field("payType") payType: String
    ): Response<cn.net.evdavan.library.repository.entity.dto.StringDTO>

    /**
     * 退租待支付的费用明细（旧退租待支付页）
     */
    @GET("order/newreturn/waitPay")
    suspend fun fetchExitLeaseWaitPayInfo(@Query("rentNo") rentNo: String): Response<cn.net.evdavan.repository.entity.dto.ExitLeaseWaiPayDTO>

    /**
     * 创建退租支付单，余额不足时返回第三方支付参数（旧退租待支付页）
     */
    @FormUrlEncoded
    @POST("order/newreturn/create")
    suspend fun fetchNewReturnCreate(
        @Field("code") code: String,
        @Field("rentNo") rentNo: String,
        @Field("needPayRmb") needPayRmb: Double,
        @Field("payType") payType: String
    ): Response<cn.net.evdavan.repository.entity.dto.NewReturnCreateDTO>
}
