/*
 * Shows a near-full-height bottom dialog that traces the network hops to a domain the user enters
 * and lists each hop's index, IP and times. ping validates the input, locks the controls and asks
 * the view model for hops 1 to 15. The dialog then observes the trace results, and
 * handlePingResults either requests hops 16 to 30, stops with a failure message, or stops once a
 * hop matches the target host. The adapter's list is replaced on each result, and DiffUtil works
 * out the row changes.
 */
package cn.net.evdavan.ui.component.netdiagnostics

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.Constants
import cn.net.evdavan.R
import cn.net.evdavan.databinding.RouterItemBinding
import cn.net.evdavan.databinding.RouterNodeDialogBinding
import cn.net.evdavan.library.utils.observe
import cn.net.evdavan.repository.entity.domain.PingOutDO
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RouterDialog : Hilt_RouterDialog() {
    private lateinit var binding: RouterNodeDialogBinding
    private val netDiagnosticsViewModel by viewModels<NetDiagnosticsViewModel>()
    /**
     * Its list holds nullable items, and rows for null entries are left unbound.
     */
    private var adapter: RouterAdapter = RouterAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RouterNodeDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Prefills the input with the app's base host, so tapping the button at once traces that
        // host.
        binding.etDomain.text = Editable.Factory.getInstance().newEditable(Constants.baseHost)
        binding.rvRouterIp.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRouterIp.isNestedScrollingEnabled = true
        binding.rvRouterIp.adapter = adapter
        binding.tvPing.setOnClickListener { ping() }
        observe(this, netDiagnosticsViewModel.traceRouteLiveData, ::handlePingResults)
        return binding.root
    }

    private fun ping() {
        hideKeyboard()
        val host = getInputDomain()
        if (host.isNotEmpty()) {
            doingUI(false)
            // Clears the rows from any earlier trace before the new hop range is requested.
            adapter.routerList = emptyList()
            adapter.notifyDataSetChanged()
            netDiagnosticsViewModel.routerInfo(host, 1..15)
        } else {
            Toast.makeText(requireContext(), "请检查域名是否合法", Toast.LENGTH_SHORT).show()
        }
    }

    private fun doingUI(enable: Boolean) {
        binding.etDomain.isFocusable = enable
        binding.etDomain.isFocusableInTouchMode = enable
        binding.tvPing.run {
            isEnabled = enable
            setTextColor(if (enable) ContextCompat.getColor(requireContext(), R.color.text_common_green) else ContextCompat.getColor(requireContext(), R.color.text_grey))
            text = if (enable) "连接" else "连接..."
        }
    }

    private fun hideKeyboard() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Empty results unlock the controls. The size checks expect the observed list to hold 15
     * entries after the first range and 30 after the second.
     */
    internal fun handlePingResults(result: List<PingOutDO>) {
        if (result.isEmpty()) {
            doingUI(true)
            return
        }
        if (result.size == 15) {
            // None of the first 15 hops reached the host, so the trace goes on with hops 16 to 30.
            if (result.none { it.isSameHostIp })
                netDiagnosticsViewModel.routerInfo(getInputDomain(), 16..30)
        }
        if (result.size == 30) {
            // After 30 hops with no match the trace is reported as failed and the controls are
            // unlocked.
            if (result.none { it.isSameHostIp }) {
                Toast.makeText(requireContext(), "ping 失败", Toast.LENGTH_SHORT).show()
                netDiagnosticsViewModel.clearRouter()
                doingUI(true)
            }
        }
        // Host-matching entries are dropped here and a single one is appended below, so the target
        // always appears as the last row after the hops sorted by index.
        val routerList = result.filterNot {
            it.isSameHostIp
        }.sortedBy { it.index }.toMutableList()
        // The trace stops as soon as a batch holds the host's own IP.
        if (result.size == 15 || result.size == 30) {
            result.firstOrNull { it.isSameHostIp }?.let {
                routerList.add(it)
                netDiagnosticsViewModel.clearRouter()
                doingUI(true)
            }
        }
        // Rows count as the same item when their IPs match and as unchanged only when the whole
        // entries are equal.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize(): Int {
                return adapter.routerList.size
            }

            override fun getNewListSize(): Int {
                return routerList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return adapter.routerList[oldItemPosition]?.ip == routerList[newItemPosition].ip
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return adapter.routerList[oldItemPosition] == routerList[newItemPosition]
            }
        })
        adapter.routerList = routerList
        diffResult.dispatchUpdatesTo(adapter)
    }


    private fun getInputDomain(): String {
        var inputDomain = binding.etDomain.text?.toString()?.trim() ?: return ""
        inputDomain = if (Patterns.WEB_URL.matcher(inputDomain).matches()) {
            if (inputDomain.startsWith("https://") || inputDomain.startsWith("http://")) {
                inputDomain
            } else {
                "https://$inputDomain"
            }
        } else {
            ""
        }
        return inputDomain
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            params.gravity = Gravity.BOTTOM
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            // For example, a 2000-pixel-high screen gives a 1900-pixel dialog.
            params.height = (resources.displayMetrics.heightPixels * 0.95).toInt()
            it.attributes = params
        }
    }

    inner class RouterHolder(val binding: RouterItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class RouterAdapter : RecyclerView.Adapter<RouterHolder>() {
        var routerList = emptyList<PingOutDO?>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouterHolder {
            val binding = RouterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RouterHolder(binding)
        }

        override fun onBindViewHolder(holder: RouterHolder, position: Int) {
            val item = routerList[position] ?: return
            // The URL line is only ever made visible and never hidden again, so holders are kept
            // out of recycling and a reused view cannot show it on an ordinary hop.
            holder.setIsRecyclable(false)
            holder.binding.tvRouterIndex.text = item.index.toString()
            holder.binding.tvRouterIp.text = item.ip
            // A null times list leaves the text empty.
            holder.binding.tvRouterTime.text = item.time?.joinToString(", ")
            if (item.isSameHostIp) {
                holder.binding.tvRouterUrl.visibility = View.VISIBLE
                // Shows the entered domain, with its added scheme, on the row that matched the
                // host.
                holder.binding.tvRouterUrl.text = getInputDomain()
            }
        }

        override fun getItemCount(): Int = routerList.size

    }

}
