/*
 * Shows one shop, passed in the "selectShop" argument, and the batteries it offers. The shop and
 * an EventProxy go to the data-bound layout. The proxy's handlers either start map navigation from
 * the last location in the activity-wide LocationViewModel or open the shop's phone dialog.
 * ShopDetailViewModel loads the batteries once the view exists, and each list it emits replaces
 * the RecyclerView's adapter.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.ShopDetailFragmentBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toAppNavigation
import cn.net.evdavan.repository.entity.dto.BatteryGoods
import cn.net.evdavan.ui.component.LocationViewModel
import cn.net.evdavan.ui.dialog.FaqDialog
import cn.net.evdavan.util.toast
import dagger.hilt.android.AndroidEntryPoint

/**
 * A shop's page: where it is, when it opens, its phone, and the batteries it rents out.
 */
@AndroidEntryPoint
class ShopDetailFragment : Hilt_ShopDetailFragment() {

    private lateinit var binding: ShopDetailFragmentBinding
    private val shopDetailViewModel: ShopDetailViewModel by viewModels()
    private val locationViewModel: LocationViewModel by activityViewModels()
    private var shopOutlet: ShopOutlet? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopDetailFragmentBinding.inflate(inflater, container, false)
        // A missing argument, or one of another type, yields null; the page then binds no shop and
        // loads no batteries.
        shopOutlet = arguments?.getSerializable("selectShop") as? ShopOutlet
        binding.shopOutlet = shopOutlet
        binding.eventProxy = EventProxy()
        binding.orderToolbar.setTitle("门店详情")
        binding.orderToolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // Registered with this fragment as owner, so it is removed when the fragment is destroyed;
        // back pops one navigation entry.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        binding.batteryList.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(shopDetailViewModel.batteryGoods) { showBatteries(it) }
        // A null id or devId is sent as an empty string.
        shopOutlet?.let { shopDetailViewModel.fetchShopGoods(it.id ?: "", it.devId ?: "") }
    }

    private fun showBatteries(list: List<BatteryGoods>) {
        // An empty result shows the noBattery view; a non-empty one hides it.
        binding.noBattery.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // Each emission gets a fresh adapter holding that list, and each row is a plain TextView
        // showing showBatteryType.
        binding.batteryList.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as TextView).text = list[position].showBatteryType
            }

            override fun getItemCount() = list.size
        }
    }

    inner class EventProxy {
        fun navigation() {
            val shop = shopOutlet ?: return
            // May be null when no location has arrived; both coordinates of the start pair are
            // then null.
            val location = locationViewModel.locationLiveData.value
            // toAppNavigation returns a nullable value, and a non-null one is shown as a toast.
            requireContext().toAppNavigation(
                location?.latitude to location?.longitudu,
                shop.latitude to shop.longitude,
                shop.address
            )?.let { toast(it) }
        }

        fun callShop() {
            // The phone may be null when there is no shop or the shop has no leadingPhone.
            FaqDialog().showConsumerHotLine(this@ShopDetailFragment, "门店电话", shopOutlet?.leadingPhone)
        }
    }
}
