/*
 * Shows the available rent options as a selectable list, with each option wrapped together with a
 * check flag. For each row, cover writes the title, the price per unit and the selected state.
 * Taps are passed to clickListener, which the owner sets.
 */
package cn.net.evdavan.ui.component.order.adapter

import cn.net.evdavan.R
import cn.net.evdavan.databinding.RentTypeLayoutBinding
import cn.net.evdavan.library.utils.toMoney
import cn.net.evdavan.library.view.BindingRecyclerViewAdapter
import cn.net.evdavan.library.view.BindingViewHolder
import cn.net.evdavan.repository.entity.RentModeType
import cn.net.evdavan.repository.entity.RentType

class RentTypeAdapter() :
    BindingRecyclerViewAdapter<RentTypeLayoutBinding, CheckData<RentType>>(
        R.layout.rent_type_layout,
        listOf()
    ) {

    var clickListener: (CheckData<RentType>, Int) -> Unit = { _, _ -> }

    /**
     * The position is read when the tap happens rather than when the holder is created, so a
     * recycled holder reports the row it shows now.
     */
    override fun create(holder: BindingViewHolder<RentTypeLayoutBinding>) {
        super.create(holder)
        holder.binding.parent.setOnClickListener {
            clickListener(
                list[holder.adapterPosition],
                holder.adapterPosition
            )
        }
    }

    override fun cover(binding: RentTypeLayoutBinding, position: Int) {
        val item = list[position].data
        binding.title.text = item.name
        when (item.rentModeType) {
            RentModeType.OTHER -> {
                binding.title.text = item.name + item.unitTotalPrice.toMoney() + "元"
            }

            else -> {
                binding.title.text = item.name
            }
        }
        binding.unitPrice.text = item.unitPrice.toMoney() + "元/" + item.unitName
        // Both the row and the title take their selected state from the item's check flag.
        binding.parent.isSelected = list[position].check
        binding.title.isSelected = list[position].check
    }
}
