/*
 * Lists the user's finished wire orders. When the view is created it observes the view model's
 * history and starts the first load. Pull-to-refresh and ClickProxy.refresh, bound into the
 * layout, load again. Each result stops the refresh spinner, replaces the adapter's list and shows
 * the empty layout when the list is empty. The toolbar close button and the system back key both
 * pop this screen.
 */
package cn.net.evdavan.ui.component.wire.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.databinding.TakeWireHistoryFragmentBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.repository.entity.dto.WireOrderListDTO
import dagger.hilt.android.AndroidEntryPoint

/** 取线记录 */
@AndroidEntryPoint
class TakeWireHistoryFragment : Hilt_TakeWireHistoryFragment() {

    inner class ClickProxy {
        fun refresh() {
            takeWireHistoryViewModel.fetchHistory()
        }
    }

    private val takeWireHistoryViewModel: TakeWireHistoryViewModel by viewModels()
    private lateinit var binding: TakeWireHistoryFragmentBinding

    private class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * Created with the fragment, not its view, so it keeps its last list when the view is
     * recreated.
     */
    private val adapter = object : RecyclerView.Adapter<Holder>() {
        var list: List<WireOrderListDTO.WireOrderInfo> = emptyList()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val info = list[position]
            // A null amount shows as "--元".
            holder.text.text = "订单 ${info.orderNo.orEmpty()}  ${info.rmb?.toMoney() ?: "--"}元"
        }

        override fun getItemCount() = list.size
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TakeWireHistoryFragmentBinding.inflate(inflater, container, false)
        // Lets the layout's LiveData expressions update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = takeWireHistoryViewModel
        binding.clickProxy = ClickProxy()
        binding.toolbar.rlClose.setOnClickListener { findNavController().popBackStack() }
        // Owned by the fragment, so the callback stops once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener { takeWireHistoryViewModel.fetchHistory() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(takeWireHistoryViewModel.history) {
            binding.swipeRefreshLayout.isRefreshing = false
            adapter.list = it
            // The whole list is replaced, so the whole adapter is redrawn.
            adapter.notifyDataSetChanged()
            binding.historyEmptyLayout.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // Runs on every view creation, so coming back to a recreated view loads again.
        takeWireHistoryViewModel.fetchHistory()
    }
}
