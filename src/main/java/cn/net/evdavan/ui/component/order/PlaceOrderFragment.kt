/*
 * Drives an order form for renting a battery: shop, battery model, deposit type, rent type, rent
 * length, rent payment method, price summary, agreement checkbox and pay button. User actions
 * arrive through ClickProxy, which is bound into the layout and into the list adapters' click
 * listeners, and mostly become calls to PlaceOrderViewModel setters or fetches. The view model's
 * LiveData streams are wired to handler methods in onViewCreated, so the screen redraws from
 * view-model state rather than from the click handlers. The deposit and rent-type lists keep their
 * selection as mutable check flags inside CheckData items, which the fragment edits and then
 * pushes back with setList and notifyDataSetChanged. The binding must exist (onCreateView) before
 * onViewCreated or any dialog helper touches views.
 */
package cn.net.evdavan.ui.component.order

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.PlaceOrderFragmentBinding
import cn.net.evdavan.library.utils.SelectDialog
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.LinearSpacingItemDecoration
import cn.net.evdavan.repository.entity.DepositShowType
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.repository.entity.dto.ShopGoodsTypeDTO
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.FaqViewModel
import cn.net.evdavan.ui.component.OrderViewModel
import cn.net.evdavan.ui.component.home.HomeOrderListShowSourceViewModel
import cn.net.evdavan.ui.component.order.adapter.CheckData
import cn.net.evdavan.ui.component.order.adapter.DepositAdapter
import cn.net.evdavan.ui.component.order.adapter.PrePayInfoAdapter
import cn.net.evdavan.ui.component.order.adapter.RentTypeAdapter
import cn.net.evdavan.ui.component.scanner.QrScannerListener
import cn.net.evdavan.ui.component.scanner.startScanner
import cn.net.evdavan.util.buriedPoint
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, which lets the viewModels and activityViewModels delegates below
 * obtain injected view models.
 */
@AndroidEntryPoint
class PlaceOrderFragment : Fragment() {

    /**
     * Assigned in onCreateView; every helper below reads it, so none of them may run before the
     * view is created.
     */
    lateinit var binding: PlaceOrderFragmentBinding

    val placeOrderViewModel: PlaceOrderViewModel by viewModels()

    /**
     * Fragment-scoped, unlike the two view models below, which are shared with the hosting
     * activity and outlive this screen.
     */
    val orderViewModel: OrderViewModel by viewModels()

    val homeCardTypeViewModel: HomeOrderListShowSourceViewModel by activityViewModels()

    internal val faqViewModel: FaqViewModel by activityViewModels()

    /**
     * Parsed lazily on first access; requireArguments throws if the fragment was created without
     * an argument bundle.
     */
    val args: PlaceOrderFragmentArgs by lazy {
        PlaceOrderFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * The three adapters are created once per fragment instance and re-attached to fresh
     * RecyclerViews in each onCreateView, so their lists and check flags survive a view rebuild.
     */
    val depositTypeAdapter = DepositAdapter()

    val goodsPricesTypeTypeAdapter = RentTypeAdapter()

    val prePayInfoAdapter = PrePayInfoAdapter()

    /**
     * -1 means no index has been recorded yet; resetDepositSelectType then falls back to the first
     * entry.
     */
    var selectDepositTypeIndex = -1 // 切换前选中的押金方式下标，重置选中时使用

    /**
     * Set to true by switchShop just before a nearby-shop fetch and cleared when the shop picker
     * opens, so it marks a lookup that the user started.
     */
    var userClickNearShop = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PlaceOrderFragmentBinding.inflate(inflater, container, false)
        // One proxy instance serves both the layout's data-binding click handlers and the
        // adapters' item clicks.
        val proxy = ClickProxy()
        binding.apply {
            clickProxy = proxy
            // Setting the lifecycle owner lets LiveData expressions in the layout update on their
            // own while the view is alive.
            lifecycleOwner = this@PlaceOrderFragment

            depositList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                depositTypeAdapter.apply {
                    // Item taps go to ClickProxy.switchDepositType, which records the previous
                    // selection before changing it.
                    clickListener = proxy::switchDepositType
                }
                adapter = depositTypeAdapter
                addItemDecoration(LinearSpacingItemDecoration())
            }
            rentList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                addItemDecoration(LinearSpacingItemDecoration())
            }
            goodsPricesTypeTypeAdapter.apply {
                clickListener = proxy::switchRentType
            }
            rentList.adapter = goodsPricesTypeTypeAdapter

            prePayInfoList.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = prePayInfoAdapter
            }

            // Recomputes the pay button state on every agreement toggle, because the checkbox is
            // one of the four conditions in setPaySureState.
            agreement.setOnCheckedChangeListener { _, _ ->
                setPaySureState()
            }

        }
        // Starts with the order content hidden and selectBatteryLayout shown, as if no shop were
        // chosen yet.
        changeContentWithoutShopShow(false)
        // This overrides the call above, so both battery layouts start hidden until later state
        // shows one of them.
        binding.selectBatteryLayout.visibility = View.GONE
        // Registered with the fragment as lifecycle owner, so the back-press callback is removed
        // when this fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.placeOrderToolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Exactly one analytics event is sent, chosen by entry source: a device id wins over a
        // preselected shop, and with neither the home entry is assumed. The safe call skips the
        // event when buriedPoint returns null.
        if (args.devId != null) {
            // 从换电柜卡片进入下单
            buriedPoint(this)?.gotoRent4CabinetCard()
        } else if (args.selectShop != null) {
            // 从门店卡片进入下单
            buriedPoint(this)?.gotoRent4ShopCard()
        } else {
            // 从首页进入下单
            buriedPoint(this)?.gotoRent4Home()
        }
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shop passed in navigation args is pushed into the view model before the observers
        // below are attached.
        args.selectShop?.apply {
            placeOrderViewModel.setSelectShop(this)
        }
        // Without shop switching the shop row stops reacting to taps; switchShop checks the same
        // flag as a second guard.
        if (!args.supportChangeShop) {
            binding.shop.isClickable = false
            binding.shopIcon.visibility = View.GONE
        }

        // Each view-model stream is routed to its own handler method, and these handlers do the
        // redrawing for shop, battery, deposit, rent, price, apply and payment results.
        observe(placeOrderViewModel.shopOutletArray, this::observeShopArray)
        observe(placeOrderViewModel.selectShop, this::observeSelectShop)
        observe(placeOrderViewModel.shopBatteryList, this::observeGoodsTypeList)
        observe(placeOrderViewModel.selectBatteryType, this::observeSelectGoodsType)
        observe(placeOrderViewModel.shopDepositTypeList, this::observeDepositTypeList)
        observe(placeOrderViewModel.selectShopDepositType, this::observeDepositType)
        observe(placeOrderViewModel.rentTypeList, this::observeRentTypeList)
        observe(placeOrderViewModel.selectRentType, this::observeSelectGoodsPriceType)
        observe(placeOrderViewModel.selectRentDate, this::observeSelectRentDate)
        observe(placeOrderViewModel.selectRentMethod, this::observeSelectRentMethod)
        observe(placeOrderViewModel.payInfo, this::observePayInfo)
        observe(placeOrderViewModel.applyShopDepositTypeList, this::observeApplyShopDepositTypeList)
        observe(placeOrderViewModel.applyResult, this::observeApplyResult)
        observe(placeOrderViewModel.rentCreate, this::observeRentCreate)
        observe(placeOrderViewModel.aliPaySdkResultLiveData, this::observeAliPaySdkResult)
        observe(placeOrderViewModel.couponList, this::observeCouponMessage)
        observe(placeOrderViewModel.cabinetFindShopInfoForDevId, this::observeCabinetFindShop)

    }

    fun showShopSelectDialog(list: List<ShopOutlet>) {
        // Opening the picker ends any pending user-started nearby-shop lookup.
        userClickNearShop = false
        SelectDialog().show(
            requireContext(),
            "请选择网点",
            list.map { it.name.toString() },
            list.indexOfLast { it.name == placeOrderViewModel.selectShop.value?.name },
            {
                // This extra callback calls setSelectShop again with the shop that is already
                // selected, leaving the selection unchanged.
                placeOrderViewModel.setSelectShop(placeOrderViewModel.selectShop.value)
            }
        ) { _, position ->
            placeOrderViewModel.setSelectShop(list[position])
        }
    }

    /**
     * noAutoDismiss keeps the sheet open after a button tap unless the handler calls dismiss; here
     * the support button fetches the phone number and leaves the sheet showing.
     */
    fun showErrorToFaqDialog(errorMessage: String) {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = errorMessage)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回") {
                dismiss()
            }
            positiveButton(text = "联系客服") {
                faqViewModel.fetchFaqPhone()
            }
        }
    }

    /**
     * Shown when a deposit type needs approval. Backing out restores the earlier deposit choice,
     * while applying starts the application request.
     */
    fun showApplyDeposit() {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = "申请免押资格，需等待网点审核")
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回") {
                dismiss()
                // Puts the deposit list back to the choice recorded before the user tapped the
                // deposit type that triggered this dialog.
                resetDepositSelectType()
            }
            positiveButton(text = "申请") {
                dismiss()
                placeOrderViewModel.fetchUnifiedApply()
            }
        }
    }

    /**
     * Same reset-on-back behaviour as showApplyDeposit; the positive button only closes the sheet
     * and leaves the current deposit selection in place.
     */
    fun showWaitDeposit(title: String = "免押申请审核中，请联系网点或使用其他押金方式") {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            title(text = "提示")
            message(text = title)
            noAutoDismiss()
            cancelable(true)
            negativeButton(text = "返回") {
                dismiss()
                resetDepositSelectType()
            }
            positiveButton(text = "联系网点") {
                dismiss()
            }
        }
    }

    // 恢复押金方式的选中状态
    fun resetDepositSelectType() {
        // The adapter's own list is edited in place and then handed back, so flags and the
        // view-model selection stay in step.
        val list = depositTypeAdapter.list
        list.forEach {
            it.check = false
        }
        // With two entries, the second entry is chosen; otherwise the index saved by
        // switchDepositType is restored, falling back to the first entry while it is still -1.
        if (list.size == 2) {
            list[1].check = true
        }
        if (list.size == 1 || list.size >= 3) {
            list[if (selectDepositTypeIndex >= 0) selectDepositTypeIndex else 0].check = true
        }
        depositTypeAdapter.setList(list)
        depositTypeAdapter.notifyDataSetChanged()
        // Sends the restored entry to the view model so price and pay info follow the visible
        // selection.
        placeOrderViewModel.setSelectDepositType(list.firstOrNull { it.check }?.data!!)
    }

    /**
     * Toggles between the full order form (true) and the battery-select placeholder (false). For
     * example, false hides the deposit, payment and agreement sections, shows selectBatteryLayout
     * and blanks both total-money texts.
     */
    fun changeContentWithoutShopShow(isShow: Boolean) {
        val visibility = when (isShow) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.batteryLayout.visibility = visibility
        binding.selectBatteryLayout.visibility = when (!isShow) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        binding.depositTitle.visibility = visibility
        binding.depositValue.visibility = visibility
        binding.lossServiceTitle.visibility = visibility
        binding.lossServiceValue.visibility = visibility
        binding.paySelectContent.visibility = visibility
        binding.payInfoContent.visibility = visibility
        binding.agreementView.visibility = visibility
        binding.paySureSaleMoney.visibility = visibility
        binding.paySureTips.visibility = visibility
        binding.payTypeContent.visibility = visibility
        // The totals are cleared only when hiding, so stale amounts from an earlier shop do not
        // reappear when the form is shown again.
        if (!isShow) {
            binding.paySureTotalMoney.text = ""
            binding.totalMoney.text = ""
        }
    }

    /**
     * The preselected row is the last model whose modelTypeName equals the current selection's
     * name, or -1 when nothing matches.
     */
    private fun showGoodsTypeSelectDialog(list: List<BatteryGoods>) {
        SelectDialog().show(
            requireContext(),
            "请选择电池",
            list.map { it.modelTypeName },
            list.indexOfLast { it.modelTypeName == placeOrderViewModel.selectBatteryType.value?.modelTypeName }
        ) { _, position ->
            placeOrderViewModel.setSelectGoodsType(list[position])
        }
    }

    /**
     * The pay button looks active only when pay info loaded successfully with data, a rent type is
     * chosen and the agreement is checked. pay() still runs its own checks, because this only sets
     * the selected state.
     */
    fun setPaySureState() {
        val selectRentType = placeOrderViewModel.selectRentType.value
        val payInfo = placeOrderViewModel.payInfo.value
        binding.payButton.isSelected =
            payInfo is Resource.Success && payInfo.data != null && selectRentType != null && binding.agreement.isChecked
    }

    /**
     * Shows or hides the deposit title, list, icon, tips and description together so the section
     * never appears half shown.
     */
    fun showDepositType(isShow: Boolean) {
        if (isShow) {
            binding.depositTypeTitle.visibility = View.VISIBLE
            binding.depositList.visibility = View.VISIBLE
            binding.depositIcon.visibility = View.VISIBLE
            binding.depositTips.visibility = View.VISIBLE
            binding.depositDesc.visibility = View.VISIBLE
        } else {
            binding.depositTypeTitle.visibility = View.GONE
            binding.depositList.visibility = View.GONE
            binding.depositIcon.visibility = View.GONE
            binding.depositTips.visibility = View.GONE
            binding.depositDesc.visibility = View.GONE
        }
    }


    /**
     * Inner class so its handlers can reach the fragment's view models, adapters, binding and args
     * directly.
     */
    inner class ClickProxy {

        /**
         * Gives code that holds only the proxy a reference to the enclosing fragment.
         */
        val fragment: PlaceOrderFragment get() = this@PlaceOrderFragment

        fun switchShop() {
            if (args.supportChangeShop) {
                // The flag is raised before the fetch so it is already set when the nearby-shop
                // result comes back.
                userClickNearShop = true
                placeOrderViewModel.fetchNearShop()
            }
        }

        /**
         * Acts by load state: loading shows a wait toast; success with data opens the picker;
         * success with null data tells the user there is no battery and clears the label; any
         * other state, including null, triggers a refetch.
         */
        fun switchBatteryType() {
            val list = placeOrderViewModel.shopBatteryList.value
            if (list is Resource.Loading) {
                toast("加载中，请稍后再试")
                return
            }
            if (list is Resource.Success) {
                list.data?.apply {
                    showGoodsTypeSelectDialog(this)
                } ?: kotlin.run {
                    toast("暂无电池，请更换网点")
                    binding.batteryType.text = ""
                }
            } else {
                placeOrderViewModel.fetchBatteryTypes()
            }
        }

        // 切换押金方式
        fun switchDepositType(checkData: CheckData<DepositShowType>) {
            // Records the index of the entry checked before this tap, so resetDepositSelectType
            // can restore it if an apply or wait dialog is backed out.
            val list = depositTypeAdapter.list
            list.forEachIndexed { index, depositShowTypeCheckData ->
                if (depositShowTypeCheckData.check) {
                    selectDepositTypeIndex = index
                }
            }
            // A unified-deposit tap always queries apply status, even when it is already checked,
            // so re-tapping it shows the status again.
            if (checkData.data is DepositShowType.UnifiedDeposit) {
                placeOrderViewModel.fetchApplyDepositType()
            }
            // Tapping the current selection changes nothing further.
            if (checkData.check) {
                return
            }
            placeOrderViewModel.setSelectDepositType(checkData.data)
            list.forEach {
                it.check = false
            }
            // Matching is by type rather than by position, so every entry sharing the tapped type
            // ends up checked.
            list.forEach {
                if (it.data.type == checkData.data.type) {
                    it.check = true
                }
            }
            depositTypeAdapter.setList(list)
            depositTypeAdapter.notifyDataSetChanged()
        }

        // 切换租赁类型
        fun switchRentType(checkData: CheckData<RentType>, position: Int) {
            // position comes from the adapter and indexes the same list that is re-flagged below.
            if (checkData.check) {
                return
            }
            placeOrderViewModel.setSelectRentType(checkData.data)
            val list = goodsPricesTypeTypeAdapter.list
            list.forEach {
                it.check = false
            }
            list[position].check = true
            goodsPricesTypeTypeAdapter.setList(list)
            goodsPricesTypeTypeAdapter.notifyDataSetChanged()
        }

        // 切换租期
        fun switchRentNumber() {
            // Nothing happens without a chosen rent type, or for OTHER, which has no selectable
            // length.
            val selectRentType = placeOrderViewModel.selectRentType.value ?: return
            if (selectRentType.rentModeType == RentModeType.OTHER) {
                return
            }
            // Bounds come from the view model for days, while months run from minRentMonth to a
            // fixed 12.
            var min = 1
            var max = 1
            when (selectRentType.rentModeType) {
                RentModeType.DAY -> {
                    min = placeOrderViewModel.minRentDay
                    max = placeOrderViewModel.maxRentDay
                }

                RentModeType.MONTH -> {
                    min = placeOrderViewModel.minRentMonth
                    max = 12
                }

                else -> {}
            }
            // Dialog row i stands for length min + i. With min 3 and max 7 the rows read 3 to 7
            // days.
            val list = ArrayList<String>()
            for (i in min..max) {
                when (selectRentType.rentModeType) {
                    RentModeType.DAY -> {
                        list.add("${i}天")
                    }

                    RentModeType.MONTH -> {
                        list.add("${i}个月")
                    }

                    else -> {}
                }
            }
            // The preselected row is the current length minus min, and a pick maps back by adding
            // min. With min 3 and a current value of 5, row 2 is highlighted, and choosing row 4
            // stores 7.
            SelectDialog().show(
                requireContext(),
                "选择租期",
                list,
                (placeOrderViewModel.selectRentDate.value ?: 0) - min
            ) { _, position ->
                placeOrderViewModel.setSelectRentDate(position + min)
            }

        }

        //租金支付方式
        fun switchRentMethod() {
            // Rent payment methods come from the chosen rent type, so this picker has nothing to
            // show until one is selected.
            val selectRentType = placeOrderViewModel.selectRentType.value ?: return
            if (selectRentType.rentModeType == RentModeType.OTHER) {
                return
            }
            // The method is preselected by matching titles, using the last match or -1 when none
            // matches.
            val list = selectRentType.rentMethodList
            SelectDialog().show(
                requireContext(),
                "选择租金支付方式",
                list.map { it.title },
                list.indexOfLast { it.title == placeOrderViewModel.selectRentMethod.value?.title }
            ) { _, position ->
                placeOrderViewModel.setSelectRentMethod(selectRentType.rentMethodList[position])
            }
        }

        // 支付
        fun pay() {

            val basePayInfoRequestBody = placeOrderViewModel.getBasePayInfoRequestBody()
            Log.i("----->", "押金方式：${basePayInfoRequestBody?.depositType}")

            // Checks run in this order: battery model, request body, loaded pay info and
            // agreement. Only a missing pay info result returns without telling the user.
            if (placeOrderViewModel.selectBatteryType.value == null) {
                toast("请选择电池型号")
                return
            }

            basePayInfoRequestBody ?: kotlin.run {
                toast("请检查支付信息")
                return
            }
            // Balance and third-party amounts and joined action codes come from the last
            // successful pay-info result, so the order matches the price shown.
            val payInfo = placeOrderViewModel.payInfo.value?.data ?: return
            basePayInfoRequestBody.balance = payInfo.balancePayRmb
            basePayInfoRequestBody.thirdRmb = payInfo.thirdPayRmb
            basePayInfoRequestBody.payType = "aliApp"
            basePayInfoRequestBody.actionCodeList = payInfo.joinActionList.map { it.actionCode }
            basePayInfoRequestBody.devId = args.devId
            // The body is already filled in at this point, but nothing is sent unless the
            // agreement is checked; the content scrolls to the bottom where the checkbox sits.
            if (!binding.agreement.isChecked) {
                binding.scrollContent.fullScroll(View.FOCUS_DOWN)
                toast("请勾选阅读并同意《${resources.getString(R.string.pay_rent_agreement_title)}》")
                return
            }
            // A PayScore deposit goes through aliScore with the activity, which the SDK call
            // needs; any other deposit type, or none, creates the rent order directly.
            when (placeOrderViewModel.selectShopDepositType.value) {
                is DepositShowType.PayScore // 芝麻信用
            -> {
                    basePayInfoRequestBody.let { requestBody ->
                        placeOrderViewModel.aliScore(requireActivity(), requestBody)
                    }
                }

                else -> {
                    basePayInfoRequestBody.let { placeOrderViewModel.fetchRentCreate(it) }
                }
            }
        }

        // 扫码
        fun openScan() {
            // Starts the scanner with a prompt to scan the swap cabinet's QR code; this proxy is
            // passed into the listener that handles the scan result.
            requireContext().startScanner("请扫描换电柜二维码", listener = OpenScanListener(this))
        }

    }

}
