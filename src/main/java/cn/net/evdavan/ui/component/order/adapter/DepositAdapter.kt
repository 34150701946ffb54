/*
 * Shows the deposit options, each wrapped in CheckData. Each row gets its title and its checked
 * state as the selected state, and taps on a row's content view go to a callback that the caller
 * can replace.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.DepositTypeLayoutBinding
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.DepositShowType

class DepositAdapter :
    BindingRecyclerViewAdapter<DepositTypeLayoutBinding, CheckData<DepositShowType>>(
        R.layout.deposit_type_layout,
        emptyList()
    ) {

    /**
     * Does nothing until a caller assigns a handler.
     */
    var clickListener:(CheckData<DepositShowType>) -> Unit = {}

    override fun create(holder: BindingViewHolder<DepositTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.content.setOnClickListener {
            // The holder's position is read when the tap happens, so the reported item matches the
            // row's current place in the list.
            clickListener(list[holder.adapterPosition])
        }
    }

    override fun cover(binding: DepositTypeLayoutBinding, position: Int) {
        binding.title.text = list[position].data.title
        binding.content.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
