/*
 * The row count comes from a stored string list and a show-all flag, and each row is a padded
 * TextView showing one string. The setters only store values and notify nothing.
 */
package cn.net.evdavan.ui.component.order.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The service dates an invoice covers: two rows, or all of them once expanded.
 */
class InvoiceDateAdapter : RecyclerView.Adapter<InvoiceDateAdapter.DateHolder>() {

    class DateHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var list: List<String> = emptyList()
    private var showAllDate = false

    fun setList(list: List<String>) {
        this.list = list
    }

    fun setShowAllDateState(showAll: Boolean) {
        showAllDate = showAll
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DateHolder(TextView(parent.context).apply { setPadding(0, 8, 0, 8) })

    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        holder.text.text = list[position]
    }

    /**
     * Five dates show 2 rows collapsed and 5 expanded, while one date shows 1 either way, so
     * binding stays inside the list.
     */
    override fun getItemCount() = if (showAllDate) list.size else minOf(2, list.size)
}
