/*
 * Builds the home search page in code: a text field, a row of tabs, and a container that holds
 * either the place list or the shop list as a child fragment. Text edits and tab switches both go
 * through search(), which sends the trimmed text to HomeSearchViewModel as a shop query or a place
 * query, depending on the open tab. The child lists scope the same view model to this parent
 * fragment, so results reach whichever list is shown. The container's generated id is saved and
 * restored, so a recreated page reuses it.
 */
package cn.net.evdavan.ui.component.home.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import cn.net.evdavan.databinding.HomeSearchFragmentBinding
import cn.net.evdavan.databinding.HomeSearchTabLayoutBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search from the home map: places (map input tips) or shops, by tab; the typed text searches the
 * open tab. Picking a result goes back to the map with it.
 */
@AndroidEntryPoint
class HomeSearchFragment : Hilt_HomeSearchFragment() {

    private val homeSearchViewModel: HomeSearchViewModel by viewModels()
    /**
     * Set by showTab before it calls search(); it decides whether search() sends a shop query or a
     * place query.
     */
    private var searchShop = false
    private lateinit var input: EditText
    /**
     * Generated per instance. A recreated fragment takes the saved id instead, so the child
     * fragments that the fragment manager restores find a container with the id they were added
     * to.
     */
    private var containerId = View.generateViewId()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) containerId = savedInstanceState.getInt("containerId", containerId)
        val root = HomeSearchFragmentBinding.inflate(inflater, container, false).root as LinearLayout
        val context = root.context
        input = EditText(context).apply { hint = "搜索地点或门店" }
        val tabs = HomeSearchTabLayoutBinding.inflate(inflater, root, false).root as LinearLayout
        tabs.orientation = LinearLayout.HORIZONTAL
        tabs.addView(tab("地点") { showTab(false) })
        tabs.addView(tab("门店") { showTab(true) })
        tabs.addView(tab("取消") { findNavController().popBackStack() })
        // Tied to this fragment's lifecycle, so the callback goes away with the fragment; back
        // pops one navigation entry.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        root.addView(input)
        root.addView(tabs)
        root.addView(FrameLayout(context).apply { id = containerId })
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Runs after every edit, so each keystroke sends a new query.
            override fun afterTextChanged(s: Editable?) = search()
        })
        return root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("containerId", containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore, the previous list fragment comes back with the child fragment manager,
        // so a page is added only on first creation.
        if (savedInstanceState == null) showTab(false)
    }

    private fun tab(text: String, onClick: () -> Unit) = TextView(requireContext()).apply {
        this.text = text
        setPadding(24, 24, 24, 24)
        setOnClickListener { onClick() }
    }

    private fun showTab(shop: Boolean) {
        searchShop = shop
        val page: Fragment = if (shop) SearchShopListFragment() else SearchGeoListFragment()
        // commitNow puts the new page in place before search() runs; the AllowingStateLoss form
        // does not throw when state was already saved.
        childFragmentManager.beginTransaction().replace(containerId, page).commitNowAllowingStateLoss()
        search()
    }

    private fun search() {
        // For example, "  tea " becomes "tea". Text of only spaces counts as empty and resets the
        // list data instead of sending a query.
        val text = input.text?.toString()?.trim().orEmpty()
        if (text.isEmpty()) {
            homeSearchViewModel.initShopSearchListLiveData()
            return
        }
        if (searchShop) homeSearchViewModel.fetchSearchShop(text)
        else homeSearchViewModel.fetchGeoSearch(requireContext(), text)
    }
}
