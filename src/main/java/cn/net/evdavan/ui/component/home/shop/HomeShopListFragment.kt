/*
 * Shows a scrollable list of shop outlets and sends taps on each row (navigate, rent, details) to
 * callbacks that the owner assigns. The fragment keeps the latest list, the company-id set and the
 * callbacks in its own fields, so they outlive any one view. onCreateView copies them into a fresh
 * adapter, and later setters push changes into that adapter only while a view exists. The owner
 * can therefore call setSelectShopList or assign callbacks before or after the view is created.
 * The bottom-sheet state and slide callbacks do nothing here.
 */
package cn.net.evdavan.ui.component.home.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HomeShopFragmentBinding
import cn.net.evdavan.databinding.ShopOutletLayoutBinding
import cn.net.evdavan.library.repository.entity.dto.ShopOutlet
import cn.net.evdavan.library.view.DividerWithoutLastItemDecoration
import cn.net.evdavan.repository.entity.domain.MapNavigationDO
import cn.net.evdavan.ui.component.home.IBottomSheetCallback

class HomeShopListFragment : Fragment(), IBottomSheetCallback {
    private var _binding: HomeShopFragmentBinding? = null
    /**
     * Null before onCreateView and after onDestroyView, so every access goes through safe calls.
     */
    private val binding get() = _binding

    private var shopList:List<ShopOutlet> = emptyList()
    /**
     * Holds company ids as strings; a shop whose companyId, as a string, is in this set gets the
     * alternate rent label and openNoCode = true.
     */
    private var openNoCodeCompanyIds: Set<String> = emptySet()

    var topButtonClick: () -> Unit = {}

    /**
     * The setter also updates a live adapter, so a callback assigned after the view exists takes
     * effect at once; one assigned earlier is picked up from the field in onCreateView.
     */
    var navigationShop: (MapNavigationDO) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.navigationShop = value
        }

    var rentForShop: (ShopOutlet, Boolean) -> Unit = { _, _ -> }
        set(value) {
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.rentClick = value
        }

    var detailForShop: (ShopOutlet) -> Unit = {}
        set(value) {
            field = value
            (binding?.homeShopList?.adapter as? HomeShopViewAdapter)?.detailClick = value
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = HomeShopFragmentBinding.inflate(inflater, container, false)

        // A new adapter is built for each view and seeded from the fragment's fields, so data set
        // while no view existed is shown.
        val shopListAdapter = HomeShopViewAdapter()
        shopListAdapter.navigationShop = navigationShop
        shopListAdapter.rentClick = rentForShop
        shopListAdapter.detailClick = detailForShop
        shopListAdapter.shopList = shopList
        shopListAdapter.openNoCodeCompanyIds = openNoCodeCompanyIds

        binding?.homeShopList?.let {
            it.adapter = shopListAdapter
            it.layoutManager = LinearLayoutManager(this.requireContext())
            it.isNestedScrollingEnabled = true
            val spaceItemDecoration =
                DividerWithoutLastItemDecoration(this.requireContext(), DividerItemDecoration.VERTICAL)
            // The divider drawable is set only when the resource resolves to a non-null drawable.
            AppCompatResources.getDrawable(it.context, R.drawable.list_divider_bg)?.let { drawable ->
                spaceItemDecoration.setDrawable(
                    drawable
                )
            }
            it.addItemDecoration(spaceItemDecoration)
        }

        binding?.floatLine?.setOnClickListener {
            this.topButtonClick()
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view; shopList and the id set stay in fields for
        // the next onCreateView.
        _binding = null
    }

    fun setSelectShopList(shopList: List<ShopOutlet>, openNoCodeCompanyIds: List<String?>? = null) {
        this.shopList = shopList
        // Nulls are removed and duplicates collapse, e.g. ["7", null, "7"] becomes {"7"}; passing
        // null or omitting the argument clears the set.
        this.openNoCodeCompanyIds = openNoCodeCompanyIds?.filterNotNull()?.toSet() ?: emptySet()

        // With no view, only the fragment's fields are updated and the call returns before touching
        // any adapter.
        val listAdapter = (binding?.homeShopList?.adapter as? HomeShopViewAdapter) ?: return

        listAdapter.shopList = shopList
        listAdapter.openNoCodeCompanyIds = this.openNoCodeCompanyIds

        // No diff is computed, so every row is rebound.
        listAdapter.notifyDataSetChanged()
    }


    override fun onStateChanged(newState: Int) {
        // Nothing to do
    }

    override fun onSlide(slideOffset: Float) {
        // Nothing to do
    }

    class HomeShopViewHolder(val binding: ShopOutletLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HomeShopViewAdapter : RecyclerView.Adapter<HomeShopViewHolder>() {
        var shopList: List<ShopOutlet> = emptyList()
        var openNoCodeCompanyIds: Set<String> = emptySet()

        var navigationShop: (MapNavigationDO) -> Unit = {}
        var rentClick: (ShopOutlet, openNoCode: Boolean) -> Unit = { _, _ ->}
        var detailClick: (ShopOutlet) -> Unit = {}

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeShopViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val viewHolder = HomeShopViewHolder(
                ShopOutletLayoutBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )

            viewHolder.binding.navigation.setOnClickListener {
                // The position is read at click time, so a recycled holder resolves to the row it
                // currently shows; NO_POSITION, such as during removal, makes the tap do nothing.
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    val shop = shopList[pos]
                    this.navigationShop(
                        MapNavigationDO(shop.latitude, shop.longitude, shop.name)
                    )
                }
            }

            // The rent callback gets the shop plus the same openNoCode result that chose the
            // button label in onBindViewHolder.
            viewHolder.binding.buttonRent.setOnClickListener {
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    shopList[pos].let {
                        this.rentClick(it, openNoCode(it))
                    }
                }
            }

            // The root listener covers taps on the row outside the navigation and rent buttons,
            // which handle their own clicks.
            viewHolder.binding.root.setOnClickListener {
                val pos = viewHolder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    shopList[pos].let {
                        this.detailClick(it)
                    }
                }
            }
            return viewHolder
        }

        override fun onBindViewHolder(holder: HomeShopViewHolder, position: Int) {
            val shop = shopList[position]

            holder.binding.title.text = shop.name
            holder.binding.address.text = shop.address
            // Joins the start and end working times with " - ".
            holder.binding.workTime.text = "${shop.workStartTime} - ${shop.workEndTime}"
            // The label switches between two fixed texts depending on whether the shop's company
            // is in openNoCodeCompanyIds.
            holder.binding.buttonRent.text = if (openNoCode(shop)) "购买套餐" else "租电池"
        }

        override fun getItemCount() = shopList.size

        private fun openNoCode(shop: ShopOutlet?): Boolean {
            // companyId is turned into a string to match the set's elements; a null shop or null
            // companyId gives false.
            return shop?.companyId?.let { openNoCodeCompanyIds.contains(it.toString()) } ?: false
        }
    }
}
