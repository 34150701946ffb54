/*
 * Shows a paged list of the user's finished orders, fetched 20 at a time through
 * HistoryOrderViewModel. On creation the fragment installs the adapter and requests page 1. The
 * ViewModel then publishes the page count, the current page index and the page data as LiveData,
 * and this fragment observes them. Page 1 replaces the rows and later pages are appended. The
 * adapter's load-more listener asks for the next page while the current index is below the page
 * count. An empty-result flag shows the empty view on the first page and marks load-more as failed
 * on later pages.
 */
package cn.net.evdavan.ui.component.usercenter.historyorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import cn.net.evdavan.R
import cn.net.evdavan.databinding.HistoryOrderFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.dto.HistoryOrderDTO
import cn.net.evdavan.ui.widget.LoadMordView
import cn.net.evdavan.util.isNullOrEmptyManage
import cn.net.evdavan.util.offline.H5BusinessType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HistoryOrderFragment : Hilt_HistoryOrderFragment() {

    lateinit var binding: HistoryOrderFragmentBinding

    private val historyOrderViewModel: HistoryOrderViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HistoryOrderFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickProxy = ClickProxy()
        binding.vm = historyOrderViewModel

        // The system back button pops the navigation back stack, the same as the toolbar close
        // button. The callback is bound to this fragment's lifecycle, so it stops applying once
        // the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.rlClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The adapter is installed before the first request so that observerHistoryOrder's cast to
        // HistoryOrderAdapter finds it when data arrives.
        initRecyclerView()
        fetchMyFinishList()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(historyOrderViewModel.historyOrder, ::observerHistoryOrder)
        observe(historyOrderViewModel.isEmptyListLiveData) {
            if (it) {
                // 第一页为空时显示缺省图，否则标记加载更多失败
                if (historyOrderViewModel.currentPageIndexLiveData.value == null || historyOrderViewModel.currentPageIndexLiveData.value == 1) {
                    showEmptyView(it)
                } else {
                    val adapter = binding.recyclerView.adapter as HistoryOrderAdapter
                    adapter.loadMoreModule.loadMoreFail()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * 显示缺省图
     */
    private fun showEmptyView(isShow: Boolean) {
        // The empty view and the list are never visible together.
        if (isShow) {
            binding.historyEmptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }else {
            binding.historyEmptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    inner class ClickProxy {
        /**
         * Refresh always asks for page 1, so the observer replaces the rows rather than appending.
         */
        fun refresh() {
            fetchMyFinishList()
        }
    }

    /**
     * 初始化刷新组件
     */
    private fun initRecyclerView() {
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(requireContext())
            val adapter = HistoryOrderAdapter()
            adapter.animationEnable = true
            //注册加载更多监听器
            adapter.loadMoreModule.isEnableLoadMore = true
            adapter.loadMoreModule.isAutoLoadMore = true
            // Load-more is not triggered when the first page does not fill the screen.
            adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            adapter.loadMoreModule.loadMoreView = LoadMordView()
            adapter.loadMoreModule.setOnLoadMoreListener {
                // Missing values default to 1. With 5 pages and current index 2, page 3 is
                // requested. At 5 of 5 nothing is fetched.
                val pageCount = historyOrderViewModel.pageCountLiveData.value ?: 1
                val currentPageIndex = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
                if (currentPageIndex < pageCount) {
                    fetchMyFinishList(currentPageIndex + 1)
                }
            }
            it.adapter = adapter
        }
    }

    /**
     * 订单列表数据展示
     */
    @SuppressLint("NotifyDataSetChanged")
    fun observerHistoryOrder(historyOrder: HistoryOrderDTO.HistoryOrderInfo? = null) {
        // A null or empty page shows the empty view and stops, even if earlier pages are already
        // shown.
        if (historyOrder == null || historyOrder.list.isNullOrEmpty()) {
            showEmptyView(true)
            return
        }

        showEmptyView(false)

        val adapter = binding.recyclerView.adapter as HistoryOrderAdapter
        val pageCount = historyOrderViewModel.pageCountLiveData.value ?: 1
        val currentPageIndex = historyOrderViewModel.currentPageIndexLiveData.value ?: 1
        // Example: page 1 of 3 calls setList; pages 2 and 3 call addData onto the existing rows.
        if (currentPageIndex == 1) {
            adapter.setList(historyOrder.list)
        } else {
            adapter.addData(historyOrder.list)
        }

        // 如果当前是最后一页并且有新数据进到adapter或者当前是第一页但是数据不足一页，要显示加载完毕
        if (currentPageIndex == pageCount) {
            adapter.removeAllFooterView()
            adapter.loadMoreModule.loadMoreEnd(true)
            val footerView = LayoutInflater.from(requireContext()).inflate(R.layout.item_footer_layout, null)
            adapter.addFooterView(footerView)
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
        adapter.notifyDataSetChanged()
    }

    private fun fetchMyFinishList(pageIndex: Int = 1) {
        // The page size is fixed at 20 for every request.
        historyOrderViewModel.fetchMyFinishList(pageIndex, 20)
    }


    inner class HistoryOrderAdapter : BaseQuickAdapter<HistoryOrderDTO.HistoryOrder, BaseViewHolder>
    (R.layout.history_order_item), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: HistoryOrderDTO.HistoryOrder) {
            // Holders are not recycled. The status text and the click listener are only set for
            // some items, so a reused view could otherwise show another item's values.
            holder.setIsRecyclable(false)
            holder.setText(R.id.model_type, item.modelType.isNullOrEmptyManage())
            holder.setText(R.id.battery_no, item.batteryNo.isNullOrEmptyManage())
            holder.setText(R.id.shop_name, item.shopName.isNullOrEmptyManage())
            holder.setText(R.id.time, item.orderLeaseTerm())
            // A null step counts as 0, and the status text is only set when the step is positive.
            if ((item.newLeaseStep ?: 0) > 0) {
                holder.setText(R.id.off_lease_status, item.newLeaseStepStr)
            }

            // Only items with a rentNo get a click listener. It opens the lease detail web page
            // for that rentNo.
            holder.getView<ConstraintLayout>(R.id.history_order_detail).let {layout ->
                item.rentNo?.let { rentNo ->
                    layout.setOnClickListener {
                        findNavController().navigate(R.id.web_native_fragment, H5BusinessType.LeaseDetail().get(rentNo, true))
                    }
                }
            }

        }

    }

}
