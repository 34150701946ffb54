/*
 * Shows a list of recommended battery cabinets for the operation type passed in the navigation
 * arguments (exchange, take, deposit or return), and switches between a data layout, an empty
 * layout and a network-error layout. onCreateView sets up the binding, the adapter and back
 * handling. onViewCreated starts a fetch through the view model and observes the result.
 * observeRecommendCabinetList then sends each result to setBikeCabinetList or to one of the show
 * methods. Rows read args.type to pick their labels and counts, and navigation taps on a row call
 * back into the fragment's navigation method. The data, empty and error states each send a
 * tracking event through cosBuriedPoint.
 */
package cn.net.evdavan.ui.component.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RecommendBikeCabinetFragmentBinding
import cn.net.evdavan.databinding.RecommendBikeCabinetItemBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.CabinetOperate.Deposit
import cn.net.evdavan.repository.entity.CabinetOperate.Exchange
import cn.net.evdavan.repository.entity.CabinetOperate.Return
import cn.net.evdavan.repository.entity.CabinetOperate.Take
import cn.net.evdavan.repository.entity.SelfExchangeState.QrCode
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.FrequencyCabinetDTO
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.util.AMapUtil
import cn.net.evdavan.util.openCustomerService
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.RecommendBikeCabinet
import cn.net.evdavan.util.toast
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RecommendBikeCabinetListFragment : Hilt_RecommendBikeCabinetListFragment() {
    lateinit var binding: RecommendBikeCabinetFragmentBinding
    /**
     * Holds the last non-empty list that loaded. It lives on the fragment and not on the view, so
     * onCreateView can hand it to a newly built adapter before the next fetch returns.
     */
    private var bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList>? = null

    /**
     * Values are in pixels. Every row gets 15dp on each side, and only the last row gets 50dp
     * below it.
     */
    private val padding = 15f.dp.toInt()
    private val bottomPadding = 50f.dp.toInt()

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint
    private val recommendBikeCabinetListViewModel: RecommendBikeCabinetListViewModel by viewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()

    /**
     * Lazy, so the arguments are read on first use only. requireArguments throws if the fragment
     * has no arguments bundle.
     */
    private val args: RecommendBikeCabinetListFragmentArgs by lazy {
        RecommendBikeCabinetListFragmentArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecommendBikeCabinetFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.rlClose.setOnClickListener { backToHomeFragment() }
        // Registered with the fragment as lifecycle owner. While this fragment is active, system
        // back pops to home, just like the close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            backToHomeFragment()
        }

        val adapter = BikeCabinetViewAdapter()
        // Fills a recreated view with the list kept from earlier. It is null on first creation, so
        // the adapter starts empty.
        bikeCabinetList?.let {
            adapter.bikeCabinetList = it
        }

        binding.apply {
            lifecycleOwner = this@RecommendBikeCabinetListFragment
            vm = recommendBikeCabinetListViewModel
            // Until this is set, a tap on a row's navigation control does nothing, because the
            // adapter's default callback is a no-op.
            adapter.navigationBikeCabinet = ::navigation
            bikeCabinetList.adapter = adapter
            bikeCabinetList.layoutManager = LinearLayoutManager(requireContext())
            bikeCabinetList.isNestedScrollingEnabled = true
            title = "推荐换电柜"
            eventProxy = EventProxy()
        }
        // Must run after the title is set above, because initUI replaces it with the no-empty-door
        // title for types other than Exchange and Take.
        initUI()
        setOperationBatteryBtnText()
        binding.apply {
            netErrorLayout.setReloadListener { refresh() }
            netErrorLayout.setCallFaqListener(::callConsumerHotLine)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the first fetch. The observer registered next receives the result from the view
        // model's LiveData.
        refresh()
        observe(
            recommendBikeCabinetListViewModel.recommendCabinetListLiveData,
            ::observeRecommendCabinetList
        )
    }

    private fun initUI() {
        // Exchange and Take get a type-specific tip. Any other type is treated as having no empty
        // door and also changes the page title.
        val tipsText = when (args.type) {
            is Exchange -> resources.getString(R.string.recommend_cabinet_tips, "换电")
            is Take -> resources.getString(R.string.recommend_cabinet_tips, "取电")
            else -> {
                binding.title = "暂无空仓"
                resources.getString(R.string.recommend_cabinet_no_empty_door_tips)
            }
        }
        // A noticeMsg that is not blank from the caller wins over the built-in tip. For example,
        // noticeMsg " " falls back to tipsText.
        binding.tvTips.text = args.noticeMsg.takeIf { !it.isNullOrBlank() } ?: tipsText
        // When the page was opened by hand (manualJump), the operate button is hidden.
        binding.operateBtn.isGone = args.manualJump
    }

    //功能性按钮值
    private fun setOperationBatteryBtnText() {
        binding.operationBattery.isVisible = true
        // This when has no else branch, so any other type keeps the text from the layout.
        when (args.type) {
            is Exchange -> binding.operationBattery.text = "扫码换电"
            is Take -> binding.operationBattery.text = "扫码取电"
            is Deposit -> binding.operationBattery.text = "扫码暂存"
            is Return -> binding.operationBattery.text = "扫码还电"
        }
    }


    private fun observeRecommendCabinetList(it: Resource<List<FrequencyCabinetDTO.CacheLowFrequencyList>>) {
        when (it) {
            is Resource.DataError -> if (it.errorType == ErrorType.NET) showNetErrorLayout() else showEmptyLayout()
            is Resource.Success -> {
                it.data.run {
                    if (this.isNullOrEmpty()) {
                        // An empty Exchange result that was not reached by hand goes straight to
                        // self-exchange at the current cabinet instead of showing the empty page.
                        if (args.type is Exchange && !args.manualJump) gotoSelfExchangeFragment()
                        else showEmptyLayout()
                    } else {
                        // The event name depends on the type, and the first cabinet is sent as a
                        // JSON payload.
                        sendBuriedLog(
                            when (args.type) {
                                is Exchange -> "enter_page"
                                is Take -> "take_battery_error_empty_door_too_much"
                                else -> "deposit_return_recommend_cabinet_comein"
                            }, this.firstOrNull()
                        )
                        // Exactly one of the three layouts is visible after each result. The show
                        // methods keep the same rule.
                        binding.clHaveDataLayout.isVisible = true
                        binding.netErrorLayout.isVisible = false
                        binding.clEmptyLayout.isVisible = false
                        setBikeCabinetList(this)
                    }
                }
            }
            else -> {}
        }
    }

    // 发送埋点
    private fun sendBuriedLog(
        event: String,
        data: FrequencyCabinetDTO.CacheLowFrequencyList? = null
    ) {
        // The page name is picked by type. A null data gives an empty payload string, and the
        // latitude and longitude are null until a location has been received.
        cosBuriedPoint.send(
            RecommendBikeCabinet().pageData(
                when (args.type) {
                    is Take -> "take_battery"
                    is Exchange -> "recommend_near_by_cabinet"
                    is Return -> "return_recommend_cabinet"
                    else -> "deposit_recommend_cabinet"
                },
                event,
                data?.let { Gson().toJson(it) } ?: "",
                args.rentNo,
                args.cabinetId,
                locationViewModel.locationLiveData.value?.latitude,
                locationViewModel.locationLiveData.value?.longitudu,
            )
        )
    }


    /**
     * Called on first display, from the network-error reload listener and from
     * EventProxy.refreshData.
     */
    fun refresh() {
        recommendBikeCabinetListViewModel.fetchRecommendNearByCabinetList(args.rentNo, args.type)
    }

    /**
     * A null selfExchangeType falls back to a new QrCode state.
     */
    private fun gotoSelfExchangeFragment() = findNavController().safeNavigate(
        RecommendBikeCabinetListFragmentDirections.actionRecommendBikeCabinetListFragmentToSelfExchangeCabinetDetailFragment(
            args.rentNo,
            args.cabinetId,
            args.selfExchangeType ?: QrCode()
        )
    )

    private fun showEmptyLayout() {
        sendBuriedLog("recommend_cabinet_noting_comein", null)
        binding.apply {
            clHaveDataLayout.isVisible = false
            netErrorLayout.isVisible = false
            clEmptyLayout.isVisible = true
        }
        // Uses the same tip choice as initUI but leaves the title alone. A noticeMsg that is not
        // blank again overrides it.
        binding.tvErrorLayoutTips.text = when (args.type) {
            is Exchange -> resources.getString(R.string.recommend_cabinet_tips, "换电")
            is Take -> resources.getString(R.string.recommend_cabinet_tips, "取电")
            else -> resources.getString(R.string.recommend_cabinet_no_empty_door_tips)
        }.let {
            args.noticeMsg.takeIf { msg -> !msg.isNullOrBlank() } ?: it
        }
    }

    private fun showNetErrorLayout() {
        sendBuriedLog("recommend_cabinet_network_error", null)
        binding.apply {
            clHaveDataLayout.isVisible = false
            clEmptyLayout.isVisible = false
            netErrorLayout.isVisible = true
        }
    }

    private fun setBikeCabinetList(bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList>) {
        val binding = this.binding
        // Saved before the adapter update so a later onCreateView can restore it.
        this.bikeCabinetList = bikeCabinetList
        (binding.bikeCabinetList.adapter as? BikeCabinetViewAdapter)?.apply {
            this.bikeCabinetList = bikeCabinetList
            notifyDataSetChanged()
        }
    }

    inner class BikeCabinetViewAdapter :
        RecyclerView.Adapter<BikeCabinetViewHolder>() {
        var bikeCabinetList: List<FrequencyCabinetDTO.CacheLowFrequencyList> = listOf()

        var navigationBikeCabinet: (MapNavigationDO) -> Unit = { _ -> }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeCabinetViewHolder {
            val binding = RecommendBikeCabinetItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BikeCabinetViewHolder(binding).apply {
                // The listener is attached once per holder and reads the holder's position at
                // click time, so it follows whatever row the holder currently shows.
                binding.navigation.setOnClickListener {
                    bikeCabinetList[this.adapterPosition].run {
                        navigationBikeCabinet.invoke(
                            MapNavigationDO(
                                latitudeManual,
                                longitudeManual,
                                address
                            )
                        )
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: BikeCabinetViewHolder, position: Int) {
            // This holder is kept out of the RecyclerView's recycle pool.
            holder.setIsRecyclable(false)
            val item = bikeCabinetList[position]
            holder.binding.apply {
                widgetCabinetPositionView.setCabinetPositionStatus(item.installPosition)
                name.text = item.name
                address.text =
                    if (item.installPosition.isNullOrEmpty()) item.address else "\t\t\t\t\t ${item.address}"
                bikeCountText.text = when (args.type) {
                    is Take -> "可取电池："
                    is Exchange -> "可换电池："
                    else -> "空仓数量："
                }
                // Take and Exchange show the usable battery count, and other types show the empty
                // door count. A null count is shown as 0.
                bikeCount.text =
                    if (args.type is Take || args.type is Exchange) "${item.useNum ?: 0}" else "${item.emptyDoorNum ?: 0}"
                distance.text = AMapUtil.distanceConvert(item.distance)
                // A null busy flag counts as not busy.
                if (item.busy == true) busyTips.isVisible = true
                else busyTips.isGone = true
                // With 3 items, only position 2 gets bottomPadding. The others get plain padding.
                if (position == bikeCabinetList.size - 1) itemRoot.setPadding(padding, padding, padding, bottomPadding)
                else itemRoot.setPadding(padding, padding, padding, padding)
            }
        }

        override fun getItemCount() = bikeCabinetList.size

    }

    inner class BikeCabinetViewHolder(val binding: RecommendBikeCabinetItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The start point comes from the last known location and may be null. A non-null string
     * returned by toAppNavigation is shown as a toast.
     */
    fun navigation(mapNavigationDO: MapNavigationDO) {
        sendBuriedLog("recommend_cabinet_gps", null)
        requireContext().toAppNavigation(
            Pair(
                locationViewModel.locationLiveData.value?.latitude,
                locationViewModel.locationLiveData.value?.longitudu
            ),
            Pair(mapNavigationDO.latitude, mapNavigationDO.longitudu),
            mapNavigationDO.endAddress
        )?.apply { toast(this) }
    }

    fun callConsumerHotLine() {
        openCustomerService()
    }

    fun backToHomeFragment() {
        // Pops every destination above homeFragment but keeps homeFragment itself, because
        // inclusive is false.
        findNavController().popBackStack(R.id.homeFragment, false)
    }

    /**
     * Handed to the layout through binding.eventProxy so views can call these actions.
     */
    inner class EventProxy {
        fun refreshData() {
            refresh()
        }

        fun backToHome() {
            backToHomeFragment()
        }

        fun callFaq() {
            callConsumerHotLine()
        }

        fun operationBattery() {
            // Pops to home first, then publishes the operation type and rentNo through
            // GlobalRepository.needLaunchBusiness for whoever observes it.
            backToHomeFragment()
            GlobalRepository.needLaunchBusiness.value = Pair(args.type, args.rentNo)
        }
    }
}
