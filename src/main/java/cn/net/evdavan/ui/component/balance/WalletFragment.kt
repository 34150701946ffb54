/*
 * Shows the wallet screen: the balance, the bank card and Alipay accounts that withdrawals go to,
 * and one list that switches between billing records and withdrawal records. Data comes from two
 * activity-scoped view models. onViewCreated registers observers and starts the first fetches, and
 * each observer rewrites its part of the binding when a result arrives. EventProxy methods, handed
 * to the layout through the binding, change walletViewModel.recyclerType, restyle the two tabs and
 * refetch, so whichever list observer emits last decides what the shared RecyclerView shows. The
 * last successful account info is cached in drawCashInfo for the withdraw and bind actions, and
 * refresh reloads everything when a hidden fragment is shown again.
 */
package cn.net.evdavan.ui.component.balance

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BillingRecordsItemBinding
import cn.net.evdavan.databinding.WalletFragmentBinding
import cn.net.evdavan.databinding.WithDrawItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.dto.BillingRecordsListDTO
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.entity.dto.WithDrawListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.UserViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

    /**
     * Assigned in onCreateView; the observers, EventProxy methods and adapters all read it, so
     * none of them may run before the view is created.
     */
    lateinit var binding: WalletFragmentBinding
    /**
     * activityViewModels scopes both view models to the hosting activity, so their data and
     * recyclerType outlive this fragment and are shared with other fragments of the same activity.
     */
    val userViewModel by activityViewModels<UserViewModel>()
    private val walletViewModel by activityViewModels<WalletViewModel>()
    /**
     * Stays null until observeDrawCashInfo gets a Success with non-null data; until then
     * withDrawList treats it as no account bound, and the bind actions pass null name and
     * cerNumber.
     */
    private var drawCashInfo: DrawCashInfoDTO.DrawCashInfo? = null

    /**
     * Handed to the binding as its eventProxy variable, so the layout can call these methods as
     * click handlers.
     */
    inner class EventProxy {
        // 跳转至收款账户页面
        fun gotoReceivingAccount() {
            // Checks the view model's latest value rather than the cached field; while the account
            // info is loading or has failed, the tap does nothing.
            if (walletViewModel.drawCashInfo.value !is Resource.Success<*>) return
            this@WalletFragment.findNavController()
                .safeNavigate(WalletFragmentDirections.actionWalletFragmentToReceivingAccountFragment())
        }

        // 跳转至提现页面
        fun withDrawList() {
            // Withdrawal is blocked only when both account numbers are null or empty, so either
            // one bound is enough; e.g. aliPayNo "" and bankCardNo null shows the tip dialog.
            if (drawCashInfo?.aliPayNo.isNullOrEmpty() && drawCashInfo?.bankCardNo.isNullOrEmpty()) {
                CommonTipsDialog(
                    requireContext(),
                    "请先绑定收款账号后再提现",
                    null,
                    "确定",
                    null,
                    null,
                    null,
                    true
                ).show()
            } else {
                this@WalletFragment.findNavController()
                    .safeNavigate(WalletFragmentDirections.actionWalletFragmentToBalanceRefundListFragment())
            }
        }

        // 跳转至绑定银行卡页面
        fun gotoBindBank() {
            // "bank" is the same key that bankCardStatus compares, ignoring case, against
            // defaultPayType.
            this@WalletFragment.findNavController()
                .safeNavigate(
                    WalletFragmentDirections.actionWalletFragmentToBindReceivingAccountFragment(
                        "bank",
                        drawCashInfo?.name,
                        drawCashInfo?.cerNumber
                    )
                )
        }

        // 跳转至绑定支付宝页面
        fun gotoBindAlipay() {
            // "aliPay" matches the key alipayCardStatus compares against defaultPayType; name and
            // cerNumber come from the cached info and are null before it loads.
            this@WalletFragment.findNavController()
                .safeNavigate(
                    WalletFragmentDirections.actionWalletFragmentToBindReceivingAccountFragment(
                        "aliPay",
                        drawCashInfo?.name,
                        drawCashInfo?.cerNumber
                    )
                )
        }

        // 交易明细
        fun billingRecords() {
            // Tapping the tab that is already selected does nothing. Otherwise the order is:
            // restyle the tabs, switch the type, then fetch, so the new result arrives after
            // recyclerType already names this list.
            if (walletViewModel.recyclerType == "billingRecords") return
            checkedRecyclerTag(binding.tvBillingRecordsText, binding.tvWithDrawText)
            walletViewModel.setBillingRecordsRecyclerViewType()
            walletViewModel.fetchBillingRecords()
        }

        // 提现记录
        fun withDraw() {
            // Mirrors billingRecords; the "withDraw" string must match the one refresh compares
            // against.
            if (walletViewModel.recyclerType == "withDraw") return
            checkedRecyclerTag(binding.tvWithDrawText, binding.tvBillingRecordsText)
            walletViewModel.setWithDrawRecyclerViewType()
            walletViewModel.fetchWithdrawal()
        }

        // 空白点击
        fun emptyClick() {
        }

        /**
         * 查看全部信息
         */
        fun viewAll() {
            // Passes the current recyclerType, so the records page opens on the same list as the
            // selected tab.
            this@WalletFragment.findNavController()
                .safeNavigate(
                    WalletFragmentDirections.actionWalletFragmentToWalletRecordsFragment(
                        walletViewModel.recyclerType
                    )
                )
        }
    }

    val eventProxy = EventProxy()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletFragmentBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.vm = walletViewModel
            it.eventProxy = eventProxy
            it.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Turns off nested scrolling on the list itself, so scrolling is left to the view that
            // contains it.
            it.recyclerView.isNestedScrollingEnabled = false
            // The close button and system back both go through popBack, so leaving the screen
            // always resets the list type.
            it.rlClose.setOnClickListener {
                popBack()
            }
        }
        // A callback added with this fragment as owner is removed with its lifecycle, so back
        // handling applies only while the fragment is alive.
        requireActivity().onBackPressedDispatcher.addCallback(this@WalletFragment) {
            popBack()
        }
        initRecyclerView()
        // Shows whatever balance userViewModel already holds before any fetch; the userBalanceData
        // observer overwrites this text when a Success arrives.
        userViewModel.userBalanceData.value?.data?.totalBalance?.also {
            binding.balanceValue.text = it.toString()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each list observer also rewrites the empty title and the list, so the two streams take
        // turns owning the shared RecyclerView.
        observe(walletViewModel.billingRecords, ::observeBillingRecords)
        observe(walletViewModel.withDrawInfo, ::observeWithDrawInfo)
        observe(walletViewModel.drawCashInfo, ::observeDrawCashInfo)
        observe(userViewModel.userBalanceData) {
            if (it is Resource.Success) {
                // A Success without data leaves the previous balance text unchanged.
                val balance = it.data ?: return@observe
                binding.balanceValue.text = balance.totalBalance.toMoney()
            }
        }
        // The first load fetches billing records, the default list, plus the account info; the
        // balance itself is fetched only in refresh.
        walletViewModel.fetchBillingRecords()
        walletViewModel.fetchDrawCashInfo()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on fragment hide and show transactions; reloading only on show
        // keeps the data current after the pages this screen opens.
        if (!hidden) {
            refresh()
        }
    }

    private fun popBack() {
        findNavController().popBackStack()
        // Resets the shared type after leaving, so the activity-scoped view model does not keep
        // the withdrawal list selected for the next visit.
        walletViewModel.setBillingRecordsRecyclerViewType()
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        val dividerItemDecoration = DividerWithoutLastItemDecoration(requireContext(), LinearLayoutManager.VERTICAL)
        // If getDrawable returns null, setDrawable is skipped and the decoration is added
        // unchanged.
        AppCompatResources.getDrawable(
            requireContext(), R.drawable.list_divider_transparent_bg
        )?.also {
            dividerItemDecoration.setDrawable(it)
        }
        binding.recyclerView.addItemDecoration(dividerItemDecoration)
    }

    /**
     * 各种余额明细
     */
    private fun observeBillingRecords(resources: Resource<BillingRecordsListDTO.BillingRecordsInfo>?) {
        // Set on every emission, loading included, so the empty text follows the stream that
        // emitted last.
        binding.emptyTitle.text = "暂无交易明细"
        when (resources) {
            is Resource.DataError -> {
                showEmptyLayout()
            }

            is Resource.Success -> {
                val list: List<BillingRecordsListDTO.BillingRecordsOrder>? =
                    resources.data?.list
                // A null list, from missing data, and an empty list both show the empty layout and
                // stop here.
                if (list.isNullOrEmpty()) {
                    showEmptyLayout()
                    return
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.walletEmptyLayout.visibility = View.GONE
                binding.tvAllInfo.text = "全部交易明细"
                // data is non-null here because the non-empty list was read from it. The "view
                // all" link shows only past one page: pages 1 hides it, pages 3 shows it.
                binding.tvAllInfo.visibility =
                    if (resources.data!!.pages > 1) View.VISIBLE else View.GONE
                // A new adapter is built for every Success, replacing whichever adapter the other
                // stream set.
                val billingRecordsAdapter = BillingRecordsAdapter(list)
                binding.recyclerView.adapter = billingRecordsAdapter
                billingRecordsAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }

    private fun observeWithDrawInfo(resources: Resource<WithDrawListDTO.WithDrawInfo>?) {
        binding.emptyTitle.text = "暂无提现记录"
        when (resources) {
            is Resource.DataError -> {
                showEmptyLayout()
            }

            is Resource.Success -> {
                val list: List<WithDrawListDTO.WithDrawOrder>? = resources.data?.list
                if (list.isNullOrEmpty()) {
                    showEmptyLayout()
                    return
                }
                binding.recyclerView.visibility = View.VISIBLE
                binding.walletEmptyLayout.visibility = View.GONE
                binding.tvAllInfo.text = "全部提现记录"
                binding.tvAllInfo.visibility =
                    if (resources.data!!.pages > 1) View.VISIBLE else View.GONE
                val withDrawAdapter = WithDrawAdapter(list)
                binding.recyclerView.adapter = withDrawAdapter
                withDrawAdapter.notifyDataSetChanged()
            }

            else -> {}
        }
    }


    /**
     * 展示空页面
     */
    private fun showEmptyLayout() {
        binding.walletEmptyLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        // The "view all" link is hidden too, since there is nothing to expand.
        binding.tvAllInfo.visibility = View.GONE
    }

    /**
     * 获取账户绑定状态是否绑定，银行卡与支付宝
     */
    private fun observeDrawCashInfo(resource: Resource<DrawCashInfoDTO.DrawCashInfo>? = null) {
        // Only a Success with data updates the cache and views; errors and loading keep the last
        // account info on screen.
        if (resource == null) return
        when (resource) {
            is Resource.Success -> {
                // Returning before the assignment keeps the previous drawCashInfo, so withdraw and
                // bind keep using the old values.
                val drawCashDTO = resource.data ?: return
                drawCashInfo = drawCashDTO
                bankCardStatus(drawCashDTO)
                alipayCardStatus(drawCashDTO)
            }

            else -> {}
        }
    }

    /**
     * 银行卡状态展示
     */
    private fun bankCardStatus(drawCashInfo: DrawCashInfoDTO.DrawCashInfo) {
        drawCashInfo.defaultPayType.also {
            // Comparison ignores case, so "BANK" or "Bank" also marks the bank card as default.
            if (it.equals("bank", true)) {
                binding.ivIconBankDefault.visibility = View.VISIBLE
            } else {
                binding.ivIconBankDefault.visibility = View.GONE
            }
        }

        drawCashInfo.bankCardNo.also {
            // Either the bind prompt or the number is visible, never both; the number is shown
            // exactly as received.
            if (it.isNullOrEmpty()) { // 没有绑定银行卡
                binding.tvBankBind.visibility = View.VISIBLE
                binding.tvBankValue.visibility = View.GONE
            } else {
                binding.tvBankValue.visibility = View.VISIBLE
                binding.tvBankBind.visibility = View.GONE
                binding.tvBankValue.text = it
            }
        }
    }


    /**
     * 支付宝状态展示
     */
    private fun alipayCardStatus(alipayInfo: DrawCashInfoDTO.DrawCashInfo) {
        alipayInfo.defaultPayType.also {
            // Only one of the two default marks can show, because defaultPayType is matched
            // against "bank" in bankCardStatus and "aliPay" here.
            if (it.equals("aliPay", true)) {
                binding.ivIconAlipayDefault.visibility = View.VISIBLE
            } else {
                binding.ivIconAlipayDefault.visibility = View.GONE
            }
        }
        alipayInfo.aliPayNo.also {
            // Same either-or rule as the bank card: the bind prompt or the Alipay number.
            if (it.isNullOrEmpty()) { // 没有绑定支付宝账号
                binding.tvAlipayBind.visibility = View.VISIBLE
                binding.tvAlipayValue.visibility = View.GONE
            } else {
                binding.tvAlipayValue.visibility = View.VISIBLE
                binding.tvAlipayBind.visibility = View.GONE
                binding.tvAlipayValue.text = it
            }
        }
    }

    /**
     * 处理Tag点击状态
     */
    fun checkedRecyclerTag(checkedTextView: TextView, unCheckedTextView: TextView) {
        // The selected tab gets bold text in the common colour, and the other goes back to normal
        // weight in grey.
        checkedTextView.apply {
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
        }
        unCheckedTextView.apply {
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_grey1))
        }
    }

    inner class BillingRecordsViewHolder(val binding: BillingRecordsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class WithDrawViewHolder(val binding: WithDrawItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class BillingRecordsAdapter(private val billingRecordsOrderList: List<BillingRecordsListDTO.BillingRecordsOrder>) :
        RecyclerView.Adapter<BillingRecordsViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BillingRecordsViewHolder {
            val binding = BillingRecordsItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BillingRecordsViewHolder(binding)
        }

        override fun onBindViewHolder(holder: BillingRecordsViewHolder, position: Int) {
            val item = billingRecordsOrderList[position]
            // Background, colours and text size are set on every bind because holders are reused,
            // and a reused row may still carry the previous item's amount colour.
            holder.binding.clBillingRecordsLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.radius_four_grey_bg)
            val title = holder.binding.title
            val amount = holder.binding.amount
            amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            title.setTextSize(12F)
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common_grey2))
            title.text = item.sourceType
            holder.binding.orderId.text = item.rentNo
            holder.binding.time.text = item.createTime
            // Positive amounts show in green with a "+" before the formatted value; zero or
            // negative amounts use the common colour and the formatted value alone.
            if (item.money.toDouble() > 0) {
                amount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common_green
                    )
                )
                amount.text = "+${item.money.toMoneyKeepTwoDecimal()}"
            } else {
                amount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                amount.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        override fun getItemCount(): Int {
            return billingRecordsOrderList.size
        }
    }

    inner class WithDrawAdapter(private val withDrawOrderList: List<WithDrawListDTO.WithDrawOrder>) :
        RecyclerView.Adapter<WithDrawViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithDrawViewHolder {
            val binding =
                WithDrawItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WithDrawViewHolder(binding)
        }

        override fun onBindViewHolder(holder: WithDrawViewHolder, position: Int) {
            // position indexes the list handed to the constructor directly; the list is fixed for
            // the adapter's lifetime.
            val item = withDrawOrderList[position]
            holder.binding.clWithDrawLayout.background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.radius_four_grey_bg)
            val tvWithDrawTitle = holder.binding.tvWithDrawTitle
            val tvWithDrawAmount = holder.binding.tvWithDrawAmount
            tvWithDrawAmount.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_common
                )
            )
            tvWithDrawTitle.setTextSize(12F)
            tvWithDrawTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.text_common_grey2
                )
            )
            holder.binding.tvWithDrawTimeValue.text = item.createTime
            // The status text comes straight from paymentStatusDesc; showPaymentStatus then sets
            // its colour and the failure views.
            holder.binding.tvWithDrawStatus.text = item.paymentStatusDesc

            holder.binding.showPaymentStatus(item)
            // Same sign rule as billing records: above zero is green with a "+", otherwise the
            // common colour with no prefix.
            if (item.money.toDouble() > 0) {
                tvWithDrawAmount.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_common_green
                    )
                )
                tvWithDrawAmount.text = "+${item.money.toMoneyKeepTwoDecimal()}"
            } else {
                tvWithDrawAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
                tvWithDrawAmount.text = item.money.toMoneyKeepTwoDecimal()
            }
        }

        override fun getItemCount(): Int {
            return withDrawOrderList.size
        }

    }

    /**
     * 隐藏->显示时，需要刷新数据
     */
    fun refresh() {
        // Balance and account info are always reloaded, but only the list of the current tab; if
        // recyclerType matches neither string, no list is fetched.
        userViewModel.fetchUserBalance()
        walletViewModel.fetchDrawCashInfo()
        if (walletViewModel.recyclerType == "withDraw") {
            walletViewModel.fetchWithdrawal()
        }
        if (walletViewModel.recyclerType == "billingRecords") {
            walletViewModel.fetchBillingRecords()
        }
    }
}

/** A withdrawal row's status (the wallet tab's and the records page's): its colour, and on "payment-fail" the error mark and the reason. */
fun WithDrawItemBinding.showPaymentStatus(item: WithDrawListDTO.WithDrawOrder) {
    // A recycled row may have shown a failed withdrawal: the failure views show only for
    // "payment-fail" below.
    ivIconError.visibility = View.GONE
    tvFailedReason.visibility = View.GONE
    // Success shows the status in grey, failure in red with the error mark and reason, and
    // wait-audit in the common text colour.
    when (item.paymentStatus) {
        "payment-success" -> {
            tvWithDrawStatus.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.text_color_grey1
                )
            )
        }

        "payment-fail" -> {
            ivIconError.visibility = View.VISIBLE
            tvFailedReason.visibility = View.VISIBLE
            tvWithDrawStatus.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.stroke_red23
                )
            )
            // A null errorMsg falls back to the fixed text that tells the user to contact customer
            // service.
            tvFailedReason.text =
                "失败原因：${
                    item.errorMsg ?: "未知，请联系客服"
                }"
        }

        "wait-audit" -> {
            tvWithDrawStatus.setTextColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.text_common
                )
            )
        }
    }
}
