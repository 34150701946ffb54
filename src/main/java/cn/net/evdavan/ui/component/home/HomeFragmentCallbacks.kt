package cn.net.evdavan.ui.component.home

import android.app.Dialog
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.repository.entity.OrderState
import cn.net.evdavan.repository.entity.domain.AuthenticationDO
import cn.net.evdavan.repository.entity.dto.AgreementConfigDTO
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.entity.dto.getCombineStatus
import cn.net.evdavan.util.offline.H5BusinessType

/**
 * Location permission answer of the start-position click: a grant restarts locating.
 */
class StartPositionCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) fragment.locationRepository.start()
    }
}

/**
 * Location permission answer of the refresh click: a grant relocates (ignoring the cached fix)
 * and brings the map back to the user's position.
 */
class RefreshLocationCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        fragment.locationRepository.start(true)
        fragment.binding.map.showCurrentLocation(fragment.locationViewModel.locationLiveData.value)
    }
}

/**
 * Location permission answer of the locate click: a grant moves the map to the user's position
 * and reloads the map data there.
 */
class LocateCallback(private val fragment: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (!granted) return
        fragment.locationRepository.start(true)
        fragment.binding.map.showCurrentLocation(fragment.locationViewModel.locationLiveData.value)
        fragment.homeViewModel.refreshHomeMapData(true)
    }
}

/**
 * The face check's outcome goes to the security check, as the main activity does.
 */
class FaceVerifyResultCallback(private val fragment: HomeFragment) : (AuthenticationDO) -> Unit {
    override fun invoke(result: AuthenticationDO) {
        fragment.userViewModel.securityVerifyTackle(result)
    }
}

/**
 * Take battery, lease expired: the order goes to quit lease.
 */
class TakeBatteryResultCallback(private val fragment: HomeFragment) : (OrderListDTO.OrderItem) -> Unit {
    override fun invoke(order: OrderListDTO.OrderItem) {
        fragment.orderViewModel.offLease(fragment, order.rentNo)
    }
}

/**
 * Deposit given up for quitting the lease: the order goes to quit lease.
 */
class DepositSuccessCallback(private val fragment: HomeFragment, private val rentNo: String) :
    (OrderListDTO.OrderItem) -> Unit {
    override fun invoke(order: OrderListDTO.OrderItem) {
        fragment.orderViewModel.offLease(fragment, order.rentNo.ifBlank { rentNo })
    }
}

/**
 * Deposit turned into a renewal: the order goes to renew.
 */
class DepositFailCallback(private val fragment: HomeFragment, private val rentNo: String) :
    (OrderListDTO.OrderItem) -> Unit {
    override fun invoke(order: OrderListDTO.OrderItem) {
        fragment.orderViewModel.renewContainAbort(fragment, order.rentNo.ifBlank { rentNo })
    }
}

/**
 * Confirmed cancel of an order: closes it (not as a renewal) and closes the dialog.
 */
class CloseOrderDialogCallback(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        fragment.orderViewModel.newCloseRenewOrder(orderItem.rentNo, false)
        dialog.dismiss()
    }
}

/**
 * With the agreement config loaded, a reviewed order waiting for payment opens the lease
 * payment page; one still under review opens the lease detail.
 */
class OrderDetailAgreementCallback(
    private val fragment: HomeFragment,
    private val orderItem: OrderListDTO.OrderItem
) : (AgreementConfigDTO.AgreementConfig?) -> Unit {
    override fun invoke(config: AgreementConfigDTO.AgreementConfig?) {
        val bundle = if (getCombineStatus(orderItem) == OrderState.REVIEWED_WAIT_PAY) {
            H5BusinessType.LeaseWaitPay().get(orderItem.rentNo)
        } else {
            H5BusinessType.LeaseDetail().get(orderItem.rentNo)
        }
        config?.protocolNo?.let { bundle.putString("protocolNo", it) }
        fragment.findNavController().navigate(R.id.web_native_fragment, bundle)
    }
}

/** Pay success elsewhere: refresh the order cards. */
class PaySuccessOrderInfoObserver(private val fragment: HomeFragment) : (OrderListDTO.OrderItem) -> Unit {
    override fun invoke(order: OrderListDTO.OrderItem) {
        fragment.observePaySuccessOrderInfo(order)
    }
}

/** A cabinet page asks home to start a business (exchange/take/deposit/return) for an order. */
class NeedLaunchBusinessObserver(private val fragment: HomeFragment) :
    (Pair<cn.net.evdavan.repository.entity.CabinetOperate, String>) -> Unit {
    override fun invoke(p1: Pair<cn.net.evdavan.repository.entity.CabinetOperate, String>) {
        fragment.observeNeedLaunchBusiness(p1)
    }
}

/** A cabinet operation finished elsewhere. */
class OperationSuccessfulObserver(private val fragment: HomeFragment) :
    (Pair<cn.net.evdavan.repository.entity.CabinetOperate, Boolean>) -> Unit {
    override fun invoke(p1: Pair<cn.net.evdavan.repository.entity.CabinetOperate, Boolean>) {
        fragment.observeOperationSuccessful(p1)
    }
}

/** A web address the app was opened with. */
class SchemeWebUrlObserver(private val fragment: HomeFragment) : (Pair<Boolean, String?>) -> Unit {
    override fun invoke(p1: Pair<Boolean, String?>) {
        fragment.observeSchemeWebUrl(p1)
    }
}
