/*
 * Shows the doors of a self-exchange cabinet and lets the user pick one to swap a battery at. When
 * the view is created, it subscribes to cabinet details from a fragment-scoped view model and to
 * exchange results from an activity-scoped battery view model, then requests the details. A door
 * tap passes that door to the battery view model. Results come back through
 * observeExchangeBattery, which can ask for the details again. Back and close both pop the
 * navigation stack and then send a quit tracking event.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.SelfExchangeCabinetFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate
import cn.net.evdavan.repository.entity.dto.CabinetBatteryDetailDTO
import cn.net.evdavan.repository.entity.dto.TakeBatteryDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.battery.BatteryViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.EmergencyBlueEnterType
import cn.net.evdavan.util.statistics.page.SelectDoorExchange
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * 自换电柜仓门列表
 */
@AndroidEntryPoint
class SelfExchangeCabinetDetailFragment : Hilt_SelfExchangeCabinetDetailFragment() {
  /**
   * Assigned in onCreateView; reading it earlier throws because it is lateinit.
   */
  private lateinit var binding: SelfExchangeCabinetFragmentBinding

  @Inject
  lateinit var cosBuriedPoint: CosBuriedPoint

  /**
   * Lazy, so the arguments are parsed once on first use; requireArguments throws if the fragment
   * was created without a bundle.
   */
  private val args: SelfExchangeCabinetDetailFragmentArgs by lazy {
    SelfExchangeCabinetDetailFragmentArgs.fromBundle(requireArguments())
  }

  private val selfExchangeViewModel: SelfExchangeCabinetDetailViewModel by viewModels()
  /**
   * Scoped to the activity, so it outlives this fragment and is shared with other screens.
   */
  private val batteryViewModel: BatteryViewModel by activityViewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = SelfExchangeCabinetFragmentBinding.inflate(inflater, container, false)

    // 处理返回事件
    requireActivity().onBackPressedDispatcher.addCallback(this) {
      findNavController().popBackStack()
      quitPage()
    }
    binding.cabinetToolbar.rlClose.setOnClickListener {
      findNavController().popBackStack()
      quitPage()
    }
    binding.cabinetDetailView.setOpenCabinetListener {
      // The door arrives as text; a non-numeric value such as "A1" gives null, and the tap is then
      // ignored with no tracking event.
      val door = it.door.toIntOrNull()
      if (door != null) {
        batteryViewModel.selectDoorExchange(
          fragment = this@SelfExchangeCabinetDetailFragment,
          rentNo = args.rentNo,
          devId = args.cabinetId,
          violateExchange = args.violateExchange,
          companyId = args.companyId,
          shopId = args.shopId,
          door = door,
          batteryPid = it.batteryPid.orEmpty(),
        )
        // 打点： 点击仓门
        this.cosBuriedPoint.send(
          SelectDoorExchange().selectDoorInfo(
            selfExchangeType = args.selfExchangeType,
            orderId = args.rentNo,
            cabinetId = args.cabinetId,
            door = door
          )
        )
      }
    }
    // 处理刷新事件
    binding.refresh.setOnClickListener {
      requestCabinetDetail()
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observe(
      viewLifecycleOwner,
      selfExchangeViewModel.cabinetBatteryLiveData,
      ::observeCabinetDetail
    )
    // Called before the observer is registered, because the shared model may still hold a result
    // from earlier use that would otherwise be delivered straight away.
    batteryViewModel.clearResults()
    observe(viewLifecycleOwner, batteryViewModel.selfExchangeResult, ::observeExchangeBattery)
    // Only the first request passes firstEntry as true; the refresh button and the door-error
    // dialog use the default false.
    requestCabinetDetail(firstEntry = true)
  }

  private fun quitPage() {
    val msg = SelectDoorExchange().quitPage(
      orderId = args.rentNo,
      cabinetId = args.cabinetId,
      selfExchangeType = args.selfExchangeType
    )
    cosBuriedPoint.send(msg)
  }

  /**
   * 查询柜内可更换的电池详情
   */
  private fun requestCabinetDetail(firstEntry: Boolean = false) {
    selfExchangeViewModel.fetchSelfExchangeCabinetDetails(
      orderId = args.rentNo, cabinetId = args.cabinetId, type = args.selfExchangeType, firstEntry
    )
  }

  /**
   * 监听柜内可更换的电池详情
   */
  private fun observeCabinetDetail(res: Resource<CabinetBatteryDetailDTO.CabinetBatteryDetail>) {
    // This status means self-exchange should not go ahead. Confirming posts an Exchange operation
    // paired with the rent number to needLaunchBusiness, and the return leaves the list untouched.
    if (res.status == "skip_scan_exchange") {
      CommonTipsDialog(
        context = requireActivity(),
        title = res.message?.takeIf { it.isNotBlank() } ?: "请尝试使用扫码换电",
        confirmText = "确定",
        tipsConfirm = {
          GlobalRepository.needLaunchBusiness
            .value = CabinetOperate.Exchange() to args.rentNo
        },
      ).show()
      return
    }
    val data = res.data
    // On failure the current list stays on screen and only the error message is shown.
    if (data == null) {
      toast(res.safeErrorMessage)
    } else {
      binding.cabinetDetailView.setData(data.details)
      binding.cabinetId.text = data.devId
      binding.batteryNo.text = data.rentBatteryNo
    }
  }

  /**
   * 自换电
   */
  private fun observeExchangeBattery(res: Resource<TakeBatteryDTO.TakeBattery>) {
    // Statuses other than these two produce no reaction here.
    when (res.status) {
      "door-error-refresh" -> {
        CommonTipsDialog(
          context = requireActivity(),
          title = "仓门异常",
          describe = res.safeErrorMessage,
          confirmText = "立即刷新",
          hideCancel = true,
          tipsConfirm = { requestCabinetDetail() },
        ).show()
      }

      "statusError" -> {
        // An offline message bumps the emergency Bluetooth counter with CABINET_OFFLINE and shows
        // a toast. Other status errors show a dialog whose confirm only sends the quit event and
        // does not pop the page.
        if (res.safeErrorMessage.contains("已离线")) {
          GlobalRepository.isEmergencyBluetoothPlusOne(EmergencyBlueEnterType.CABINET_OFFLINE)
          toast(res.safeErrorMessage, res)
        } else {
          CommonTipsDialog(
            context = requireActivity(),
            title = "换电柜异常",
            describe = res.safeErrorMessage,
            confirmText = "确定",
            hideCancel = true,
            tipsConfirm = { quitPage() },
          ).show()
        }
      }
    }
  }
}
