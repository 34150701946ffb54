/*
 * Shows the shop results of the parent search page as plain rows, rebuilt on every emission of
 * shopSearchListLiveData from the view model it shares with HomeSearchFragment. A tap turns the
 * shop into a GeoSearchDO, the same type the place list uses, stores it in
 * GlobalRepository.searchAddress and returns to the home destination.
 */
package cn.net.evdavan.ui.component.home.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.R
import cn.net.evdavan.databinding.SearchShopFragmentBinding
import cn.net.evdavan.databinding.SearchShopItemBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shops found for the search text; a tap hands the shop's place to the home map.
 */
@AndroidEntryPoint
class SearchShopListFragment : Hilt_SearchShopListFragment() {

    /**
     * Scoped to the parent fragment, so it is the same instance HomeSearchFragment queries;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val homeSearchViewModel: HomeSearchViewModel by viewModels({ requireParentFragment() })
    private lateinit var root: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = SearchShopFragmentBinding.inflate(inflater, container, false).root as LinearLayout
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The emission is a pair. Only its second part is shown, a result whose null data becomes
        // an empty list.
        observe(homeSearchViewModel.shopSearchListLiveData) { showList(it.second.data.orEmpty()) }
    }

    private fun showList(list: List<ShopOutlet>) {
        // Old rows are removed first, so a new result never stacks on the previous one.
        root.removeAllViews()
        val inflater = LayoutInflater.from(root.context)
        list.forEach { shop ->
            val item = SearchShopItemBinding.inflate(inflater, root, false).root as LinearLayout
            item.addView(TextView(root.context).apply { text = shop.name })
            item.addView(TextView(root.context).apply { text = shop.address })
            item.setPadding(24, 16, 24, 16)
            item.setOnClickListener {
                // Arguments are positional and follow GeoSearchDO's constructor order: name, a
                // null second field, city id, address, longitude, latitude.
                GlobalRepository.searchAddress.value = GeoSearchDO(
                    shop.name, null, shop.cityId, shop.address, shop.longitude, shop.latitude
                )
                // Pops back to homeFragment, keeping it and removing the search page above it.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            root.addView(item)
        }
    }
}
