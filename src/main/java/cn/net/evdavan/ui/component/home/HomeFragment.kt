/*
 * Runs the app's home screen: a map view with two bottom sheets, one holding the shop, cabinet or
 * day-pool list and the other holding the order list. onCreateView builds the binding and both
 * sheet behaviors, then wires the child fragments' callbacks to ClickProxy methods or to listener
 * classes that receive this fragment. onViewCreated registers observers on GlobalRepository and
 * the view models, and most of those observers also receive the fragment. onHiddenChanged pauses
 * the map and the timers when the screen is hidden, and resumes them and refetches data when it is
 * shown. The sheet behaviors, the binding and isClickMapHideOrderList are shared by all of these
 * paths.
 */
package cn.net.evdavan.ui.component.home

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.App
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.DataRepository
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.LocationRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CertificationReferer
import cn.net.evdavan.repository.entity.dto.FaqActionDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.repository.entity.dto.hasCertification
import cn.net.evdavan.ui.component.BuriedLogViewModel
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.component.faceVerification.AuthenticationManager
import cn.net.evdavan.ui.component.faceVerification.FaceBusinessInfo
import cn.net.evdavan.ui.component.home.cabinet.HomeBikeCabinetListFragment
import cn.net.evdavan.ui.component.home.dayPool.DayPoolOrderListFragment
import cn.net.evdavan.ui.component.home.guide.GuideMaskDialog
import cn.net.evdavan.ui.component.home.notice.NoticePopupManager
import cn.net.evdavan.ui.component.home.shop.HomeShopListFragment
import cn.net.evdavan.ui.component.login.LoginController
import cn.net.evdavan.ui.component.onlinecs.OnlineCustomerServiceLauncher
import cn.net.evdavan.ui.component.order.NoCodeEnterType
import cn.net.evdavan.ui.dialog.BigIconCommonDialog
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.combinedUrlParams
import cn.net.evdavan.util.observeNullable
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import cn.net.evdavan.util.offline.H5BusinessType
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.Home
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    /**
     * Assigned inside the try in onCreateView. dismissLeaseGuideTips and onSaveInstanceState check
     * isInitialized before they touch it.
     */
    lateinit var binding: HomeFragmentBinding

    /**
     * Drives the fcBottom container, which holds the shop, cabinet or day-pool list. Tapping empty
     * map hides it, cardOrderTopButton toggles it, and the new-user guide hides it.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    /**
     * Drives the orderListFragment container. When this sheet reaches STATE_HIDDEN,
     * OrderListSheetCallback stops the battery timer and the countdown.
     */
    lateinit var orderListSheetBehavior: BottomSheetBehavior<View>

    /**
     * Created anew in each onCreateView and bound into the layout. Method references to it are
     * handed to the map and to the child fragments, so those references point to the instance from
     * the latest onCreateView.
     */
    lateinit var clickProxy: ClickProxy

    @Inject
    lateinit var loginController: LoginController

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var globalRepository: GlobalRepository

    @Inject
    lateinit var locationRepository: LocationRepository

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * The activity-scoped view models are shared with other fragments of the same activity.
     * homeViewModel is the only one scoped to this fragment, so it lives as long as this fragment
     * does.
     */
    val userViewModel: UserViewModel by activityViewModels()
    val locationViewModel: LocationViewModel by activityViewModels()
    val orderViewModel: OrderViewModel by activityViewModels()
    val homeViewModel: HomeViewModel by viewModels()
    val batteryViewModel: BatteryViewModel by activityViewModels()

    @Inject
    lateinit var noticePopupManager: NoticePopupManager

    var signExtendDialog: Dialog? = null

    /**
     * 是否由点击地图隐藏了订单列表
     * */
    var isClickMapHideOrderList = false

    @Inject
    lateinit var bookingBatteryTipsOperate: BookingBatteryTipsOperate

    /**
     * Links the order sheet to the map control buttons. It is created in onCreateView, disposed in
     * onDestroyView and set back to null so that a recreated view gets a fresh one.
     */
    private var orderCardMapOperationPosition: OrderCardMapOperationPosition? = null

    /**
     * The four child fragments are created once per HomeFragment and survive view recreation.
     * onCreateView reassigns their callbacks each time.
     */
    val homeOrderListFragment = HomeOrderListFragment()
    val homeSelectShopListFragment = HomeShopListFragment()
    val homeSelectCabinetListFragment = HomeBikeCabinetListFragment()
    val dayPoolOrderListFragment = DayPoolOrderListFragment()

    var isRequestData = true
    val homeOrderListShowSourceViewModel: HomeOrderListShowSourceViewModel by activityViewModels()
    val buriedLogViewModel: BuriedLogViewModel by activityViewModels()

    /**
     * Starts as true. onStop sets it to true again only when the activity is really leaving the
     * foreground.
     */
    var isNewFrontLifeCycle = true

    /**
     * The order of steps matters. The binding must exist before clickProxy and the sheet behaviors
     * are attached, and clickProxy must exist before its method references are captured by the map
     * and the child fragments.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call's return value is ignored; the view returned is binding.root.
        super.onCreateView(inflater, container, savedInstanceState)
        try {
            // If inflation or registering the map observer throws, the exception is only printed
            // and execution goes on to the binding assignments below.
            binding = HomeFragmentBinding.inflate(inflater, container, false)
            // The map view's lifecycle follows the view's lifecycle, not the fragment's. The saved
            // state bundle is handed to it for restore.
            viewLifecycleOwner.lifecycle.addObserver(binding.map.MapViewLifecycleObserver(binding.map, savedInstanceState))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listeners below take bound references such as clickProxy::markerShopOutlets. Those
        // references capture this exact instance.
        clickProxy = ClickProxy()
        binding.clickProxy = clickProxy
        binding.context = requireContext()
        binding.userVM = userViewModel
        // Gives the login controller a fragment to work from. The back callback below also asks it
        // first.
        loginController.fragment = this
        binding.homeToolbar.toolbar.rlClose.visibility = View.GONE
        // The first order's rentNo is passed to the user center, or an empty string when the order
        // list has not loaded or is empty.
        binding.homeToolbar.userCenter.setOnClickListener {
            findNavController().safeNavigate(
                HomeFragmentDirections.actionHomeFragmentToUserCenterFragment(
                    orderViewModel.orderListLiveData.value?.data?.firstOrNull()?.rentNo ?: ""
                )
            )
            buriedLogViewModel.sendBuriedLog(
                page = "app_home_page_button_click",
                event = "app_personal_center_button"
            )
        }
        binding.homeToolbar.scanView.setOnClickListener {
            cosBuriedPoint.send(Home().onClickExtendScan())
            // The scan runs only through the camera-permission callback, so navbarScan is reached
            // only after the permission step.
            PermissionUtil().camera(this@HomeFragment) {
                navbarScan()
            }
        }
        binding.homeToolbar.faqView.setOnClickListener {
            findNavController().navigate(R.id.faqFragment)
        }
        // 回调
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            // The login controller consumes Back first when it returns true. Otherwise the
            // activity finishes instead of the back stack being popped, so Back on the home screen
            // leaves the app.
            if (loginController.backDispatcher()) {
                return@addCallback
            } else {
                requireActivity().finish()
            }
        }
        // Lets the layout's data-bound LiveData expressions update with the view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        bottomSheetBehavior = BottomSheetBehavior.from(binding.fcBottom)
        bottomSheetBehavior.addBottomSheetCallback(BottomSheetCallback())

        // A separate behavior and callback are used for the order sheet, so its hide handling can
        // stop the order timers independently of the list sheet.
        orderListSheetBehavior = BottomSheetBehavior.from(binding.orderListFragment)
        orderListSheetBehavior.addBottomSheetCallback(OrderListSheetCallback())
        // 创建订单面板与地图操控按钮位置关联
        orderCardMapOperationPosition = OrderCardMapOperationPosition(
            binding.clMapOperationBox,
            binding.orderListFragment,
            orderListSheetBehavior,
            binding.cabinetContent
        )
        // A tap on empty map hides both sheets. The flag records that the hide came from the map;
        // OrderListSheetCallback reads it for its log event and then clears it.
        binding.map.mapClickWithoutMarkerListener = {
            isClickMapHideOrderList = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Marker taps pass the list of markers under the tap. An empty or null list is ignored
        // after the user check.
        binding.map.markerShopOutletListener = clickProxy::markerShopOutlets
        binding.map.markerBikeCabinetListener = clickProxy::markerBikeCabinet

        // 门店列表监听
        homeSelectShopListFragment.navigationShop = {
            clickProxy.cardNavigation(it)
        }
        // Shop-card actions are routed to ClickProxy, so shop cards and the map share the same
        // validation and navigation code.
        homeSelectShopListFragment.rentForShop = clickProxy::cardShopRent
        homeSelectShopListFragment.detailForShop = clickProxy::gotoShopDetail
        homeSelectShopListFragment.topButtonClick = clickProxy::cardOrderTopButton
        homeSelectShopListFragment.topButtonClick = clickProxy::cardOrderTopButton

        // 创建订单列表监听
        homeOrderListFragment.topButtonClick = clickProxy::cardOrderTopButton
        // Each order-card action is routed to a ClickProxy method with the matching order item.
        // The exceptions are exchangeBattery, which passes only the rentNo to scanExchangeBattery,
        // and the refresh and day-pool lambdas.
        homeOrderListFragment.takeBattery = clickProxy::cardOrderTakeBattery
        homeOrderListFragment.deposit = clickProxy::cardOrderDeposit
        homeOrderListFragment.exchangeBattery = {
            scanExchangeBattery(it.rentNo)
        }
        homeOrderListFragment.orderDetail = clickProxy::orderDetail
        homeOrderListFragment.closeOrder = clickProxy::cardOrderClose
        homeOrderListFragment.renewOrder = clickProxy::cardOrderRenew
        homeOrderListFragment.temporaryPower = clickProxy::cardOrderTemporaryPower
        homeOrderListFragment.quitLease = clickProxy::quitLease
        homeOrderListFragment.cancelReturnBattery = clickProxy::cardCancelReturnBattery
        // Activates the day-pool order through the activity-scoped order view model, with this
        // fragment as host.
        homeOrderListFragment.manualActiveDayPool = {
            orderViewModel.activationDayPoolOrder(this@HomeFragment)
        }
        // A pull or refresh from the order card reloads the order list; the result reaches
        // OrderListObserver.
        homeOrderListFragment.refreshOrderList = {
            orderViewModel.fetchOrderList()
        }
        homeOrderListFragment.onClickNavigation = {
            clickProxy.cardNavigation(it)
        }
        // Registers the fold callback and the userCode that the order state manager needs. It must
        // run after homeOrderListFragment exists, which holds because that fragment is a field
        // initializer.
        setOrderState()

        // These listener classes receive the fragment and call back into it when the order card
        // fires the matching action.
        homeOrderListFragment.noCodeExchange = NoCodeExchangeListener(this@HomeFragment)
        homeOrderListFragment.selfExchange = SelfExchangeListener(this@HomeFragment)
        homeOrderListFragment.freezeOrder = FreezeOrderListener(this@HomeFragment)
        homeOrderListFragment.unFreezeOrder = UnFreezeOrderListener(this@HomeFragment)
        homeOrderListFragment.cancelBookingBattery = CancelBookingBatteryListener(this@HomeFragment)
        homeOrderListFragment.bookingBatteryNoCodeExchange = BookingBatteryNoCodeExchangeListener(this@HomeFragment)
        // Logs the click, then opens the self-return screen with the order's rentNo and battery
        // model. A null modelType is sent as an empty string.
        homeOrderListFragment.selfReturnBattery = {
            cosBuriedPoint.send(Home().offLeaseSelfReturnClick(it))
            findNavController().navigate(R.id.returnBatterySelfFragment, Bundle().apply {
                // rentNo and batteryModel are the bundle keys the return screen reads.
                putString("rentNo", it.rentNo)
                putString("batteryModel", it.modelType ?: "")
            })
        }

        /**
         * 电量数据刷新定时器
         * */
        homeOrderListFragment.startBatteryInfoTimer = StartBatteryInfoTimerListener(orderViewModel)
        // The timer start and stop both go through the activity-scoped order view model, so the
        // timer is owned by the view model and not by the child fragment.
        homeOrderListFragment.clearBatteryInfoTimer = orderViewModel::clearBatteryInfoTimer

        // 换电柜列表监听
        homeSelectCabinetListFragment.navigationBikeCabinet = {
            clickProxy.cardNavigation(it)
            cosBuriedPoint.send(Home().onClickCabinetCardNavigation())
        }
        // Cabinet-card rent, scan exchange and top-button actions use the same ClickProxy paths as
        // the map and the other cards.
        homeSelectCabinetListFragment.rentForBikeCabinet = clickProxy::cardCabinetRent
        homeSelectCabinetListFragment.onClickScanExchange = clickProxy::cardExchangeBattery
        homeSelectCabinetListFragment.topButtonClick = clickProxy::cardOrderTopButton
        // DetailForCabinetListener and onClickNearCabinet keep the cabinet card's detail and
        // recommended-cabinet flows on this fragment.
        homeSelectCabinetListFragment.detailForCabinet = DetailForCabinetListener(this@HomeFragment)
        /**
         * 推荐最近设备点击
         * */
        homeSelectCabinetListFragment.onClickNearCabinet = ::gotoRecommendCabinet

        // 天级池监听
        dayPoolOrderListFragment.topButtonClick = clickProxy::cardOrderTopButton
        // Day-pool exit and activation clicks go to listener classes that hold this fragment.
        dayPoolOrderListFragment.exitLeaseClick = ExitLeaseClickListener(this@HomeFragment)
        dayPoolOrderListFragment.activateTakeClick = ActivateTakeClickListener(this@HomeFragment)


        // Runs on every view creation, so the token is requested again whenever the home view is
        // rebuilt.
        userViewModel.fetchUaidToken()

        return binding.root
    }

    /**
     * All observers are registered here, after the view exists, because their handlers touch the
     * binding and the child fragments. The mall entry is fetched only for a visitor with no user,
     * and the home prompt is fetched on every view creation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 开启刷新站点列表
        homeViewModel.startHighFrequencyListTimer(180000L)

        // The location grant is checked before the location observers below are attached. The
        // notice manager is bound here and unbound in onDestroyView.
        locationViewModel.checkLocationGrant()
        noticePopupManager.bindFragment(this)

        // 未登陆时获取入口信息
        if (!userViewModel.isUserExist()) {
            homeViewModel.fetchMallInletInfo()
        }
        // 获取首页弹窗
        homeViewModel.fetchHomePagePrompt()


        // Observers of GlobalRepository react to events raised by other screens, such as a
        // completed payment, a finished login page or a chosen search address.
        observe(GlobalRepository.paySuccessOrderInfo, PaySuccessOrderInfoObserver(this))
        // Shows the face verification bar and hides the certification bar, or hides the face bar
        // only.
        observe(GlobalRepository.isNeedFaceVerify()) { setFaceVerifyViewState(it) }
        observe(GlobalRepository.needLaunchBusiness, NeedLaunchBusinessObserver(this))
        observe(GlobalRepository.operationSuccessful, OperationSuccessfulObserver(this))
        observe(GlobalRepository.schemeWebUrl, SchemeWebUrlObserver(this))
        observe(GlobalRepository.hiddenBottomView, HiddenBottomViewObserver(this))
        observe(GlobalRepository.loginPageCloseNotify, LoginPageCloseNotifyObserver(this))
        observe(GlobalRepository.searchAddress, SearchAddressObserver(this))
        observe(
            GlobalRepository.dayPoolActiveSuccessTakeDialog,
            DayPoolActiveSuccessTakeDialogObserver(this)
        )
        observe(GlobalRepository.noticeCompleted, NoticeCompletedObserver(this))
        // Each completed single notice gives the advent popup a chance to show.
        observe(GlobalRepository.noticeSingleCompleted) {
            handleAdventPop()
        }

        // Location updates and grant changes drive the map and the lists through their observer
        // classes.
        observe(locationViewModel.locationLiveData, LocationObserver(this))
        observe(locationViewModel.locationGrantLiveData, LocationGrantObserver(this))

        observe(batteryViewModel.returnBatteryByManual, ReturnBatteryByManualObserver(this))

        // The user observers cover certification status, login state, user code, promotion entry,
        // certification referer and extra info. Each one refreshes its part of the home UI.
        observe(
            userViewModel.userCertificationStatusLiveData,
            UserCertificationStatusObserver(this)
        )
        observe(userViewModel.userExist, UserExistObserver(this))
        observe(userViewModel.userCodeLiveData, UserCodeObserver(this))
        observe(userViewModel.extentEntrance, ExtentEntranceObserver(this))

        observe(userViewModel.certificationReferer, CertificationRefererObserver(this))

        observe(userViewModel.extendInfLiveData, ExtendInfLiveDataObserver(this))

        // The order observers feed the order sheet. A cancelled off-lease triggers a fresh order
        // list fetch, so the card leaves the return state.
        observe(orderViewModel.operateOrderListLiveData, OperateOrderListObserver(this))
        observe(orderViewModel.orderListLiveData, OrderListObserver(this))
        observe(orderViewModel.closeOrderLiveData, CloseOrderObserver(this))
        observe(orderViewModel.wireOnOffInfo, WireOnOffInfoObserver(this))
        observe(orderViewModel.wireOnOffSecondInfo, WireOnOffSecondInfoObserver(this))
        observe(orderViewModel.homeRequestMap, HomeRequestMapObserver(this))
        observe(orderViewModel.cancelOffLease) {
            orderViewModel.fetchOrderList()
        }
        observe(
            orderViewModel.faqChangeModelCountDownTime,
            FaqChangeModelCountDownTimeObserver(this)
        )
        observe(orderViewModel.needPayOrderInfo, NeedPayOrderInfoObserver(this))

        observe(orderViewModel.dayPoolOrderList, DayPoolOrderListObserver(this))
        observe(orderViewModel.activePreCheck, ActivePreCheckObserver(this))
        observe(orderViewModel.activeDayPool, ActiveDayPoolObserver(this))

        // Each battery reading is pushed straight into the order list fragment. The timer that
        // produces these readings is started and cleared through the order view model.
        observe(orderViewModel.batteryInfoLiveData) {
            homeOrderListFragment.updateBatteryElectricity(it)
        }

        // observeNullable is used for the two sources whose handlers take a nullable value: the
        // booking battery switch and the home page prompt.
        observeNullable(orderViewModel.bookingBatterySwitch, BookingBatterySwitchObserver(this))
        observe(orderViewModel.cancelBookingBattery, CancelBookingBatteryObserver(this))
        observe(orderViewModel.leaseGuideTips, LeaseGuideTipsObserver(this))


        // The homeViewModel observers drive the map markers, the selected list type, the no-scan
        // city, the auto-closing of the order sheet, the tips, and the promotion entries.
        observe(homeViewModel.shopOutletArray, ShopOutletArrayObserver(this))

        observe(homeViewModel.currentSelectTypeLiveData, CurrentSelectTypeObserver(this))

        observe(homeViewModel.noScanOrderCity, NoScanOrderCityObserver(this))
        observe(homeViewModel.autoCloseOrderListLiveData, AutoCloseOrderListObserver(this))
        observe(homeViewModel.orderStateTip, OrderStateTipObserver(this))

        observe(homeViewModel.shopOutletList, ShopOutletListObserver(this))

        observe(homeViewModel.bikeCabinetDetail, BikeCabinetDetailObserver(this))

        observe(homeViewModel.frequencyCabinet, FrequencyCabinetObserver(this))

        // 违规充电提示
        observe(homeViewModel.illegalChargeTip, IllegalChargeTipObserver(this))

        observe(homeViewModel.subscriptionInfo, SubscriptionInfoObserver(this))

        observe(homeViewModel.unifiedConfig, UnifiedConfigObserver(this))
        observe(homeViewModel.mallInletInfo, MallInletInfoObserver(this))
        observe(homeViewModel.springFestivalInfo26, SpringFestivalInfo26Observer(this))
        observe(homeViewModel.crossCityRemind, CrossCityRemindObserver(this))
        observe(homeViewModel.inviteActivityEntry, InviteActivityEntryObserver(this))
        observeNullable(homeViewModel.homePagePrompt, HomePagePromptObserver(this))
    }

    /**
     * 设置订单状态管理器
     * */
    private fun setOrderState() {
        homeOrderListFragment.onClickFolded = {
            homeViewModel.saveOrderFoldedState(userViewModel.userCode, it)
            homeOrderListFragment.notifyDataSetChanged()
            homeOrderListFragment.cardFoldedState = it
            cosBuriedPoint.send(Home().onClickCardFold(it))
        }
        // 初始化注册userCode,用于订单状态管理器进行管理
        observeUserCode(userViewModel.userCode)
    }

    /**
     * When verification is needed, the certification bar is hidden so only one prompt shows. When
     * it is not, only the face bar is hidden, and the certification bar keeps whatever state its
     * own observer set.
     */
    private fun setFaceVerifyViewState(isNeedFaceVerify: Boolean) {
        if (isNeedFaceVerify) {
            binding.faceVerifyStateView.visibility = View.VISIBLE
            binding.certificationStateView.visibility = View.GONE
        } else {
            binding.faceVerifyStateView.visibility = View.GONE
        }
    }

    /**
     * Called from onStop, onDestroyView and onHiddenChanged. The isInitialized check keeps it from
     * touching a binding that was never assigned.
     */
    fun dismissLeaseGuideTips() {
        if (this::binding.isInitialized) {
            binding.leaseGuideTips.dismiss()
        }
    }

    /**
     * Tips are dismissed before super.onStop.
     */
    override fun onStop() {
        dismissLeaseGuideTips()
        super.onStop()
        val self = requireActivity()
        // Only a stop that is not a configuration change, and whose activity is App.topActivity by
        // identity, marks the next front appearance as new.
        if (!self.isChangingConfigurations && App.topActivity === self) {
            isNewFrontLifeCycle = true
        }
    }


    /**
     * Runs before super.onDestroyView so the position listener is removed while the views it links
     * still exist.
     */
    override fun onDestroyView() {
        dismissLeaseGuideTips()
        // 销毁监听器
        orderCardMapOperationPosition?.dispose()
        orderCardMapOperationPosition = null
        super.onDestroyView()
        noticePopupManager.unbindFragment()
        Log.d("----->", "onDestroyViewonDestroyViewonDestroyView")
    }

    /**
     * Created on first use, in onResume or onHiddenChanged, when the injected repository and the
     * view models are already available. The same launcher receives every resume and hide event.
     */
    private val onlineCustomerServiceLauncher: OnlineCustomerServiceLauncher by lazy {
        OnlineCustomerServiceLauncher(
            OnlineCustomerServiceCallback(this),
            dataRepository,
            userViewModel,
            orderViewModel
        )
    }

    fun openOnlineCustomerService(request: FaqActionDTO) {
        onlineCustomerServiceLauncher.open(request)
    }

    /**
     * The launcher gets every resume. The location check and the home_page_show log run only while
     * the fragment is visible, so a resume while hidden sends nothing.
     */
    override fun onResume() {
        super.onResume()
        onlineCustomerServiceLauncher.onResume()
        if (isVisible) {
            locationViewModel.checkLocationGrant()
            val json = JSONObject().apply {
                put("channel", "android-official")
            }
            // The log is posted 200 ms later on the main looper with channel android-official in
            // extraInfo.
            Handler(Looper.getMainLooper()).postDelayed({
                buriedLogViewModel.sendBuriedLog(
                    event = "home_page_show",
                    page = "home_page_show",
                    extraInfo = json.toString()
                )
            }, 200)
        }
    }


    /**
     * The fragment is shown and hidden rather than destroyed, so this method acts as pause and
     * resume for the map, the notices and the timers.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onlineCustomerServiceLauncher.onHiddenChanged(hidden)
        if (hidden) {
            dismissLeaseGuideTips()
            noticePopupManager.onFragmentPause()
            // The map is paused and made GONE when hidden, and resumed and made VISIBLE when shown
            // again.
            binding.map.onPause()
            binding.map.visibility = View.GONE

            homeOrderListFragment.clearCountDownTime()

            // 面板展开时关闭电量更新
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED ||
                orderListSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                // Battery timers are stopped only when a sheet is half or fully expanded. Every
                // HomeOrderListFragment child has its timer and countdown cleared.
                childFragmentManager.fragments.forEach {
                    if (it is HomeOrderListFragment) {
                        it.clearBatteryInfoTimer.invoke()
                        it.clearCountDownTime()
                    }
                }
            }
        } else {
            noticePopupManager.onFragmentResume()
            locationViewModel.checkLocationGrant()
            // 每次处于首页时，刷新弹窗数据
            homeViewModel.fetchHomePagePrompt()

            // The map resumes before the guide check, so the guide mask is drawn over a live map.
            binding.map.onResume()
            binding.map.visibility = View.VISIBLE

            // 需要展示新手引导时只展示引导
            if (homeViewModel.getNeedGuideShow(userViewModel.hasNeedEstimateGuideShow)) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                orderListSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                // getLocationInWindow fills index 0 with x and index 1 with y; those are the two
                // values handed to GuideMaskDialog.
                val props = IntArray(2)
                binding.leaseIcon.getLocationInWindow(props)
                GuideMaskDialog(props[0], props[1])
                    .show(parentFragmentManager, "full")
                userViewModel.hasNeedEstimateGuideShow = false
                homeViewModel.saveGuideShowed()
                return
            }

            // 刷新认证状态等数据
            userViewModel.fetchUserCertificationStatus()
            homeViewModel.fetchNoScanOrderCity()
            userViewModel.fetchExtendEntrance()
            homeViewModel.fetchRecommendActivityEntry()
            if (userViewModel.isUserExist()) {
                // The countdown is resumed before the order list is refetched.
                homeOrderListFragment.resumeCountDownTime(false)
                orderViewModel.fetchOrderList()
                orderViewModel.fetchOrderListByOperate()
                userViewModel.fetchExtendInfo()
                homeViewModel.fetchUnifiedConfig()
                orderViewModel.fetchNeedPayOrder()

            }
        }
    }

    /**
     * The map state goes into the same bundle that onCreateView later hands to
     * MapViewLifecycleObserver for restore. The check skips this when the binding was never
     * assigned.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::binding.isInitialized) {
            binding.map.onSaveInstanceState(outState)
        }
    }

    /**
     * Runs on fragment destruction, not view destruction, so the view-model timers survive a view
     * rebuild. adventDialogShowed is a global flag, and resetting it lets a later HomeFragment
     * show the advent dialog again.
     */
    override fun onDestroy() {
        super.onDestroy()
        homeViewModel.clearBatteryInfoTimer()
        orderViewModel.clearFaqChangeModelTimer()
        GlobalRepository.adventDialogShowed = false
    }

    /**
     * 跳转到推荐换电柜列表
     * @param devId 设备ID
     * */
    internal fun gotoRecommendCabinet(devId: String?) {
        // 获取租赁中的订单
        val renting = orderViewModel.orderListLiveData.value?.data?.firstOrNull {
            getCombineStatus(it) == OrderState.RENTING
        }
        // Uses the first order whose combined status is RENTING. With no such order, or a blank
        // rentNo, only a toast is shown.
        if (renting == null || renting.rentNo.isNullOrBlank()) {
            toast("无可用换电订单")
            return
        }
        // 订单ID
        findNavController().navigate(R.id.recommendBikeCabinetListFragment, Bundle().apply {
            // devId may be null; it is put under cabinetId as is. manualJump is true and the
            // operation is an Exchange.
            putString("rentNo", renting.rentNo)
            putString("batteryModel", renting.modelType)
            // 设备ID
            putString("cabinetId", devId)
            // 指定跳转
            putBoolean("manualJump", true)
            putSerializable("type", CabinetOperate.Exchange())
        })
    }

    /**
     * Bound into the layout and passed to the map and the child fragments as callbacks. Most
     * actions log first, then stop early when userValidation fails, and then navigate or call a
     * view model with this fragment as host.
     */
    inner class ClickProxy {

        /**
         * The position action runs only through the location-permission callback.
         */
        fun startPosition() {
            PermissionUtil().location(this@HomeFragment, StartPositionCallback(this@HomeFragment))
        }

        /**
         * Reloads the map data with true, spins the refresh icon, logs, clears the search marker,
         * and then requests location so the view can recentre.
         */
        fun refresh() {
            homeViewModel.refreshHomeMapData(true)

            val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.home_refresh_btn)
            binding.refreshIv.startAnimation(anim)

            buriedLogViewModel.sendBuriedLog(
                page = "app_home_page_button_click",
                event = "app_refresh_button"
            )

            // 清除搜索的Marker
            binding.map.removeGeoSearchMarker()

            PermissionUtil().location(this@HomeFragment, RefreshLocationCallback(this@HomeFragment))
        }

        /**
         * The show* and bookingFindCabinet methods only choose a HomeShowType for switchShowType;
         * the first two also pass a log event name.
         */
        fun showOutlets() {
            switchShowType(
                HomeShowType.SHOP,
                event = "app_shop_button"
            )
        }

        fun showElectricCabinet() {
            switchShowType(
                HomeShowType.CABINET,
                event = "app_exchange_cabinet_button"
            )
        }

        fun showEmptyDoorCabinet() {
            switchShowType(HomeShowType.EMPTY_DOOR_CABINET)
        }

        /**
         * 切换到预约电池找柜展示
         * */
        fun bookingFindCabinet() {
            switchShowType(HomeShowType.BOOKING_FIND_CABINET)
        }


        /**
         * The search marker is cleared before location is requested, so recentring does not leave
         * the last search result on the map.
         */
        fun location() {
            buriedLogViewModel.sendBuriedLog(
                page = "app_home_page_button_click",
                event = "app_locate_button"
            )
            // 清除搜索的Marker
            binding.map.removeGeoSearchMarker()
            PermissionUtil().location(this@HomeFragment, LocateCallback(this@HomeFragment))
        }

        fun gotoCertification() {
            openVerified()
        }

        fun gotoFaceVerify() {
            authenticationManager.startFaceVerification(
                requireActivity(),
                FaceBusinessInfo.Security(),
                FaceVerifyResultCallback(this@HomeFragment)
            )
        }

        /**
         * Starts login only when no user PO is loaded, so repeated taps while logged in do
         * nothing.
         */
        fun login() {
            if (userViewModel.userPOLiveData.value == null) {
                loginController.doLogin(userViewModel)
            }
        }

        /**
         * Pays the pending off-lease order using needPayOrderInfo's rentNo. If that rentNo is
         * missing, it shows a toast and refetches the order list so the card can recover.
         */
        fun gotoExitLeaseWaitPay() {
            orderViewModel.needPayOrderInfo.value?.data?.rentNo?.let {
                cosBuriedPoint.send(Home().offLeasePay(it))
                findNavController().navigate(
                    R.id.web_native_fragment,
                    H5BusinessType.OffLease().get(it)
                )
            } ?: run {
                toast("支付单异常，请重试")
                orderViewModel.fetchOrderList()
            }
        }

        /**
         * 逾期免费续租提示点击
         * */
        fun bannerGotoRenew() {
            // Passes true to checkOverdueFreeRenewBanner to pick the order. A null result shows an
            // error toast; otherwise it logs and reuses the normal renew path.
            val list = orderViewModel.orderListLiveData.value?.data
            val item: OrderListDTO.OrderItem? = checkOverdueFreeRenewBanner(list, true)
            if (item == null) {
                toast("哎呀~出错啦，先去检查一下订单吧~")
                return
            }
            cosBuriedPoint.send(Home().renewFreeOverdueTipClick(item))
            cardOrderRenew(item)
        }

        fun gotoChangeModel() {
            showChangeModelDialog()
        }

        /**
         * When any order exists, it renews the first order through renewContainAbort and returns,
         * so rent is reached only with an empty or unloaded order list.
         */
        fun bikeLease() {
            locationPermission()
            cosBuriedPoint.send(Home().leaseTab())
            cosBuriedPoint.sendActivityCheck(Home().homeGoLease())
            if (!userValidation(true, true, true)) return
            orderViewModel.orderListLiveData.value?.data?.firstOrNull()?.let {
                orderViewModel.renewContainAbort(
                    this@HomeFragment,
                    it.rentNo
                )
                return
            }
            orderViewModel.rent(this@HomeFragment)
        }

        /**
         * Does nothing while the face verification dialog is showing. The URL is businessHost plus
         * the path resource, with extendFrom=icon appended.
         */
        fun gotoCommonExtend() {
            cosBuriedPoint.send(Home().extendIconClick())
            if (GlobalRepository.isShowFaceVerifyDialog) {
                return
            }
            if (!userValidation(false)) return
            val extendUrl = "${Constants.businessHost}${resources.getString(R.string.promote_earn_money_path)}"
            val bundle = Bundle().apply {
                putString("url", extendUrl.combinedUrlParams(mapOf("extendFrom" to "icon"), true))
            }
            findNavController().navigate(R.id.web_native_fragment, bundle)
        }

        fun gotoPromotionExtend() {
            cosBuriedPoint.send(Home().onlineExtendOptimizeClick())
            if (GlobalRepository.isShowFaceVerifyDialog) {
                return
            }
            userViewModel.extentEntrance.value?.activityUrl?.let {
                if (it.isNotBlank() && it.lowercase().startsWith("http")) {
                    val bundle = Bundle().apply {
                        putString("url", it)
                    }
                    findNavController().navigate(R.id.web_native_fragment, bundle)
                    return
                }
            }
            toast("推广链接错误，请稍后再试")
            userViewModel.fetchExtendEntrance()
        }

        fun closeExtendEntrance() {
            binding.clExtendEntrance.visibility = View.GONE
        }

        /**
         * The home button and the cabinet card differ only in their log event. Both call
         * scanExchangeBattery without a rentNo.
         */
        fun homeExchangeBattery() {
            cosBuriedPoint.send(Home().homeExchange())
            if (!userValidation()) return
            scanExchangeBattery()
        }

        fun cardExchangeBattery() {
            cosBuriedPoint.send(Home().onClickCabinetCardScanExchange())
            if (!userValidation()) return
            scanExchangeBattery()
        }

        /**
         * Fetches the order list with true, plus the pending payment and the unified config. The
         * results arrive through the observers registered in onViewCreated.
         */
        fun myBattery() {
            cosBuriedPoint.send(Home().onClickMyBattery())
            if (!userValidation()) return
            // 获取订单
            orderViewModel.fetchOrderList(true)
            // 获取待支付订单
            orderViewModel.fetchNeedPayOrder()
            // 获取统一配置
            homeViewModel.fetchUnifiedConfig()
        }

        /**
         * The user check comes before the empty check, so a visitor tapping any marker goes
         * through validation first.
         */
        fun markerShopOutlets(list: List<ShopOutlet>?) {
            if (!userValidation()) return
            // 弹出列表
            if (list.isNullOrEmpty()) return
            homeViewModel.fetchShopOutlets(list)
        }

        /**
         * 换电柜Marker点击
         * */
        fun markerBikeCabinet(list: List<BikeCabinet>?) {
            // Only the first 99 devIds are sent, joined by commas. For example, a tap over 120
            // stacked markers requests 99 cabinets.
            if (!userValidation()) {
                return
            }
            if (list.isNullOrEmpty()) return
            // 弹出列表
            val ids = list.map { it.devId }.take(99).joinToString(",")
            homeViewModel.fetchBikeCabinetDetail(ids)

            buriedLogViewModel.sendBuriedLog(
                event = "app_map_click_cabinet_icon",
                page = "app_map_page"
            )
        }

        /**
         * The own location may be null, in which case a pair of nulls is passed. toAppNavigation
         * returns a message only when there is something to toast.
         */
        fun cardNavigation(mapNavigationDO: MapNavigationDO) {
            val context = requireContext()
            val selfLoc = locationViewModel.locationLiveData.value
            val msg = toAppNavigation(
                context, selfLoc?.latitude to selfLoc?.longitudu,
                mapNavigationDO.latitude to mapNavigationDO.longitudu,
                mapNavigationDO.endAddress
            )
            msg?.let { toast(it) }
        }

        /**
         * A no-code rent logs the shop's companyId and passes a Shop entry with the shop id, or an
         * empty string. An ordinary rent passes null.
         */
        fun cardShopRent(shopOutlet: ShopOutlet, noCodeRent: Boolean) {
            if (!userValidation(true, true, true)) return

            val noCodeEnterType = when (noCodeRent) {
                true -> {
                    cosBuriedPoint.send(Home().leaseNoCodeShop(shopOutlet.companyId?.toString()))
                    NoCodeEnterType.Shop(shopOutlet.id ?: "")
                }

                false -> null
            }
            orderViewModel.rent(this@HomeFragment, noCodeEnterType)
        }

        fun geoSearch() {
            findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToHomeSearchFragment())
            // 清除搜索的Marker
            binding.map.removeGeoSearchMarker()
        }

        fun gotoShopDetail(shopOutlet: ShopOutlet) {
            if (!userValidation()) return
            findNavController().safeNavigate(HomeFragmentDirections.actionHomeFragmentToShopDetailFragment(shopOutlet))
            homeOrderListShowSourceViewModel.setHomeOrderListShowSource(HomeOrderListShowSource.SHOP_CARD)
        }

        /**
         * A null noCodeRent counts as false. Missing cabinet fields become an empty devId, shopId
         * "0" and companyId 0, and the log records whether the empty-door view is selected.
         */
        fun cardCabinetRent(bikeCabinet: BikeCabinet?, noCodeRent: Boolean?) {
            if (!userValidation(true, true, true)) return

            val noCode = noCodeRent == true
            val noCodeEnterType = when (noCode) {
                true -> {
                    cosBuriedPoint.send(
                        Home().leaseNoCodeCabinet(
                            bikeCabinet?.companyId,
                            homeViewModel.currentSelectTypeLiveData.value == HomeShowType.EMPTY_DOOR_CABINET
                        )
                    )
                    NoCodeEnterType.Cabinet(
                        bikeCabinet?.devId ?: "", (bikeCabinet?.shopId ?: 0).toString(), bikeCabinet?.companyId?.toInt() ?: 0
                    )
                }

                false -> {
                    cosBuriedPoint.send(Home().leaseCabinet())
                    null
                }
            }
            orderViewModel.rent(this@HomeFragment, noCodeEnterType)
        }

        /**
         * BottomSheet顶部按钮点击，切换展开与收起
         * */
        fun cardOrderTopButton() {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED
                || bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
            ) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        /**
         * Taking a battery goes through the battery view model, and TakeBatteryResultCallback
         * handles the quit-lease outcome.
         */
        fun cardOrderTakeBattery(orderItem: OrderListDTO.OrderItem) {
            batteryViewModel.take(
                this@HomeFragment,
                orderItem.rentNo,
                onQuitLease = TakeBatteryResultCallback(this@HomeFragment)
            )
        }

        /**
         * The deposit's success and failure callbacks both carry the same rentNo. The click is
         * logged after the call starts.
         */
        fun cardOrderDeposit(orderItem: OrderListDTO.OrderItem) {
            val rentNo = orderItem.rentNo
            batteryViewModel.deposit(
                this@HomeFragment, rentNo, true,
                DepositSuccessCallback(this@HomeFragment, rentNo),
                DepositFailCallback(this@HomeFragment, rentNo)
            )
            cosBuriedPoint.send(Home().orderCardDepositClick())
        }

        fun cardOrderRenew(orderItem: OrderListDTO.OrderItem) {
            orderViewModel.renewContainAbort(this@HomeFragment, orderItem.rentNo)
        }

        fun cardOrderTemporaryPower(orderItem: OrderListDTO.OrderItem) {
            val overTempPowerView = orderItem.overTempPowerView
            // A blank title or button text from the server falls back to the string resources. The
            // content may be null. The left button runs the temporary-power action.
            BigIconCommonDialog(
                requireContext(),
                overTempPowerView?.overTempPowerNoticeTitle?.ifBlank { null } ?: getString(
                    R.string.home_temporary_power_notice_title
                ),
                content = overTempPowerView?.overTempPowerNoticeContent,
                confirmText = overTempPowerView?.overTempPowerNoticeButtonText?.ifBlank { null }
                    ?: getString(R.string.home_temporary_power_confirm),
                showClose = true,
                btnLeftClick = TemporaryPowerDialogCallback(
                    this@HomeFragment,
                    orderItem
                )
            ).show()
        }

        fun quitLease(order: OrderListDTO.OrderItem) {
            orderViewModel.offLease(this@HomeFragment, order.rentNo)
        }

        /**
         * 取消退租还电
         * */
        fun cardCancelReturnBattery(orderItem: OrderListDTO.OrderItem, cancelType: String? = null) {
            orderViewModel.cancelOffLease(this@HomeFragment, orderItem, cancelType != null)
        }


        /**
         * Only opens a confirmation dialog. The close itself runs in CloseOrderDialogCallback
         * after confirming.
         */
        fun cardOrderClose(orderItem: OrderListDTO.OrderItem) {
            CommonTipsDialog(
                requireContext(),
                title = "取消订单",
                describe = "确认要取消订单吗？",
                confirmText = "确定",
                cancelText = "取消",
                tipsConfirm = CloseOrderDialogCallback(this@HomeFragment, orderItem)
            ).show()
        }

        fun orderDetail(orderItem: OrderListDTO.OrderItem) {
            if (!userValidation()) return
            // Orders in review or reviewed-awaiting-payment first load their agreement config, and
            // the callback continues from there. All other orders open the H5 lease detail.
            if (getCombineStatus(orderItem) == OrderState.WAIT_REVIEW
                || getCombineStatus(orderItem) == OrderState.REVIEWED_WAIT_PAY
            ) {
                // 审核中订单获取协议条款
                orderViewModel.fetchAgreementConfig(
                    rentNo = orderItem.rentNo,
                    companyId = orderItem.companyId,
                    callBack = OrderDetailAgreementCallback(this@HomeFragment, orderItem)
                )
                return
            }
            findNavController().navigate(
                R.id.web_native_fragment,
                H5BusinessType.LeaseDetail().get(orderItem.rentNo)
            )
        }

        fun gotoNoScanOrder() {
            val logParams = JSONObject().apply {
                put("channel", "android-official")
            }
            // The buy-button log is sent before validation, so it counts taps by visitors who fail
            // the check too.
            buriedLogViewModel.sendBuriedLog(
                page = "no_code_rental_battery",
                event = "no_code_home_page_buy_button",
                extraInfo = logParams.toString()
            )

            // NO_CODE_ORDER is passed as the certification referer, so a certification started
            // here can return to this flow.
            if (!userValidation(
                    certificationReferer = CertificationReferer.NO_CODE_ORDER
                )
            ) {
                return
            }
            orderViewModel.rent(this@HomeFragment, NoCodeEnterType.Home)
        }

        /**
         * The click is logged before the checks. Without mall info or mobileRiderUrl it does
         * nothing, and a missing activityType or token is sent as an empty string.
         */
        fun gotoMall() {
            val isLogin = userViewModel.isUserExist()
            val realNameAuthFinish = userViewModel.userCertificationStatusLiveData.value?.data?.hasCertification()

            cosBuriedPoint.send(Home().mallInletClick(realNameAuthFinish, isLogin))

            val malInletInfo = homeViewModel.mallInletInfo.value ?: return
            val url = malInletInfo.mobileRiderUrl ?: return

            val params = mutableMapOf<String, String>()
            params["businessType"] = resources.getString(R.string.app_tid_h5_params)
            params["activityType"] = malInletInfo.activityType ?: ""
            params["token"] = malInletInfo.token ?: ""
            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf(
                    "url" to url.combinedUrlParams(params),
                )
            )
        }

        /**
         * Opens the link unchanged, and only when both the info and its link are present.
         */
        fun gotoSpringFestival() {
            val springFestivalInfo26 = homeViewModel.springFestivalInfo26.value ?: return
            val url = springFestivalInfo26.link ?: return

            findNavController().navigate(
                R.id.web_native_fragment,
                bundleOf(
                    "url" to url,
                )
            )
        }

        fun gotoCrossCityCard() {
            cosBuriedPoint.send(Home().crossCityCardIconClick())

            // The cross-city card page is built with the homeIcon source.
            val params = H5BusinessType.CrossCityCard().get("homeIcon")
            findNavController().navigate(
                R.id.web_native_fragment,
                params,
            )
        }

        /**
         * A visitor is sent to login instead. A missing recommendActivityId is sent as an empty
         * string alongside enterType=icon.
         */
        fun gotoInviteActivityEntry() {
            if (!userViewModel.isUserExist()) {
                login()
                return
            }
            val inviteActivityEntry = homeViewModel.inviteActivityEntry.value
            val recommendActivityId = inviteActivityEntry?.recommendActivityId?.toString() ?: ""
            val url = "${Constants.activityHost}${resources.getString(R.string.invite_activity_path)}"
            val paramsMap = mapOf(
                "enterType" to "icon",
                "recommendActivityId" to recommendActivityId,
            )
            val bundle = Bundle().apply {
                putString("url", url.combinedUrlParams(paramsMap))
            }
            findNavController().navigate(R.id.web_native_fragment, bundle)
        }
    }

    /**
     * Forwards the list sheet's state and slide to the first child fragment when it implements
     * IBottomSheetCallback. With no children, fgs[0] throws, and the exception is printed.
     */
    inner class BottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val fgs = childFragmentManager.fragments
                val fg = fgs[0]
                if (fg is IBottomSheetCallback) {
                    fg.onStateChanged(newState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val fgs = childFragmentManager.fragments
                val fg = fgs[0]
                if (fg is IBottomSheetCallback) {
                    fg.onSlide(slideOffset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    val cabinetMarkerRenderVersion = AtomicInteger(0)

    /**
     * State changes go to the fragment in the orderListFragment container. Slides go to the first
     * child fragment, as in BottomSheetCallback.
     */
    inner class OrderListSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            try {
                val fg = childFragmentManager.findFragmentById(R.id.orderListFragment)
                if (fg is IBottomSheetCallback) {
                    fg.onStateChanged(newState)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs outside the try. For each HomeOrderListFragment child it stops the timer
            // and the countdown, logs whether a map tap caused the hide, and clears the flag, so
            // the next hide is logged as not map-driven.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                val fgs = childFragmentManager.fragments
                for (fg in fgs) {
                    if (fg is HomeOrderListFragment) {
                        // 关闭电量更新定时器
                        orderViewModel.clearBatteryInfoTimer()
                        fg.clearCountDownTime()

                        cosBuriedPoint.send(Home().orderCardHide(isClickMapHideOrderList))
                        isClickMapHideOrderList = false
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            try {
                val fgs = childFragmentManager.fragments
                val fg = fgs[0]
                if (fg is IBottomSheetCallback) {
                    fg.onSlide(slideOffset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


}
