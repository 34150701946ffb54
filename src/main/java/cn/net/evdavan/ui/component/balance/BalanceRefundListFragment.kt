package cn.net.evdavan.ui.component.balance

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BalanceRefundFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO.RefundBalance
import cn.net.evdavan.repository.entity.dto.BalanceRefundDTO.UserRefundBalance
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.toast
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BalanceRefundListFragment : Hilt_BalanceRefundListFragment() {
    lateinit var binding: BalanceRefundFragmentBinding
    private val balanceRefundViewModel by viewModels<BalanceRefundListViewModel> ()

    inner class EventProxy {
        fun refresh() {
            balanceRefundViewModel.fetchUserBalanceRefundList()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BalanceRefundFragmentBinding.inflate(inflater, container, false)
        return binding.run {
            lifecycleOwner = this@BalanceRefundListFragment
            eventProxy = EventProxy()
            vm = balanceRefundViewModel
            toolbar.rlClose.setOnClickListener {
                findNavController().popBackStack()
            }
            // Back and the close button both pop the nav stack. The callback is tied to this
            // fragment's lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(this@BalanceRefundListFragment) {
                findNavController().popBackStack()
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            DividerWithoutLastItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // The divider drawable is set only if it resolves; otherwise the decoration keeps
                // its default.
                AppCompatResources.getDrawable(requireContext(), R.drawable.list_divider_bg)?.let {
                    setDrawable(it)
                }
                recyclerView.addItemDecoration(this)
            }
            initBalanceAdapter()
            root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the first fetch so its result reaches them.
        observe(balanceRefundViewModel.userBalanceRefundListData, ::observeUserBalanceRefund)
        observe(balanceRefundViewModel.refundStateData, ::observeRefund)
        balanceRefundViewModel.fetchUserBalanceRefundList()
    }

    private fun initBalanceAdapter() {
        binding.recyclerView.adapter = UserRefundAbleBalanceAdapter().apply {
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            animationEnable = true
            // The whole list comes in one response and each success calls loadMoreEnd, so this
            // listener has no further page to fetch.
            loadMoreModule.setOnLoadMoreListener {

            }
            loadMoreModule.loadMoreView = LoadMordView()
        }
    }

    private fun observeUserBalanceRefund(resource: Resource<UserRefundBalance>) {
        when (resource) {
            is Resource.DataError -> {
                toast("请求失败，请重新请求")
            }
            is Resource.Success -> {
                // A success without data leaves the screen as it was.
                val data = resource.data ?: return
                // A null or empty list swaps in the empty layout. Earlier adapter rows are not
                // cleared, only hidden.
                if (data.list.isNullOrEmpty()) {
                    binding.emptyLayout.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    (binding.recyclerView.adapter as UserRefundAbleBalanceAdapter).apply {
                        setList(data.list)
                        // Marks loading complete right after the list is set; false keeps the end
                        // footer shown instead of hiding it.
                        loadMoreModule.loadMoreEnd(false)
                    }
                    binding.emptyLayout.visibility = View.GONE
                    binding.recyclerView.visibility = View.VISIBLE
                    (binding.recyclerView.adapter as UserRefundAbleBalanceAdapter).notifyDataSetChanged()
                }
            }
            else -> {

            }
        }
    }

    private fun observeRefund(resource: Resource<String>) {
        when (resource) {
            is Resource.DataError -> {
                toast(resource.getSafeErrorMessage())
            }
            is Resource.Success -> {
                // Refetch after a successful withdrawal so the item shows its new status instead
                // of the withdraw button.
                showDialog(requireContext())
                balanceRefundViewModel.fetchUserBalanceRefundList()
            }
            else -> {}
        }
    }

    inner class UserRefundAbleBalanceAdapter : BaseQuickAdapter<RefundBalance, BaseViewHolder>(R.layout.user_refund_balance_item), LoadMoreModule {
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return BaseLoadMoreModule(baseQuickAdapter)
        }

        override fun convert(holder: BaseViewHolder, item: RefundBalance) {
            val refund = holder.getView<TextView>(R.id.refund)
            // An empty status marks an item as still withdrawable. Any other status is shown as
            // the button text on the faded background.
            if (TextUtils.isEmpty(item.status)) {
                refund.setOnClickListener {
                    val context = requireContext()
                    // Withdrawal needs confirmation; only the confirm button calls refundItem with
                    // this item's id.
                    CommonTipsDialog(context, "是否进行提现？", confirmText = "确定", tipsConfirm = fun(_: Dialog) {
                        balanceRefundViewModel.refundItem(item.id)
                    }).show()
                }
                refund.setBackgroundResource(R.drawable.balance_btn)
                refund.text = "提现"
            } else {
                refund.setBackgroundResource(R.drawable.balance_alpha_btn)
                refund.text = item.status
            }
            holder.setText(R.id.title, "可提 ¥${item.availableMoney}")
            holder.setText(R.id.order_id, item.rechargeNo)
            // Drops everything from the first dot on, e.g. "12:30:45.0" becomes "12:30:45". Text
            // without a dot is kept whole.
            holder.setText(R.id.time, item.rechargeTime.split(".")[0])
            holder.setText(R.id.amount, "¥${item.rechargeMoney}")
        }
    }

    private fun showDialog(context: Context) {
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        dialog.title(text = "提交成功")
        dialog.message(text = "预计2个工作日内退回原支付账户")

        // With noAutoDismiss the buttons don't close the sheet, so the negative button dismisses
        // it itself. cancelable still lets back or an outside tap close it.
        val d = dialog.noAutoDismiss().apply {
            cancelable(true) // 可取消
            negativeButton(text = "我知道了") {
                dismiss()
            }
        }
        d.show()
    }
}
