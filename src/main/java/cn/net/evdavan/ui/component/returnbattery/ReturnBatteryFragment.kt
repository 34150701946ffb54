/*
 * Shows a map screen for returning a rented battery, either at a self-service cabinet or by hand
 * at a shop outlet, depending on the returnBatteryType argument. onCreateView sets up the map,
 * back handling and either a rent-termination check or a direct list fetch. onViewCreated
 * subscribes to the ViewModel lists that fill the map markers and the bottom list dialogs.
 * EventProxy receives clicks from the layout binding, the map markers and both dialogs, and sends
 * them to the ViewModels or to navigation. The location and battery ViewModels are shared with the
 * activity; the return ViewModel belongs to this fragment.
 */
package cn.net.evdavan.ui.component.returnbattery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReturnBatteryFragmentBinding
import cn.net.evdavan.library.repository.entity.domain.LocationDO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.CheckRentTerminationDTO
import cn.net.evdavan.repository.entity.dto.ReturnBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.PermissionUtil
import cn.net.evdavan.util.hideGlobalLoading
import cn.net.evdavan.util.safePopBackStack
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReturnBatteryFragment : Hilt_ReturnBatteryFragment() {
    // 当前定位
    private var currentLocation: LocationDO? = null
    /**
     * onSaveInstanceState checks isInitialized before touching this, so it does not read it before
     * onCreateView has assigned it.
     */
    lateinit var binding: ReturnBatteryFragmentBinding
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val batteryViewModel: BatteryViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its countdown and lists go away with it, unlike the two
     * activity-scoped models above.
     */
    private val returnBatteryViewModel: ReturnBatteryViewModel by viewModels()
    private var cabinetListDialog: ReturnBatteryCabinetListDialog? = null
    private var shopListDialog: ReturnBatteryShopListDialog? = null
    private var bikeCabinetList: List<BikeCabinet>? = null
    /**
     * Parsed on first access and needs the fragment arguments to be set. It supplies rentNo,
     * returnBatteryType and checkMigrate.
     */
    private val args by lazy { ReturnBatteryFragmentArgs.fromBundle(requireArguments()) }
    private val eventProxy = EventProxy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReturnBatteryFragmentBinding.inflate(inflater, container, false)
        // The close button and system back both clear the countdown before popping, so the timer
        // is stopped when the screen is left.
        binding.toolbar.rlClose.setOnClickListener {
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }
        // Passing this ties the callback to the fragment lifecycle, so it stops intercepting back
        // once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            returnBatteryViewModel.clearCountDownTimer()
            findNavController().popBackStack()
        }

        binding.lifecycleOwner = this
        binding.eventProxy = eventProxy
        // Forwards the fragment lifecycle to the map view, with savedInstanceState so the map can
        // restore itself.
        lifecycle.addObserver(
            binding.locationMap.MapViewLifecycleObserver(
                binding.locationMap,
                savedInstanceState
            )
        )

        // 位置Marker数据
        locationViewModel.locationLiveData.value?.also {
            // Only the value present at this moment is taken; later location updates are not
            // observed here, so currentLocation can stay null.
            currentLocation = it
            binding.locationMap.updateLocation(it)
        }

        // A marker click passes the list of items grouped at that position, and EventProxy opens
        // the matching dialog.
        binding.locationMap.markerBikeCabinetListener = eventProxy::markerBikeCabinet
        binding.locationMap.markerShopOutletListener = eventProxy::markerShop
        // Tapping empty map closes only the cabinet dialog, not the shop dialog.
        binding.locationMap.mapClickWithoutMarkerListener = {
            cabinetListDialog?.dismiss()
        }


        // On the check path the list fetch is deferred to observerCheckRentTermination; otherwise
        // it starts at once.
        if (resources.getString(R.string.app_tid_h5_params) == "xfx") {
            returnBatteryViewModel.checkRentTermination(args.rentNo)
        } else {
            fetchBottomSheetData()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A type matching neither constant sets up no list observer, so no dialog or markers
        // appear.
        when (args.returnBatteryType) {
            RETURN_BATTERY_TYPE_SELF_RETURN_BATTERY -> selfReturn()
            RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY -> personReturn()
        }
        observe(
            this,
            returnBatteryViewModel.checkRentTermination,
            ::observerCheckRentTermination
        )
    }

    /**
     * Zero counts as no fix. For example, latitude 0.0 with longitude 113.3 gives false.
     */
    private fun isValid(location: LocationDO): Boolean {
        return (location.latitude != null && location.latitude != 0.0)
                && (location.longitudu != null && location.longitudu != 0.0)
    }

    private fun selfReturn() {

        binding.title = "自助还电"
        // The dialog opens only with a valid current location, but markers are added either way.
        observe(this, returnBatteryViewModel.selfReturnBatteryCabinetList) {
            locationViewModel.locationLiveData.value?.apply {
                if (isValid(this)) {
                    showCabinetListDialog(it)
                }
            }
            // Cabinets without manual coordinates are dropped. Cabinets at the exact same pair
            // share one marker; two cabinets at (22.5, 113.9) become one entry holding both.
            binding.locationMap.addBikeCabinetMarkersToMap(
                it.filter { bikeCabinet ->
                    bikeCabinet.latitudeManual != null && bikeCabinet.longitudeManual != null
                }.groupBy { bikeCabinet ->
                    Pair(
                        bikeCabinet.latitudeManual,
                        bikeCabinet.longitudeManual
                    )
                }.toList(), true, false
            )
        }
    }

    private fun personReturn() {
        binding.title = "人工还电"

        observe(this, returnBatteryViewModel.shopOutletArray) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            // The time comes from the first outlet only. A null, zero or negative value leaves the
            // screen, so a returnRemainTime of 0 pops back.
            val returnRemainTime = it.first().returnRemainTime?.takeIf { it1 -> it1 > 0 } ?: run {
                // 归还剩余时间无效, 直接返回
                safePopBackStack()
                return@observe
            }
            // Stored before the dialog is shown, because showShopListDialog reads this value.
            returnBatteryViewModel.returnBatteryRemainTime.value = returnRemainTime
            returnBatteryViewModel.startCountDown(returnRemainTime, 1000)

            showShopListDialog(it)
            binding.locationMap.addShopOutletMarkersToMap(it.filter { shop ->
                shop.latitude != null && shop.longitude != null
            }.groupBy { shop ->
                Pair(shop.latitude, shop.longitude)
            }.toList())
        }
        // 人工还电结果
        batteryViewModel.clearResults()
        observe(
            this, batteryViewModel.returnBatteryByManual,
            ::observePersonReturnBattery
        )
    }

    /**
     * 检查迁移的状态回调
     */
    private fun observerCheckRentTermination(checkRentTerminationInfo: CheckRentTerminationDTO.CheckRentTerminationInfo?) {
        checkRentTerminationInfo?.also {
            val message = it.message
            // The tip appears only if the user is a dealer or all merchants changed, a migration
            // check was requested, and this is a self return.
            if ((it.dealerUser == true || it.userAllMchChange == true) && args.checkMigrate && args.returnBatteryType == RETURN_BATTERY_TYPE_SELF_RETURN_BATTERY) {
                if (!message.isNullOrBlank()) {
                    CommonTipsDialog(
                        requireContext(),
                        describe = message,
                        confirmText = "我知道了",
                        cancelable = true,
                        tipsConfirm = {
                            fetchBottomSheetData()
                        },
                    ).show()
                    // Returning here means the fetch happens only through tipsConfirm. Null info
                    // or any other case falls through to the fetch below.
                    return
                }
            }
        }
        fetchBottomSheetData()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::binding.isInitialized) {
            binding.locationMap.onSaveInstanceState(outState)
        }
    }

    /**
     * When the fragment becomes visible again, it reacts to the global cabinet operation result.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }

        // A null result does nothing, not even a refetch.
        val (type, success) = GlobalRepository.operationSuccessful.value ?: return
        // A failed Return, or any other operation, refreshes the lists; (Return, false) refetches.
        if (type !is CabinetOperate.Return || success != true) {
            fetchBottomSheetData()
            return
        }

        // 重置操作状态, 避免后面返回Fragment重新触发
        GlobalRepository.operationSuccessful.value = null

        // Because false is passed, homeFragment stays on the stack and everything above it is
        // removed.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    /**
     * Each type triggers only its own fetch; an unknown type fetches nothing.
     */
    private fun fetchBottomSheetData() {
        // 获取用户租借中的场地站点, 底部弹窗
        if (args.returnBatteryType == RETURN_BATTERY_TYPE_SELF_RETURN_BATTERY) {
            returnBatteryViewModel.fetchCabinetList(args.rentNo)
        }

        if (args.returnBatteryType == RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY) {
            returnBatteryViewModel.fetchShopList(args.rentNo)
        }
    }


    /**
     * The dialogs are built on the fragment's context, so they are closed here if still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Both list dialogs are dismissed here.
        cabinetListDialog?.also {
            if (it.isShowing) it.dismiss()
        }
        shopListDialog?.also {
            if (it.isShowing) it.dismiss()
        }
    }

    // 人工还电
    private fun fetchReturnBattery() {
        // The result arrives through returnBatteryByManual, observed in personReturn.
        batteryViewModel.returnBatteryByManual(args.rentNo)
    }


    // 显示车柜列表
    fun showCabinetListDialog(bikeCabinetList: List<BikeCabinet>) {
        // The list is stored even when a dialog is already open. That open dialog keeps its
        // current contents, because of the early return below.
        this.bikeCabinetList = bikeCabinetList
        cabinetListDialog?.also {
            if (it.isShowing) {
                return
            }
        }

        // A new dialog is built each time. Dismissing it clears the highlighted map marker.
        cabinetListDialog = ReturnBatteryCabinetListDialog(requireContext()).apply {
            setOnDismissListener {
                binding.locationMap.resetCurrentClickMarker()
            }
        }
        cabinetListDialog?.showDialog(
            bikeCabinetList,
            eventProxy::navigation,
            eventProxy::scanReturnBattery
        )
    }

    // 显示网点列表
    fun showShopListDialog(shopOutletList: List<ShopOutlet>) {
        // As with cabinets, an open dialog is left as it is and not refreshed.
        shopListDialog?.also {
            if (it.isShowing) {
                return
            }
        }

        shopListDialog = ReturnBatteryShopListDialog(requireContext()).apply {
            setOnDismissListener {
                binding.locationMap.resetCurrentClickMarker()
            }
        }
        // The remaining time is read at this moment and handed to the dialog with the callbacks.
        shopListDialog?.showDialog(
            shopOutletList,
            returnBatteryViewModel.returnBatteryRemainTime.value,
            true,
            eventProxy::navigation,
            eventProxy::countDownFinish,
            eventProxy::returnBattery
        )
    }

    private fun observePersonReturnBattery(resp: Resource<ReturnBatteryDTO.ReturnBattery>) {
        // Loading is hidden for every result, but only Success closes the dialog and leaves; other
        // results keep the screen.
        hideGlobalLoading()
        when (resp) {
            is Resource.Success -> {
                shopListDialog?.dismiss()
                safePopBackStack()
            }
            else -> {
            }
        }
    }

    inner class EventProxy {
        fun navigation(mapNavigationDO: MapNavigationDO) {
            // The start pair holds nulls if no location was captured. A non-null message returned
            // here is shown as a toast.
            toAppNavigation(
                requireContext(),
                Pair(currentLocation?.latitude, currentLocation?.longitudu),
                Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
                mapNavigationDO.endAddress
            )?.also {
                toast(it)
            }
        }

        fun scanReturnBattery() {
            // Hands the fragment and rent number to the battery ViewModel, then closes the cabinet
            // dialog.
            batteryViewModel.returnBatteryHaveBattery(
                this@ReturnBatteryFragment,
                args.rentNo
            )
            cabinetListDialog?.dismiss()
        }

        fun returnBattery() {
            // The manual return is sent only after the user confirms.
            CommonTipsDialog(
                this@ReturnBatteryFragment.requireActivity(),
                "归还确认", "您已经到达网点并归还电池了吗？", "确认", "取消",
                tipsConfirm = {
                    fetchReturnBattery()
                }
            ).show()
        }

        fun countDownFinish() {
            safePopBackStack()
        }

        fun location() {
            // Person return refetches shops directly; self return asks for location permission
            // first.
            when (args.returnBatteryType) {
                RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY -> returnBatteryViewModel.fetchShopList(args.rentNo)
                RETURN_BATTERY_TYPE_SELF_RETURN_BATTERY -> {
                    PermissionUtil().location(this@ReturnBatteryFragment) {
                        returnBatteryViewModel.fetchCabinetList(args.rentNo)
                    }
                }
            }
            // Recenters on the stored currentLocation, which may be null; it is not refreshed
            // here.
            binding.locationMap.showCurrentLocation(currentLocation)
        }

        fun markerBikeCabinet(list: List<BikeCabinet>?) {
            // A null list from the map is ignored.
            list?.also {
                showCabinetListDialog(it)
            }
        }

        fun markerShop(list: List<ShopOutlet>?) {
            list?.also {
                showShopListDialog(it)
            }
        }
    }
}

const val RETURN_BATTERY_TYPE_SELF_RETURN_BATTERY = "selfReturnBattery"
const val RETURN_BATTERY_TYPE_PERSON_RETURN_BATTERY = "personReturnBattery"
