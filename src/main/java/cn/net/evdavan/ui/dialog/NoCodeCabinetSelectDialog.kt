/*
 * Renders a nearby-cabinet payload as one of four screens (no location, no cabinet, one cabinet,
 * or a two-column grid of battery types) and reports the user's choice through onAction.
 * renderNoCodeCabinetPayload clears the selection, resolveUiState sorts the payload into a
 * UiState, and render resets the shared views before the matching renderer turns on its own views.
 * The selection is held in selectedCabinetInfo, which is set by the single-cabinet renderer or by
 * a grid tap. The confirm and scan buttons read it, and scan falls back to the adapter's first
 * item. Close, scan and confirm dismiss the dialog, while refresh keeps it open and spins the
 * refresh icon.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.DialogBuyComboBinding
import cn.net.evdavan.databinding.DialogNoCodeBatteryTypeItemBinding
import cn.net.evdavan.library.utils.dp
import cn.net.evdavan.repository.entity.dto.NearCabinetInfoDTO
import cn.net.evdavan.util.EvenSpacingDecoration

class NoCodeCabinetSelectDialog(
    context: Context
) : Dialog(context) {

    /**
     * Events passed to onAction. Close, ScanRent and ConfirmRent go through dispatchTerminalAction
     * and dismiss the dialog, but RefreshLocation leaves it showing. ScanRent's cabinet is
     * nullable because in the no-location and no-cabinet states nothing is selected and the grid
     * is empty.
     */
    sealed class Action {
        object Close : Action()
        data class ScanRent(val cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo?) : Action()
        data class ConfirmRent(val cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo) : Action()
        object RefreshLocation : Action()
    }

    /**
     * One binding holds the views of all four states, so render switches visibility and text on
     * the same views rather than swapping layouts.
     */
    private val binding = DialogBuyComboBinding.inflate(LayoutInflater.from(context))

    /** 无电柜码租电弹窗的事件（关闭、扫码租电、确认租电、刷新） */
    var onAction: ((Action) -> Unit)? = null

    /**
     * The method reference lets a tapped grid item write back into the dialog's selection state.
     */
    private val batteryTypeAdapter = BatteryTypeAdapter(::onBatteryTypeSelected)

    /** 弹窗的渲染状态：未定位、无柜、单柜、多电池型号 */
    private sealed class UiState {
        object NoLocation : UiState()
        data class NoCabinet(val cityName: String?) : UiState()
        data class SingleCabinet(val cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo) : UiState()
        data class MultiBatteryType(
            val cityName: String?,
            val cabinetList: List<NearCabinetInfoDTO.NearCabinetInfo>,
            val descText: CharSequence
        ) : UiState()
    }

    /**
     * Null means confirm dispatches nothing. Each new payload clears it, and either
     * renderSingleCabinetState or a grid tap sets it.
     */
    private var selectedCabinetInfo: NearCabinetInfoDTO.NearCabinetInfo? = null

    init {
        setContentView(binding.root)
        // Taps outside the window are ignored, so the dialog ends through its own buttons.
        setCanceledOnTouchOutside(false)

        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is five sixths of the screen, e.g. 1080px gives 900px, and the height
            // follows the content.
            setLayout(
                (context.resources.displayMetrics.widthPixels * 5) / 6,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        binding.rvBatteryType.apply {
            layoutManager = GridLayoutManager(context, 2)
            // 防止 recyclerView 多次添加间隔线
            if (itemDecorationCount == 0) {
                // 间隔 8dp
                addItemDecoration(EvenSpacingDecoration(8f.dp.toInt(), 8f.dp.toInt()))
            }
            adapter = batteryTypeAdapter
        }

        binding.apply {
            close.setOnClickListener { dispatchTerminalAction(Action.Close) }
            scanRentBattery.setOnClickListener {
                // ScanRent carries the selected cabinet, else the first grid item, else null.
                dispatchTerminalAction(Action.ScanRent(resolveCabinetForScanRent()))
            }
            tvBuyCombo.setOnClickListener {
                dispatchTerminalAction(
                    // 未选电池时按钮不可点击，选中态为空时不派发
                    Action.ConfirmRent(selectedCabinetInfo ?: return@setOnClickListener)
                )
            }
            // Both the refresh text and the refresh icon run the same non-dismissing refresh.
            refreshText.setOnClickListener { dispatchRefreshAction() }
            refreshIcon.setOnClickListener { dispatchRefreshAction() }
            noCodeRentDesc.setOnClickListener {
                dispatchTerminalAction(Action.ScanRent(resolveCabinetForScanRent()))
            }
        }
    }

    /** 注入扫码租电所需的电柜数据 */
    fun renderNoCodeCabinetPayload(payload: NearCabinetInfoDTO.NoCodeCabinetPayload?) {
        // 先清选中态再按 payload 重建状态
        selectedCabinetInfo = null
        // Selection is cleared before rendering, so a multi-type grid starts with nothing
        // highlighted and confirm stays disabled until a tap.
        render(resolveUiState(payload))
    }

    private fun render(uiState: UiState) {
        // The reset always runs first, so views, list items and the enabled confirm button from
        // the previous state never survive into the next one.
        binding.resetCommonViews()
        when (uiState) {
            is UiState.NoLocation -> binding.renderNoLocationState()
            is UiState.NoCabinet -> binding.renderNoCabinetState(uiState)
            is UiState.SingleCabinet -> binding.renderSingleCabinetState(uiState)
            is UiState.MultiBatteryType -> binding.renderMultiBatteryTypeState(uiState)
        }
    }

    private fun dispatchTerminalAction(action: Action) {
        // The callback runs before dismiss, so the listener still sees the dialog showing.
        onAction?.invoke(action)
        dismiss()
    }

    private fun dispatchRefreshAction() {
        onAction?.invoke(Action.RefreshLocation)
        // 在弹窗内播放刷新动画
        val animation = AnimationUtils.loadAnimation(context, R.anim.channel_dialog_refresh_btn)
        // The animation is reloaded and restarted on each tap, even while the previous spin is
        // still playing.
        binding.refreshIcon.startAnimation(animation)
    }

    private fun onBatteryTypeSelected(cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo) {
        selectedCabinetInfo = cabinetInfo
        // This enable is what unlocks confirm in the multi-type state, since resetCommonViews
        // disabled it.
        updateConfirmButtonState(true)
        // 单选：列表渲染统一收口到 adapter，selectedBatteryType 跟随 selectedCabinetInfo 同步
        batteryTypeAdapter.submitData(
            cabinetList = batteryTypeAdapter.currentList,
            selectedBatteryType = selectedCabinetInfo?.showRentBatteryType
        )
    }

    private fun resolveUiState(payload: NearCabinetInfoDTO.NoCodeCabinetPayload?): UiState {
        if (payload == null) {
            return UiState.NoLocation
        }

        // A null list is treated like an empty one, giving the no-cabinet state with the payload's
        // city.
        val cabinetList = payload.nearCabinetViewList.orEmpty()
        return when {
            cabinetList.isEmpty() -> UiState.NoCabinet(payload.cityName)
            cabinetList.size == 1 -> {
                val cabinetInfo = cabinetList.first()
                // A lone entry without a cabinet id is shown as no cabinet, and its city comes
                // from the entry rather than from the payload.
                if (cabinetInfo.cabinet.isNullOrEmpty()) {
                    UiState.NoCabinet(cabinetInfo.cityName)
                } else {
                    UiState.SingleCabinet(cabinetInfo)
                }
            }

            else -> {
                // With two or more entries the city shown is the first entry's, and
                // payload.cityName is not used.
                val firstCabinet = cabinetList.first()
                UiState.MultiBatteryType(
                    cityName = firstCabinet.cityName,
                    cabinetList = cabinetList,
                    descText = buildBatteryTypeDescription(cabinetList)
                )
            }
        }
    }

    private fun DialogBuyComboBinding.resetCommonViews() {
        scanRentBattery.isVisible = false
        tvBuyCombo.isVisible = false
        noCodeRentDesc.isVisible = false
        typeSelectorGroup.isVisible = false
        tvDescribe.isVisible = true
        // The placeholder stands in for the city until a renderer sets a real one.
        currentCity.text = "— —"
        tvDescribe.text = ""
        tvBatteryTypeDesc.text = ""

        resetTypeSelectorScrollHeight()
        // 清空 adapter 列表本身，避免单/多电池切换时残留上一轮的 items
        batteryTypeAdapter.submitData(emptyList(), null)

        updateConfirmButtonState(false)
    }

    private fun DialogBuyComboBinding.renderNoLocationState() {
        currentCity.text = "— —"
        tvDescribe.text = context.getString(R.string.channel_not_location_tips)
        scanRentBattery.isVisible = true
    }

    private fun DialogBuyComboBinding.renderNoCabinetState(uiState: UiState.NoCabinet) {
        currentCity.text = uiState.cityName?.takeIf { it.isNotEmpty() } ?: "— —"
        tvDescribe.text = context.getString(R.string.channel_location_no_cabinet_tips)
        scanRentBattery.isVisible = true
    }

    private fun DialogBuyComboBinding.renderSingleCabinetState(uiState: UiState.SingleCabinet) {
        // The only cabinet is auto-selected so confirm and scan use it without a grid. The adapter
        // list stays empty here.
        selectedCabinetInfo = uiState.cabinetInfo
        tvBuyCombo.isVisible = true
        noCodeRentDesc.isVisible = true
        currentCity.text = uiState.cabinetInfo.cityName
        tvDescribe.text = context.getString(
            R.string.channel_distance_tips,
            formatDistance(uiState.cabinetInfo.distance)
        )
        updateConfirmButtonState(true)
    }

    private fun DialogBuyComboBinding.renderMultiBatteryTypeState(uiState: UiState.MultiBatteryType) {
        typeSelectorGroup.isVisible = true
        tvBuyCombo.isVisible = true
        noCodeRentDesc.isVisible = true
        // The per-type distance list in tvBatteryTypeDesc replaces the single distance text.
        tvDescribe.isVisible = false
        // 取列表第一条的 cityName，为空时显示占位
        currentCity.text = uiState.cityName ?: "— —"
        tvBatteryTypeDesc.text = uiState.descText
        // 全量刷新列表，selectedBatteryType 跟随 selectedCabinetInfo
        batteryTypeAdapter.submitData(
            cabinetList = uiState.cabinetList,
            selectedBatteryType = selectedCabinetInfo?.showRentBatteryType
        )
        // Runs after the list is submitted, so the posted measurement sees the new grid's size.
        updateTypeSelectorMaxHeight()
    }

    /** 决定实际透传给页面层的 cabinetInfo：未选时取 adapter 内第一项兜底 */
    private fun resolveCabinetForScanRent(): NearCabinetInfoDTO.NearCabinetInfo? {
        // In the single-cabinet state this returns that cabinet. In the no-location and no-cabinet
        // states both sources are empty, so it returns null.
        return selectedCabinetInfo ?: batteryTypeAdapter.currentList.firstOrNull()
    }

    private fun updateConfirmButtonState(enabled: Boolean) {
        binding.tvBuyCombo.apply {
            isEnabled = enabled
            // Alpha is fixed at 1, so only isEnabled and the background drawable mark the disabled
            // look.
            alpha = 1f
            setBackgroundResource(
                if (enabled) R.drawable.bg_theme_color_radius_enable else R.drawable.bg_theme_color_radius_disabled
            )
        }
    }

    private fun updateTypeSelectorMaxHeight(): Boolean {
        // The work is posted so it runs after layout, when the heights are measured. The Boolean
        // returned is post's result.
        return binding.privacyAgreementContent.post {
            val screenHeight = context.resources.displayMetrics.heightPixels.toFloat()
            val scrollHeight = binding.typeSelectorScrollContainer.height
            val capByDialog = (screenHeight * 0.40f).toInt()
            // The non-scrolling part of the content is subtracted, so the whole content fits
            // within 80% of the screen.
            val capByScreen = ((screenHeight * 0.80f).toInt() - (binding.privacyAgreementContent.height - scrollHeight)).coerceAtLeast(0)
            val maxHeight = minOf(capByDialog, capByScreen)
            binding.typeSelectorScrollContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                // Example: with a screen of 2000, content of 1400 and scroll of 900, the caps are
                // 800 and 1600-500=1100, so the max is 800. Since 900 > 800, the height becomes
                // 800. A zero max leaves the height at WRAP_CONTENT.
                height = if (scrollHeight > maxHeight && maxHeight > 0) maxHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            }
            binding.typeSelectorScrollContainer.scrollTo(0, 0)
        }
    }

    private fun resetTypeSelectorScrollHeight() {
        binding.typeSelectorScrollContainer.updateLayoutParams<ViewGroup.LayoutParams> {
            // Undoes any cap from the last multi-type render, so the next measurement starts from
            // the content's natural height.
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        binding.typeSelectorScrollContainer.scrollTo(0, 0)
    }

    private fun buildBatteryTypeDescription(nearCabinetList: List<NearCabinetInfoDTO.NearCabinetInfo>): CharSequence {
        val textBuilder = SpannableStringBuilder()
        nearCabinetList.forEachIndexed { index, item ->
            val batteryType = item.showRentBatteryType?.takeIf { it.isNotBlank() } ?: "— —"
            textBuilder.append(
                context.getString(
                    R.string.no_code_battery_type_desc,
                    batteryType,
                    formatDistance(item.distance)
                )
            )
            // Entries are separated by newlines with none after the last, e.g. two cabinets give
            // two lines.
            if (index != nearCabinetList.lastIndex) {
                textBuilder.append('\n')
            }
        }
        return textBuilder
    }

    private fun formatDistance(distance: Number): String {
        // For example, 1500 gives "1.5km". Exactly 1000 is not above the threshold and gives
        // "1000m", and 850 gives "850m".
        return if (distance.toDouble() > 1000.0) {
            "${String.format("%.1f", distance.toDouble() / 1000)}km"
        } else {
            "${distance}m"
        }
    }

    private inner class BatteryTypeAdapter(
        private val onItemSelected: (NearCabinetInfoDTO.NearCabinetInfo) -> Unit
    ) : RecyclerView.Adapter<BatteryTypeAdapter.BatteryTypeViewHolder>() {

        /**
         * Only submitData replaces it. The scan fallback and the selection resubmit both read it.
         */
        var currentList: List<NearCabinetInfoDTO.NearCabinetInfo> = emptyList()
            private set
        private var selectedBatteryType: String? = null

        /**
         * 提交新数据时整体刷新并同步选中态
         */
        fun submitData(
            cabinetList: List<NearCabinetInfoDTO.NearCabinetInfo>,
            selectedBatteryType: String?
        ) {
            currentList = cabinetList
            this.selectedBatteryType = selectedBatteryType
            // A full refresh, which is needed because the selection change can alter the look of
            // any item.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BatteryTypeViewHolder {
            val itemBinding = DialogNoCodeBatteryTypeItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BatteryTypeViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: BatteryTypeViewHolder, position: Int) {
            holder.bind(currentList[position])
        }

        override fun getItemCount(): Int = currentList.size

        inner class BatteryTypeViewHolder(
            private val itemBinding: DialogNoCodeBatteryTypeItemBinding
        ) : RecyclerView.ViewHolder(itemBinding.root) {

            fun bind(cabinetInfo: NearCabinetInfoDTO.NearCabinetInfo) {
                val batteryType = cabinetInfo.showRentBatteryType?.takeIf { it.isNotBlank() } ?: "— —"
                // Matching is done on the displayed type text, so every item showing the selected
                // type is highlighted.
                val isSelected = batteryType == selectedBatteryType

                itemBinding.tvBatteryType.apply {
                    text = batteryType
                    setBackgroundResource(
                        if (isSelected) R.drawable.bg_no_code_battery_type_selected
                        else R.drawable.bg_no_code_battery_type_unselected
                    )
                    setTextColor(
                        ContextCompat.getColor(
                            this@NoCodeCabinetSelectDialog.context,
                            if (isSelected) R.color.theme_color else R.color.text_common_grey2
                        )
                    )
                }

                itemBinding.root.setOnClickListener {
                    // Items without a cabinet id ignore taps and can never become the selection.
                    if (cabinetInfo.cabinet.isNullOrEmpty()) return@setOnClickListener
                    onItemSelected(cabinetInfo)
                }
            }
        }
    }
}
