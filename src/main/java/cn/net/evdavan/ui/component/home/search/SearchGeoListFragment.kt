/*
 * Shows the place results of the parent search page as plain rows. It shares HomeSearchViewModel
 * with HomeSearchFragment, so queries sent there arrive here through geoSearchListLiveData, and
 * every emission rebuilds all rows. A tap stores the place in GlobalRepository.searchAddress and
 * pops back to the home destination.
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
import cn.net.evdavan.databinding.SearchGeoFragmentBinding
import cn.net.evdavan.databinding.SearchGeoItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.GlobalRepository
import cn.net.evdavan.repository.entity.domain.GeoSearchDO
import dagger.hilt.android.AndroidEntryPoint

/**
 * The places found for the search text; a tap hands the place to the home map.
 */
@AndroidEntryPoint
class SearchGeoListFragment : Hilt_SearchGeoListFragment() {

    /**
     * The owner is the parent fragment, so this must be a child of HomeSearchFragment;
     * requireParentFragment throws when there is no parent.
     */
    private val homeSearchViewModel: HomeSearchViewModel by viewModels({ requireParentFragment() })
    private lateinit var root: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = SearchGeoFragmentBinding.inflate(inflater, container, false).root as LinearLayout
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A result with null data shows as an empty list, which removes the old rows.
        observe(homeSearchViewModel.geoSearchListLiveData) { showList(it.data.orEmpty()) }
    }

    private fun showList(list: List<GeoSearchDO>) {
        // Old rows go first, so a new result never stacks on the previous one.
        root.removeAllViews()
        val inflater = LayoutInflater.from(root.context)
        list.forEach { geo ->
            val item = SearchGeoItemBinding.inflate(inflater, root, false).root as LinearLayout
            item.addView(TextView(root.context).apply { text = geo.name })
            item.addView(TextView(root.context).apply { text = geo.address })
            item.setPadding(24, 16, 24, 16)
            item.setOnClickListener {
                // The address is set before navigating, so it is already in place when the back
                // stack pops.
                GlobalRepository.searchAddress.value = geo
                // Pops every entry above homeFragment, this search page included, and keeps
                // homeFragment itself.
                findNavController().popBackStack(R.id.homeFragment, false)
            }
            root.addView(item)
        }
    }
}
