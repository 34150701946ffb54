/*
 * Shows the battery-type change screen. On view creation it subscribes to three LiveData streams
 * of BatteryTypeChangeViewModel and then asks it for paperwork; the paperwork fills the titles and
 * text and reveals the start button. Confirming goes through ClickProxy and a tips dialog to
 * confirmChange on the view model. The outcome arrives on changeConfirm, which shows a success
 * panel, or on error, which shows a failure panel. Two containers swap visibility: containerMsg
 * holds the paperwork and containerStatus holds the result.
 */
package cn.net.evdavan.ui.component.usercenter.batterytypechange

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BatteryTypeChangeFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.ChangeBatteryTypePaperworkDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BatteryTypeChangeFragment : Hilt_BatteryTypeChangeFragment() {
    private val batteryTypeChangeViewModel: BatteryTypeChangeViewModel by viewModels()
    lateinit var binding: BatteryTypeChangeFragmentBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BatteryTypeChangeFragmentBinding.inflate(inflater, container, false)
        // Lets LiveData expressions inside the layout update with this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The layout's click bindings call the methods of this ClickProxy.
        binding.clickProxy = ClickProxy()
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Tied to the fragment's lifecycle, this handles system back with a single pop, the same
        // as the toolbar close button.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        return binding.root
    }

    /**
     * Bound into the layout so its click handlers can reach the fragment's context, navigation and
     * view model.
     */
    inner class ClickProxy {
        fun confirmChange() {
            // The change request is sent only from the dialog's confirm action, so dismissing the
            // dialog sends nothing.
            CommonTipsDialog(
                requireContext(),
                resources.getString(R.string.battery_type_change_confirm_title),
                resources.getString(R.string.battery_type_change_confirm_msg),
                tipsConfirm = {
                    batteryTypeChangeViewModel.confirmChange()
                }
            ).show()
        }

        fun backToPop() {
            // Pops back to homeFragment and keeps that destination (inclusive is false), removing
            // every screen above it.
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three observers are registered before getPaperwork is called below, so the paperwork
        // result has a subscriber.
        observe(this, batteryTypeChangeViewModel.batteryTypePaperwork, ::observePaperwork)
        observe(this, batteryTypeChangeViewModel.error, ::observeError)
        observe(this, batteryTypeChangeViewModel.changeConfirm, ::observeConfirm)

        binding.toolbar.toolbarTitle.setText(getString(R.string.battery_type_change_title))
        batteryTypeChangeViewModel.getPaperwork()
    }

    private fun observeError(error: Boolean) {
        // True switches to the failure panel. False restores the paperwork panel and hides the
        // status panel.
        if (error) {
            binding.toolbar.toolbarTitle.setText("更换失败")
            binding.statusIcon.setImageResource(R.drawable.warn_icon)
            binding.statusMsg.setText("更换失败")
            binding.statusMsg.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.change_phone_result_failed_tips
                )
            )
            // errorMessage is read when error emits, so the view model must set it before posting
            // true.
            binding.statusTips.setText(batteryTypeChangeViewModel.errorMessage)
            binding.containerMsg.visibility = View.GONE
            binding.containerStatus.visibility = View.VISIBLE
        } else {
            binding.containerStatus.visibility = View.GONE
            binding.containerMsg.visibility = View.VISIBLE
        }

    }

    /**
     * Any emission counts as success. The Resource passed in is never inspected.
     */
    private fun observeConfirm(sucess: Resource<Any>) {
        binding.statusIcon.setImageResource(R.drawable.order_pay_success)
        binding.statusMsg.setText("更换成功")
        binding.toolbar.toolbarTitle.setText("更换成功")
        // Clears the tips text so a message left from an earlier failure does not stay on the
        // success panel.
        binding.statusTips.setText("")
        binding.statusMsg.setTextColor(
            ContextCompat.getColor(
                requireContext(), R.color.change_phone_result_success_tips
            )
        )
        binding.containerMsg.visibility = View.GONE
        binding.containerStatus.visibility = View.VISIBLE
    }

    private fun observePaperwork(paperwork: ChangeBatteryTypePaperworkDTO.ChangeBatteryTypePaperwork? = null) {
        // A null paperwork leaves the texts and the start button as they are.
        if (paperwork == null) {
            return
        }
        binding.toolbar.toolbarTitle.setText(paperwork.title)
        binding.tvTitle.setText(paperwork.title)
        binding.tvPaper.setText(paperwork.content)
        // The start button is shown only after paperwork has arrived.
        binding.startChange.visibility = View.VISIBLE
    }
}
