/*
 * Shows the user's two withdrawal payout accounts, a bank card and an Alipay account, as cards,
 * and lets the user bind, unbind, replace or set either one as the default. Account data comes
 * from the activity-scoped WalletViewModel's drawCashInfo; each usable emission is cached in
 * currentAccount and then drawn by setCardStatus. Taps go through ClickProxy, which asks for
 * confirmation in a CommonTipsDialog and then either calls ReceivingAccountViewModel or navigates
 * to the bind screen with a type string. Results come back through observed LiveData, and a
 * successful change calls refresh, so drawCashInfo is fetched again and the cards redraw.
 */
package cn.net.evdavan.ui.component.balance.receivingaccount

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.ReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.DrawCashInfoDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.component.balance.WalletViewModel
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.safeNavigate
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@Suppress("unused", "UNUSED_PARAMETER")
@AndroidEntryPoint
class ReceivingAccountFragment : Hilt_ReceivingAccountFragment() {

    /**
     * Assigned in onCreateView; setCardStatus and both card methods read it, so they must not run
     * before the view is inflated.
     */
    lateinit var binding: ReceivingAccountFragmentBinding
    /**
     * Fragment-scoped; carries the unbind and set-default requests and exposes their results as
     * LiveData.
     */
    internal val receivingAccountViewModel: ReceivingAccountViewModel by viewModels()
    /**
     * Scoped to the hosting activity, so its drawCashInfo survives this fragment and is shared
     * with other fragments of the same activity.
     */
    private val walletViewModel by activityViewModels<WalletViewModel>()

    // 当前的收款账号信息
    private var currentAccount: DrawCashInfoDTO.DrawCashInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root view to the fragment manager.
        binding = ReceivingAccountFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // The layout reaches the click handlers below through this binding variable.
        binding.clickProxy = ClickProxy()
        // Registering with the fragment as owner removes the callback when the fragment's
        // lifecycle ends; system back and the toolbar close button both pop the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }
        // Seeds the cards from whatever drawCashInfo already holds, so they draw before any new
        // emission; when nothing is loaded it is null, and both cards show the unbound state.
        currentAccount = walletViewModel.drawCashInfo.value?.data
        setCardStatus()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model results drive dialogs and toasts; drawCashInfo drives the card state.
        observe(receivingAccountViewModel.unbindResultLiveData, ::observerUnbindResult)
        observe(receivingAccountViewModel.defaultAccountLiveData, ::observerDefaultAccount)
        observe(walletViewModel.drawCashInfo, ::observeDrawCashInfo)
    }

    /**
     * Called for show/hide transactions; only becoming visible triggers a refetch.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh()
        }
    }

    ///region 观察者响应

    /**
     * 设置默认值的结果
     */
    internal fun observerDefaultAccount(result: Resource<Any>) {
        // Loading and other states are ignored; success refetches so the checked marker moves to
        // the new default.
        when (result) {
            is Resource.DataError -> toast(result.safeErrorMessage)
            is Resource.Success -> {
                toast("设置收款账号成功")
                refresh()
            }
            else -> {}
        }
    }

    /**
     * 解绑收款账号的结果
     */
    internal fun observerUnbindResult(result: Pair<String, Resource<Any>?>) {
        // The first value is forwarded unchanged as the bind screen's type argument, so the user
        // can replace the same account kind that failed to unbind.
        val type = result.first
        when (val pairResult = result.second) {
            is Resource.DataError -> {
                // This status means the server refused the unbind; the dialog falls back to fixed
                // text when the server message is null or empty and offers to go to the replace
                // flow.
                if (pairResult.status == "user_cannot_unbind_drawcash_info") {
                    CommonTipsDialog(
                        context = requireContext(),
                        describe = when (pairResult.message.isNullOrEmpty()) {
                            true -> "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？"
                            else -> pairResult.message
                        },
                        confirmText = "前往更换",
                        tipsConfirm = {
                            findNavController().safeNavigate(
                                ReceivingAccountFragmentDirections
                                    .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                                        type,
                                        currentAccount?.name,
                                        currentAccount?.cerNumber
                                    )
                            )
                        }
                    ).show()
                } else {
                    // Any other error is shown only as a toast.
                    toast(pairResult.safeErrorMessage)
                }
            }
            is Resource.Success -> {
                // Refetches at once so the cards update however the dialog is closed.
                refresh()
                // Shows the server's message, or fixed success text when it is null or empty.
                CommonTipsDialog(
                    context = requireContext(),
                    describe = if (pairResult.message.isNullOrEmpty()) "解绑成功" else pairResult.message,
                    confirmText = "我知道了",
                    cancelable = true
                ).show()
            }
            else -> return
        }
    }

    /**
     * 设置银行卡已绑定，目前银行卡的状态
     */
    internal fun observeDrawCashInfo(result: Resource<DrawCashInfoDTO.DrawCashInfo>? = null) {
        // Only a Success with non-null data updates; null data returns early, so the previous
        // account and card state stay as they were instead of being blanked. Errors are ignored.
        when (result) {
            is Resource.Success -> {
                currentAccount = result.data ?: return
                setCardStatus()
            }
            else -> return
        }
    }

    ///endregion
    ///region 银行卡、支付宝 UI 更新

    private fun setCardStatus() {
        // A card counts as unbound when its number is null or empty; the default is picked by a
        // case-insensitive match of defaultPayType. Example: defaultPayType "BANK", a bank number
        // present, aliPayNo "" gives a checked bank card and an unbound Alipay card. A null
        // account gives false for both matches.
        bankCardStatus(
            currentAccount?.bankCardNo.isNullOrEmpty(),
            currentAccount?.defaultPayType.equals("bank", true)
        )
        alipayCardStatus(
            currentAccount?.aliPayNo.isNullOrEmpty(),
            currentAccount?.defaultPayType.equals("aliPay", true)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bankCardStatus(isUnbind: Boolean, isDefalut: Boolean) {
        // Resets every view to the unbound look first, so each call fully overwrites the previous
        // state; without this, a card that stopped being the default would keep its checked
        // background and icon.
        binding.tvBankCardEncryption.text = "请绑定银行卡账号"
        binding.tvBankBind.text = "绑定"
        binding.ivIconBankChecked.visibility = View.INVISIBLE
        binding.tvBankDefaultBind.visibility = View.INVISIBLE
        binding.tvBankExchange.visibility = View.INVISIBLE
        binding.clBankCard.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_unchecked)

        // Bound: shows the number as received and offers unbind, replace and set-default.
        if (!isUnbind) {
            binding.tvBankExchange.visibility = View.VISIBLE
            binding.tvBankDefaultBind.visibility = View.VISIBLE
            binding.tvBankDefaultBind.text = "设为收款账号"
            binding.tvBankDefaultBind.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            binding.tvBankCardEncryption.text = currentAccount?.bankCardNo
            binding.tvBankBind.text = "解绑"
            // The default card gets the checked background, the icon and a non-actionable label
            // colour.
            if (isDefalut) {
                binding.clBankCard.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_checked)
                binding.ivIconBankChecked.visibility = View.VISIBLE
                binding.tvBankDefaultBind.text = "已设为收款账号"
                binding.tvBankDefaultBind.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun alipayCardStatus(isUnbind: Boolean, isDefalut: Boolean) {
        // Same reset-then-apply order as the bank card, for the same reason.
        binding.tvAlipayBind.text = "绑定"
        binding.tvAlipayCardEncryption.text = "请绑定支付宝账号"
        binding.ivIconAlipayChecked.visibility = View.INVISIBLE
        binding.tvAlipayDefaultBind.visibility = View.INVISIBLE
        binding.tvAlipayExchange.visibility = View.INVISIBLE
        binding.clAlipayCard.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_unchecked)

        if (!isUnbind) {
            binding.tvAlipayExchange.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.visibility = View.VISIBLE
            binding.tvAlipayDefaultBind.text = "设为收款账号"
            binding.tvAlipayDefaultBind.setTextColor(ContextCompat.getColor(requireContext(), R.color.theme_color))
            binding.tvAlipayCardEncryption.text = currentAccount?.aliPayNo
            binding.tvAlipayBind.text = "解绑"
            if (isDefalut) {
                binding.clAlipayCard.background = ContextCompat.getDrawable(requireContext(), R.drawable.bg_receiving_account_checked)
                binding.ivIconAlipayChecked.visibility = View.VISIBLE
                binding.tvAlipayDefaultBind.text = "已设为收款账号"
                binding.tvAlipayDefaultBind.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_common))
            }
        }
    }

    ///endregion
    ///region 提供给外界的方法

    /**
     * 重回当前页面时更新数据
     */
    fun refresh() {
        // Only starts the fetch; the result reaches the cards through observeDrawCashInfo.
        walletViewModel.fetchDrawCashInfo()
    }

    ///endregion
    ///region 点击事件

    @Suppress("UNUSED_PARAMETER")
    inner class ClickProxy {

        // 设置银行卡为默认收款
        fun bankAccount() {
            // Returns silently unless the bank code is present, the number is non-empty and bank
            // is not already the default; for example, defaultPayType "bank" does nothing. The
            // code is captured here and sent only after the user confirms.
            val bankCardCode = currentAccount?.bankCardCode
            val bankCardNo = currentAccount?.bankCardNo
            val defaultPayType = currentAccount?.defaultPayType

            if (bankCardCode == null) {
                return
            } else {
                if (bankCardNo.isNullOrEmpty() || defaultPayType?.equals("bank", true) == true) {
                    return
                }
                CommonTipsDialog(
                    context = requireContext(),
                    describe = "是否确定将银行卡设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = { receivingAccountViewModel.setDefaultAccount(bankCardCode) }
                ).show()
            }
        }

        // 设置支付宝为默认收款
        fun alipayAccount() {
            // Mirrors bankAccount, with the Alipay code and the "aliPay" match.
            val aliPayCode = currentAccount?.aliPayCode
            val aliPayNo = currentAccount?.aliPayNo
            val defaultPayType = currentAccount?.defaultPayType
            if (aliPayCode == null) {
                return
            } else {
                if (aliPayNo.isNullOrEmpty() || defaultPayType?.equals("aliPay", true) == true) {
                    return
                }
                CommonTipsDialog(
                    context = requireContext(),
                    describe = "是否确定将支付宝设置为默认收款方式？",
                    confirmText = "确定",
                    tipsConfirm = { receivingAccountViewModel.setDefaultAccount(aliPayCode) }
                ).show()
            }
        }

        // 绑定或解绑银行账号
        fun bindOrUnbindBank() {
            // With no bank number, this opens binding with type "bank"; otherwise it takes the
            // unbind path, guarded by canUnbindDialog.
            if (currentAccount?.bankCardNo.isNullOrEmpty()) {
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections
                        .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                            "bank",
                            currentAccount?.name,
                            currentAccount?.cerNumber
                        )
                )
            } else {
                // False means canUnbindDialog has already shown its own dialog.
                if (!canUnbindDialog("exchangeBank")) {
                    return
                }
                CommonTipsDialog(
                    context = requireContext(),
                    describe = "请确认是否要解绑银行卡",
                    confirmText = "确定",
                    tipsConfirm = { receivingAccountViewModel.unbindAccount("exchangeBank") }
                ).show()
            }
        }

        // 绑定或解绑支付宝账号
        fun bindOrUnbindAlipay() {
            // Mirrors bindOrUnbindBank, with type "aliPay" for binding.
            if (currentAccount?.aliPayNo.isNullOrEmpty()) {
                findNavController().safeNavigate(
                    ReceivingAccountFragmentDirections
                        .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                            "aliPay",
                            currentAccount?.name,
                            currentAccount?.cerNumber
                        )
                )
            } else {
                if (!canUnbindDialog("exchangeAliPay")) {
                    return
                }
                CommonTipsDialog(
                    context = requireContext(),
                    describe = "请确认是否要解绑支付宝账号",
                    confirmText = "确定",
                    tipsConfirm = { receivingAccountViewModel.unbindAccount("exchangeAliPay") }
                ).show()
            }
        }

        // 更换银行卡
        fun exchangeBindBank() {
            // Replacing skips any local checks and passes the stored name and certificate number
            // on to the bind screen.
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections
                    .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "exchangeBank",
                        currentAccount?.name,
                        currentAccount?.cerNumber
                    )
            )
        }

        // 更换支付宝
        fun exchangeBindAlipay() {
            findNavController().safeNavigate(
                ReceivingAccountFragmentDirections
                    .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                        "exchangeAliPay",
                        currentAccount?.name,
                        currentAccount?.cerNumber
                    )
            )
        }

        // 更换或解绑弹窗
        private fun canUnbindDialog(type: String): Boolean {
            // With both accounts bound, unbinding one still leaves the other, so the unbind is
            // allowed here. Otherwise the account being unbound is the only one, and it is allowed
            // only when canUnbind is true; null counts as false. Example: bank bound, aliPayNo
            // empty, canUnbind false shows the dialog and returns false.
            if (!currentAccount?.bankCardNo.isNullOrEmpty() && !currentAccount?.aliPayNo.isNullOrEmpty()) {
                return true
            } else {
                if (currentAccount?.canUnbind == true) {
                    return true
                }
                CommonTipsDialog(
                    context = requireContext(),
                    describe = currentAccount?.cannotUnbindShowMsg ?: "您当前存在进行中的提现申请，不支持解绑所有收款账号，您可以更换收款账号，是否更换？",
                    confirmText = "前往更换",
                    tipsConfirm = {
                        findNavController().safeNavigate(
                            ReceivingAccountFragmentDirections
                                .actionReceivingAccountFragmentToBindReceivingAccountFragment(
                                    type,
                                    currentAccount?.name,
                                    currentAccount?.cerNumber
                                )
                        )
                    }
                ).show()
                // The dialog offers the replace flow with the same type instead.
                return false
            }
        }
    }

    ///endregion

}
