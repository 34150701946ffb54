/*
 * Shows the payment-success screen and sends the user back to the home destination, either when
 * they leave the screen or when an order lookup finishes. Tapping the scan action logs a channel
 * event and asks the view model to fetch orders. observeOrderList then reacts to the resulting
 * Resource, storing the first order in GlobalRepository.paySuccessOrderInfo before popping back to
 * home. The back press and the toolbar close button take the same route home. Navigation arguments
 * decide whether the card notice shows and supply the rentNo sent with the browse event.
 */
package cn.net.evdavan.ui.component.order.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderPaySuccessFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.dto.OrderListDTO
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.util.statistics.ChannelBuriedPoint
import cn.net.evdavan.util.statistics.CosBuriedPoint
import cn.net.evdavan.util.statistics.page.PaySuccess
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderPaySuccessFragment : Hilt_OrderPaySuccessFragment() {
    /**
     * Bound into the layout through binding.clickProxy. scanTakeBattery does not navigate by
     * itself: navigation happens only when orderListLiveData emits Success or DataError.
     */
    inner class ClickProxy {
        fun scanTakeBattery() {
            channelBuriedPoint.orderPaySuccessScan()
            orderPaySuccessViewModel.fetchOrderInfo()
        }
    }

    private lateinit var binding: OrderPaySuccessFragmentBinding

    /**
     * Lazy because requireArguments throws if no arguments are set, so parsing waits until first
     * use and then happens only once.
     */
    private val args by lazy {
        OrderPaySuccessFragmentArgs.fromBundle(requireArguments())
    }
    private val orderPaySuccessViewModel by viewModels<OrderPaySuccessViewModel>()

    @Inject
    lateinit var cosBuriedPoint: CosBuriedPoint

    @Inject
    lateinit var channelBuriedPoint: ChannelBuriedPoint

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        channelBuriedPoint.enterOrderPaySuccess()
        binding = OrderPaySuccessFragmentBinding.inflate(inflater, container, false)
        // Needed so LiveData expressions in the layout follow this fragment's lifecycle and
        // refresh.
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.apply {
            toolbar.rlClose.setOnClickListener {
                channelBuriedPoint.orderPaySuccessPageBack()
                toHomeFragment()
            }
        }
        // Passing this ties the callback to the fragment's lifecycle, so it stops intercepting
        // back presses once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            channelBuriedPoint.orderPaySuccessPageBack()
            toHomeFragment()
        }

        // There is no else branch, so the card view keeps whatever visibility the layout gives it
        // when isUseCard is false.
        if (args.isUseCard) {
            binding.useCard.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        channelBuriedPoint.leaveOrderPaySuccess()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here because observeOrderList navigates through the view and binding, which
        // exist only after onCreateView.
        observe(orderPaySuccessViewModel.orderListLiveData, ::observeOrderList)
        Glide.with(requireActivity())
            .asGif()
            .load(R.drawable.scan_code_cabinet)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.scanCodeCabinet)

        cosBuriedPoint.send(PaySuccess().browse(args.rentNo))
    }

    private fun observeOrderList(orderList: Resource<List<OrderListDTO.OrderItem>>) {
        // Any other Resource state leaves the user on this screen until a Success or DataError
        // arrives.
        when (orderList) {
            is Resource.Success -> {
                if (orderList.data.isNullOrEmpty()) {
                    toHomeFragment()
                } else {
                    // Indexing at 0 is reached only after the empty check, so a one-item list
                    // stores that item.
                    GlobalRepository.paySuccessOrderInfo.value = orderList.data[0]
                    toHomeFragment()
                }
            }
            is Resource.DataError -> {
                toHomeFragment()
            }
            else -> {
            }
        }
    }

    private fun toHomeFragment() {
        // With inclusive set to false, homeFragment stays as the top destination; if it is not on
        // the back stack, the call changes nothing.
        findNavController().popBackStack(
            R.id.homeFragment,
            false
        )
    }
}
