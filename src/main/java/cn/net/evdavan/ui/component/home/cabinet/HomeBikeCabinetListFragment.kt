/*
 * Shows a list of battery-swap cabinets in a RecyclerView, where each row holds a nested
 * horizontal list of battery types. The fragment stores the list, the no-code company ids and
 * every callback in its own fields, so values set before the view exists are copied into a new
 * adapter in onCreateView. Values set afterwards are forwarded to the live adapter through the
 * property setters. Clicks in rows and in nested items are routed back out through these lambdas,
 * and the adapters read bookingBatterySwitch from the fragment each time they bind.
 */
package cn.net.evdavan.ui.component.home.cabinet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BikeCabinetLayoutBinding
import cn.net.evdavan.databinding.BikeTypeItemBinding
import cn.net.evdavan.databinding.HomeBikeCabinetFragmentBinding
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.repository.entity.dto.BikeCabinet
import cn.net.evdavan.repository.entity.dto.BikeCabinetType
import cn.net.evdavan.ui.component.home.IBottomSheetCallback
import cn.net.evdavan.util.DateUtil
import cn.net.evdavan.util.toast
import androidx.fragment.app.Fragment

class HomeBikeCabinetListFragment : Fragment(), IBottomSheetCallback {
    /**
     * Non-null only between onCreateView and onDestroyView; the setters use safe calls, so an
     * assignment outside that window only updates the stored field.
     */
    private var binding: HomeBikeCabinetFragmentBinding? = null
    /**
     * The adapter holds no copy of this flag and reads it on each bind, so a change is seen only
     * after rows are rebound.
     */
    private var bookingBatterySwitch = false
    /**
     * Stays null until the first setSelectBikeCabinetList call; onCreateView hands it to the new
     * adapter only when it is non-null.
     */
    private var bikeCabinetList: List<BikeCabinet>? = null
    /**
     * Stored as strings; openNoCode matches a cabinet's companyId by its string form against this
     * set.
     */
    private var openNoCodeCompanyIds: Set<String> = emptySet()

    /**
     * Read when floatLine is clicked rather than copied, so reassigning it needs no forwarding.
     */
    var topButtonClick: () -> Unit = {}

    // 导航
    var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}
        set(value) {
            // Keeping the value in the field lets a later onCreateView give it to a new adapter;
            // forwarding happens only while a view and its adapter exist. The four callbacks below
            // follow the same pattern.
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.navigationBikeCabinet =
                value
        }

    // 租电池回调
    var rentForBikeCabinet: (BikeCabinet?, Boolean) -> Unit = { _, _ -> }
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.rentClick =
                value
        }

    // 扫码换电
    var onClickScanExchange: () -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.onClickScanExchange =
                value
        }

    // 站点详情
    var detailForCabinet: (BikeCabinet?) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.detailClick =
                value
        }

    // 查询附近可用柜子
    var onClickNearCabinet: (String) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.onClickNearCabinet =
                value
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val homeBikeCabinetFragmentBinding = HomeBikeCabinetFragmentBinding.inflate(
            inflater,
            container, false
        )
        // 视图创建前已设置的列表在此加载
        val adapter = HomeBikeCabinetViewAdapter()
        // If no list was ever set, the adapter keeps its empty list and shows zero rows.
        bikeCabinetList?.let { adapter.bikeCabinetList = it }
        adapter.openNoCodeCompanyIds = openNoCodeCompanyIds
        // Copies whatever callbacks are current; later reassignments reach the adapter through the
        // setters above.
        adapter.navigationBikeCabinet = navigationBikeCabinet
        adapter.rentClick = rentForBikeCabinet
        adapter.onClickScanExchange = onClickScanExchange
        adapter.detailClick = detailForCabinet
        adapter.onClickNearCabinet = onClickNearCabinet
        homeBikeCabinetFragmentBinding.homeBikeCabinetList.adapter = adapter
        homeBikeCabinetFragmentBinding.homeBikeCabinetList.layoutManager =
            LinearLayoutManager(requireContext())
        homeBikeCabinetFragmentBinding.homeBikeCabinetList.isNestedScrollingEnabled = true
        homeBikeCabinetFragmentBinding.floatLine.setOnClickListener {
            topButtonClick()
        }

        val decoration = DividerWithoutLastItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)
        // When the resource lookup returns null, setDrawable is skipped and the decoration keeps
        // its own drawable.
        if (drawable != null) {
            decoration.setDrawable(drawable)
        }
        homeBikeCabinetFragmentBinding.homeBikeCabinetList.addItemDecoration(decoration)
        // Assigned only after the adapter is attached, so setters called from now on find a fully
        // configured adapter.
        binding = homeBikeCabinetFragmentBinding
        return homeBikeCabinetFragmentBinding.root
    }

    /**
     * 设置柜子列表
     * @param openNoCodeCompanyIds 开启无码的公司ID列表，为 null 时视为空集合。
     */
    fun setSelectBikeCabinetList(
        bikeCabinetList: List<BikeCabinet>,
        bookingBatterySwitch: Boolean = false,
        openNoCodeCompanyIds: List<String?>? = null
    ) {
        // Stored before the adapter is touched, so a view created later still receives these
        // values.
        this.bookingBatterySwitch = bookingBatterySwitch
        this.bikeCabinetList = bikeCabinetList
        // 过滤 null 值并转换为 Set<String>
        this.openNoCodeCompanyIds = openNoCodeCompanyIds?.filterNotNull()?.toSet() ?: emptySet()
        (binding?.homeBikeCabinetList?.adapter as? HomeBikeCabinetViewAdapter)?.apply {
            this.bikeCabinetList = bikeCabinetList
            this.openNoCodeCompanyIds = this@HomeBikeCabinetListFragment.openNoCodeCompanyIds

            // A full refresh is used because the whole list is replaced and bookingBatterySwitch
            // may also have changed.
            notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding stops the setters from forwarding to the adapter of a destroyed view.
        binding = null
    }

    /**
     * Bottom sheet state changes and slide offsets are ignored by this fragment.
     */
    override fun onStateChanged(newState: Int) {

    }

    override fun onSlide(slideOffset: Float) {
    }

    inner class HomeBikeCabinetViewHolder(val binding: BikeCabinetLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class HomeBikeCabinetViewAdapter :
        RecyclerView.Adapter<HomeBikeCabinetViewHolder>() {

        var bikeCabinetList: List<BikeCabinet> = emptyList()
        var openNoCodeCompanyIds: Set<String> = emptySet()

        // 导航
        var navigationBikeCabinet: (MapNavigationDO) -> Unit = {}

        // 点击租
        var rentClick: (BikeCabinet?, Boolean) -> Unit = { _, _ -> }

        var onClickScanExchange: () -> Unit = {}

        var detailClick: (BikeCabinet?) -> Unit = {}

        var onClickNearCabinet: (String) -> Unit = {}

        /**
         * Holders are created once and receive their clicks later, so the position is looked up at
         * click time. getOrNull returns null for NO_POSITION (-1) or a stale index, and the
         * callbacks then get null.
         */
        private fun getBikeCabinet(holder: HomeBikeCabinetViewHolder): BikeCabinet? {
            return bikeCabinetList.getOrNull(holder.bindingAdapterPosition)
        }

        private fun setupButtonTextAndVisibility(
            binding: BikeCabinetLayoutBinding,
            bookingBatterySwitch: Boolean,
            noScanOrderEnable: Boolean
        ) {
            binding.chipBookingExchange.visibility =
                if (bookingBatterySwitch) View.VISIBLE else View.GONE
            // The same no-code flag decides this label and is passed to rentClick when the button
            // is tapped.
            binding.buttonRent.text = if (noScanOrderEnable) {
                "购买套餐"
            } else {
                "租电池"
            }
        }

        private fun setupCabinetPosition(
            binding: BikeCabinetLayoutBinding,
            installPosition: String?
        ) {
            // Unknown or null positions yield a pair of nulls, which the check below turns into a
            // hidden label.
            val (positionText, bgResId) = when (installPosition) {
                "in_house" -> "室内" to R.drawable.cabinet_card_position_in_house_bg
                "out_house" -> "室外" to R.drawable.cabinet_card_position_out_house_bg
                else -> null to null // 无位置标签
            }
            // 仅在两个值都有效时才显示
            if (positionText != null && bgResId != null) {
                binding.tvCabinetPosition.apply {
                    visibility = View.VISIBLE
                    text = positionText
                    background = ContextCompat.getDrawable(requireContext(), bgResId)
                }
            } else {
                // 未定义/其他情况全部隐藏
                binding.tvCabinetPosition.visibility = View.GONE
            }
        }

        private fun setupCabinetState(
            binding: BikeCabinetLayoutBinding,
            put: Boolean?,
            realConnect: Boolean?
        ) {
            var showLabel = true
            binding.state.apply {
                // Branch order gives priority to the paused state. For example, put=false with
                // realConnect=false shows "暂停投放". A null in either flag counts as normal and hides
                // the label.
                when {
                    put == false -> {
                        text = "暂停投放"
                    }

                    realConnect == false -> {
                        text = "离线"
                    }

                    else -> {
                        // 正常状态：隐藏标签
                        showLabel = false
                    }
                }
                visibility = if (showLabel) View.VISIBLE else View.GONE
            }
        }

        private fun setupFaultView(binding: BikeCabinetLayoutBinding, bikeCabinetDetail: BikeCabinet) {
            // Starts hidden so that rebinding the same holder for a cabinet with no fault clears
            // any earlier fault display.
            binding.faultView.visibility = View.GONE
            val hasFault = bikeCabinetDetail.cabinetErrorStatus == true
            val isAllFull = bikeCabinetDetail.allFull == true
            // Only an explicit true counts; null flags are treated as false.
            if (!hasFault && !isAllFull) return

            binding.faultView.visibility = View.VISIBLE
            // A null or blank errorMsg falls back to the generic fault text.
            binding.tvFaultDesc.text = bikeCabinetDetail.errorMsg
                ?.takeIf { it.isNotBlank() }
                ?: "换电柜故障"

            // 仅满仓时显示附近可用电池和按钮
            if (isAllFull) {
                binding.tvNearUsableCabinet.apply {
                    text = requireContext().getString(R.string.tips_near_usable_cabinet)

                    setOnClickListener {
                        // With no devId there is nothing to query, so the user gets a toast
                        // instead of the callback.
                        bikeCabinetDetail.devId?.let { devId ->
                            onClickNearCabinet(devId)
                        } ?: run {
                            this@HomeBikeCabinetListFragment.toast("未获取到柜子ID，请刷新重试")
                        }
                    }
                }
            }
        }

        override fun onBindViewHolder(holder: HomeBikeCabinetViewHolder, position: Int) {

            // A non-recyclable holder is not reused for another position, so each row keeps its
            // own nested adapter.
            holder.setIsRecyclable(false)

            val binding = holder.binding

            // Indexes with the bind position directly, unlike the click handlers, which look up
            // the position later.
            val bikeCabinetDetail = bikeCabinetList[position]
            binding.name.text = bikeCabinetDetail.name
            binding.address.text = bikeCabinetDetail.address
            // Shows the time at which the row was bound, not a time carried in the cabinet data.
            binding.dataRefreshTimeValue.text = DateUtil().getCurrentDate2()
            binding.cabinetTips.visibility = if (bikeCabinetDetail.busy == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // 按钮
            setupButtonTextAndVisibility(binding, bookingBatterySwitch, openNoCode(bikeCabinetDetail))

            // 柜子位置
            setupCabinetPosition(binding, bikeCabinetDetail.installPosition)

            // 柜子状态
            setupCabinetState(binding, bikeCabinetDetail.put, bikeCabinetDetail.realConnect)

            // 满仓/故障
            setupFaultView(binding, bikeCabinetDetail)

            // The first item is a synthetic empty-slot entry; BikeTypeViewAdapter shows
            // emptyDoorNum at position 0 whatever that entry's fields hold.
            val typeList = mutableListOf<BikeCabinetType>()
            typeList.add(BikeCabinetType(batteryVoltageCapacity = " 空仓 "))
            typeList.addAll(bikeCabinetDetail.cabinetDetail ?: emptyList())

            // A size of 1 or less means cabinetDetail was null or empty. For example, null gives a
            // size of 1, so noBikeTitle is shown.
            binding.noBikeTitle.visibility = if (typeList.size <= 1) View.VISIBLE else View.GONE

            val bikeTypeViewAdapter =
                binding.batteryTypeList.adapter as? BikeTypeViewAdapter
            bikeTypeViewAdapter?.setList(bikeCabinetDetail, typeList)
            bikeTypeViewAdapter?.notifyDataSetChanged()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HomeBikeCabinetViewHolder {
            val binding = BikeCabinetLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            val homeBikeCabinetViewHolder = HomeBikeCabinetViewHolder(binding)
            // Listeners are attached once per holder and resolve the cabinet only when clicked.
            binding.root.setOnClickListener { detailClick(getBikeCabinet(homeBikeCabinetViewHolder)) }
            binding.chipViewBattery.setOnClickListener { detailClick(getBikeCabinet(homeBikeCabinetViewHolder)) }
            binding.navigation.setOnClickListener {
                // If the lookup gives null, MapNavigationDO is still built, with all three fields
                // null.
                getBikeCabinet(homeBikeCabinetViewHolder).let {
                    navigationBikeCabinet(
                        MapNavigationDO(
                            it?.latitudeManual,
                            it?.longitudeManual,
                            it?.address
                        )
                    )
                }
            }
            // 租电池
            binding.buttonRent.setOnClickListener {
                // The rent callback gets the cabinet together with the no-code flag computed for
                // that same cabinet.
                rentClick(getBikeCabinet(homeBikeCabinetViewHolder), openNoCode(getBikeCabinet(homeBikeCabinetViewHolder)))
            }

            // 扫码换电
            binding.chipScanExchange.setOnClickListener {
                // Scan exchange is cabinet-independent, so no row data is passed.
                onClickScanExchange()
            }

            // The booking chip opens the cabinet detail, the same as tapping the row.
            binding.chipBookingExchange.setOnClickListener {
                detailClick(getBikeCabinet(homeBikeCabinetViewHolder))
            }
            binding.batteryTypeList.let {
                it.setHasFixedSize(true)
                it.layoutManager =
                    LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                it.adapter = BikeTypeViewAdapter()
            }
            return homeBikeCabinetViewHolder
        }

        override fun getItemCount(): Int = bikeCabinetList.size

        /**
         * 判断公司是否开启了无码
         */
        private fun openNoCode(cabinet: BikeCabinet?): Boolean {
            // Returns false for a null cabinet or a null companyId; otherwise a companyId of 12
            // matches the entry "12".
            val companyId = cabinet?.companyId ?: return false
            return openNoCodeCompanyIds.contains(companyId.toString())
        }
    }

    inner class BikeTypeViewHolder(val binding: BikeTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BikeTypeViewAdapter :
        RecyclerView.Adapter<BikeTypeViewHolder>() {

        private var bikeTypeList: List<BikeCabinetType> = emptyList()
        /**
         * Assigned only through setList. Until then bikeTypeList is empty, so no item is bound or
         * created, and bind and the click listener cannot read this field before it is set.
         */
        private lateinit var bikeCabinetList: BikeCabinet

        fun setList(bikeCabinetList: BikeCabinet, bikeTypeList: List<BikeCabinetType>) {
            this.bikeCabinetList = bikeCabinetList
            this.bikeTypeList = bikeTypeList
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BikeTypeViewHolder {
            val binding = BikeTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            // Calls the fragment's detailForCabinet property directly at click time, using the
            // cabinet from the latest setList.
            binding.root.setOnClickListener {
                detailForCabinet(bikeCabinetList)
            }
            return BikeTypeViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BikeTypeViewHolder, position: Int) {
            val bikeCabinetType = bikeTypeList[position]
            val isUnavailable = bikeCabinetList.isUnavailable

            val binding = holder.binding
            // Force-combined types show a fixed label instead of their voltage or capacity text.
            if (bikeCabinetType.forceCombine == true) {
                binding.type.text = "可用"
            } else {
                binding.type.text = bikeCabinetType.batteryVoltageCapacity
            }

            // Branch order matters. Position 0 always shows the empty-door count, so emptyDoorNum
            // 3 gives "3". A force-combined type with useCount 5 shows "5". An unavailable cabinet
            // shows a dash instead of the count.
            binding.count.text = when {
                position == 0 -> "${bikeCabinetList.emptyDoorNum}"
                bikeCabinetType.forceCombine == true -> "${bikeCabinetType.useCount}"
                isUnavailable -> "可用 —"
                else -> "可用 ${bikeCabinetType.useCount}"
            }
        }

        override fun getItemCount(): Int = bikeTypeList.size
    }
}
