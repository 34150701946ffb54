package cn.net.evdavan.ui.component.balance.bindaccount

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.BindReceivingAccountFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.ui.dialog.CommonTipsDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BindReceivingAccountFragment : Hilt_BindReceivingAccountFragment() {
    private val args by lazy {
        BindReceivingAccountFragmentArgs.fromBundle(requireArguments())
    }

    private val bindReceivingAccountViewModel: BindReceivingAccountViewModel by viewModels()

    private var bindReceiveType: String = "bank"
    private var firstPartTitle = "绑定"
    private var secondPartTitle = "银行卡"

    lateinit var binding: BindReceivingAccountFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindReceivingAccountFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@BindReceivingAccountFragment
            clickProxy = ClickProxy()
        }

        // Overwrites the "bank" default, so every type check below must run after this line;
        // isExchangeBusiness and isAlipayBusiness read this field.
        bindReceiveType = args.bindReceiveType

        // The callback is tied to this fragment's lifecycle, so it is removed along with the
        // fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this
        ) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        if (isExchangeBusiness()) {
            firstPartTitle = "更换"
        }
        if (isAlipayBusiness()) {
            secondPartTitle = "支付宝"
            binding.tvCardUserInfo.visibility = View.GONE
            binding.tvBankInfo.visibility = View.GONE
            binding.tvConfirmInfo.text = "请确保支付宝账号为该身份证号认证"
            //提现账户
            binding.tvReceivingAccountTxt.text = "支付宝账号"
            // Assigning the array replaces any filters set in the layout. Alipay accounts allow up
            // to 30 characters.
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(30))
        } else {
            // Bank card numbers are capped at 19 characters.
            binding.etReceivingAccountValue.filters = arrayOf(InputFilter.LengthFilter(19))
        }

        binding.submit.text = firstPartTitle
        binding.title = firstPartTitle + secondPartTitle

        //实名认证人
        binding.tvRealNameValue.text = args.realName

        //身份证号
        binding.tvCerNumberValue.text = args.cerNumber

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe(
            bindReceivingAccountViewModel.bindResultLiveData,
            ::observerBindResult
        )
    }

    private fun observerBindResult(result: Resource<Any>) {
        when (result) {
            is Resource.DataError -> {
                toast(result.safeErrorMessage)
                // The toast shows for every error, but only these statuses leave the screen; other
                // errors keep the form open so the user can resubmit.
                if (result.status == "no_bind_ali_pay_account" ||
                    result.status == "no_bind_bank_card" ||
                    result.status == "had_bind_ali_pay_account"
                ) {
                    findNavController().popBackStack()
                }

            }
            is Resource.Success -> {
                // Any type that is not one of the two bank types takes the else branch.
                if (isBankBusiness()) {
                    tips(
                        if (result.message.isNullOrEmpty())
                            "${firstPartTitle}银行卡账号成功"
                        else
                            result.message
                    )
                } else {
                    tips(
                        if (result.message.isNullOrEmpty())
                            "${firstPartTitle}支付宝账号成功"
                        else
                            result.message
                    )
                }
            }
        }
    }

    /**
     * On success the screen stays open until the user confirms the dialog, which then pops back.
     */
    private fun tips(errorMessage: String?) {
        CommonTipsDialog(
            context = requireContext(),
            describe = errorMessage,
            confirmText = "确定",
            tipsConfirm = {
                findNavController().popBackStack()
            },
            hideCancel = true,
        ).show()
    }

    private fun isBankBusiness(): Boolean {
        // The comparisons ignore case, so "BANK" or "ExchangeBank" also match.
        return bindReceiveType.equals("bank", true)
                || bindReceiveType.equals("exchangeBank", true)
    }

    private fun isAlipayBusiness(): Boolean {
        return bindReceiveType.equals("aliPay", true)
                || bindReceiveType.equals("exchangeAliPay", true)
    }

    private fun isExchangeBusiness(): Boolean {
        return bindReceiveType.equals("exchangeAliPay", true)
                || bindReceiveType.equals("exchangeBank", true)
    }

    inner class ClickProxy {
        /**
         * The entered text is sent as typed, with no trimming or checks here.
         */
        fun bindReceivingAccount() {
            bindReceivingAccountViewModel.fetchDrawCashBind(
                bindReceiveType,
                binding.etReceivingAccountValue.text.toString()
            )
        }
    }
}
