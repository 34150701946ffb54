/*
 * Lists all billing or all withdrawal records in one RecyclerView, chosen by recyclerType, and
 * asks the view model for another page whenever the bottom is reached. Each LiveData update is
 * mapped to (title, time, signed amount) rows in a shared buffer that the adapter reads, and the
 * first page is requested after the observers are attached.
 */
package cn.net.evdavan.ui.component.balance.records

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.BillingRecordsItemBinding
import cn.net.evdavan.databinding.WalletRecordsFragmentBinding
import cn.net.evdavan.databinding.WithDrawItemBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.ui.component.balance.WalletViewModel
import cn.net.evdavan.ui.component.balance.showPaymentStatus
import cn.net.evdavan.util.toMoneyKeepTwoDecimal
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钱包的"查看全部"：全部交易明细或全部提现记录，滑到底加载下一页
 */
@AndroidEntryPoint
class WalletRecordsFragment : Hilt_WalletRecordsFragment() {
    /**
     * Lazy, so arguments are read on first use; a missing recyclerType throws then.
     */
    private val args by lazy { WalletRecordsFragmentArgs.fromBundle(requireArguments()) }
    private val walletRecordsViewModel: WalletRecordsViewModel by viewModels()
    lateinit var binding: WalletRecordsFragmentBinding
    private val rows = mutableListOf<Triple<String?, String?, String>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WalletRecordsFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Back press and the close button both just pop this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this) { findNavController().popBackStack() }
        binding.root.findViewById<View>(R.id.rl_close).setOnClickListener { findNavController().popBackStack() }
        val withDraw = args.recyclerType == WalletViewModel.WITH_DRAW
        binding.root.findViewById<TextView>(R.id.toolbar_title).text = if (withDraw) "全部提现记录" else "全部交易明细"
        val list = binding.root.findViewById<RecyclerView>(R.id.user_records_list)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = RecordsAdapter(withDraw)
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false once the bottom is visible, so this fires on
                // every scroll event there; the view model's loading and page guards drop the
                // extra calls.
                if (!recyclerView.canScrollVertically(1)) walletRecordsViewModel.loadNext(args.recyclerType)
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists start empty and emit on attach; only the one matching recyclerType is ever
        // extended, so the other only clears rows at start.
        observe(walletRecordsViewModel.billingRecords) { records ->
            showRows(records.map { Triple(it.sourceType, it.createTime, it.money.signedMoney()) })
        }
        observe(walletRecordsViewModel.withDrawRecords) { records ->
            showRows(records.map { Triple(it.paymentStatusDesc, it.createTime, it.money.signedMoney()) })
        }
        walletRecordsViewModel.loadNext(args.recyclerType)
    }

    /**
     * Positive amounts gain a leading plus, so 12.5 shows with "+" before the formatted value,
     * while 0 and negatives show the formatter's text unchanged.
     */
    private fun Number.signedMoney() = if (toDouble() > 0) "+${toMoneyKeepTwoDecimal()}" else toMoneyKeepTwoDecimal()

    private fun showRows(newRows: List<Triple<String?, String?, String>>) {
        rows.clear()
        rows.addAll(newRows)
        // Rows are replaced rather than appended, so the whole list is redrawn.
        binding.root.findViewById<RecyclerView>(R.id.user_records_list).adapter?.notifyDataSetChanged()
    }

    inner class RecordHolder(val item: ViewDataBinding) : RecyclerView.ViewHolder(item.root)

    /**
     * withDraw picks the item layout for every row; onBindViewHolder then dispatches on the
     * binding's actual type.
     */
    inner class RecordsAdapter(private val withDraw: Boolean) : RecyclerView.Adapter<RecordHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordHolder {
            val inflater = LayoutInflater.from(parent.context)
            return RecordHolder(
                if (withDraw) WithDrawItemBinding.inflate(inflater, parent, false)
                else BillingRecordsItemBinding.inflate(inflater, parent, false)
            )
        }

        override fun onBindViewHolder(holder: RecordHolder, position: Int) {
            // For withdrawals, position also indexes the withdrawal LiveData list; rows is rebuilt
            // from that list on each update, so the two share order and length.
            val (title, time, amount) = rows[position]
            when (val item = holder.item) {
                is WithDrawItemBinding -> {
                    item.tvWithDrawStatus.text = title
                    item.tvWithDrawTimeValue.text = time
                    item.tvWithDrawAmount.text = amount
                    item.showPaymentStatus(walletRecordsViewModel.withDrawRecords.value.orEmpty()[position])
                }
                is BillingRecordsItemBinding -> {
                    item.title.text = title
                    item.time.text = time
                    item.amount.text = amount
                }
            }
        }

        override fun getItemCount() = rows.size
    }
}
