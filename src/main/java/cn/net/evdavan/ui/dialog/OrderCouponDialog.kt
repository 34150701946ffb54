/*
 * Shows a centred dialog that lists coupons and closes when its confirm button is pressed. The
 * layout is inflated once at construction and set as the content. showDialog then sizes the
 * window, attaches a new CouponAdapter for the given list and shows the dialog. The type string
 * picks the labels used on every row, and each row shows one item's message and prize. Calling
 * showDialog again replaces the adapter with the new list.
 */
package cn.net.evdavan.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.net.evdavan.R
import cn.net.evdavan.databinding.OrderCouponItemBinding
import cn.net.evdavan.library.utils.getDp
import cn.net.evdavan.repository.entity.dto.CouponMessageItem

class OrderCouponDialog(context: Context) : Dialog(context) {

    /**
     * Kept as a field so showDialog can find the RecyclerView after construction.
     */
    private var root: View = LayoutInflater.from(context).inflate(R.layout.order_coupon_dialog_layout, null)

    init {
        root.findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
        }
        setContentView(root)
    }

    /**
     * Needs the dialog's window; window!! throws if there is none. The attributes are read,
     * changed and written back, so gravity, offsets and size take effect together.
     */
    private fun reView() {
        val window = window
        window?.setGravity(Gravity.CENTER)
        val lp = window!!.attributes
        lp.x = 0 //新位置X坐标
        lp.y = 0 //新位置Y坐标
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
        // getDp turns 280 into pixels. The height wraps the content, so the list length decides
        // how tall the dialog is.
        lp.width = getDp(280f).toInt()
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    fun showDialog(type: String, firstRentList: List<CouponMessageItem>) {
        reView()
        val itemAdapter = CouponAdapter(type, firstRentList)
        root.findViewById<RecyclerView>(R.id.couponList).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
                canScrollHorizontally()
            }
            adapter = itemAdapter
        }
        super.show()
    }

    inner class CouponAdapter(private val type: String, private val firstRentList: List<CouponMessageItem>) : RecyclerView.Adapter<CouponViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
            val viewHolder = CouponViewHolder(OrderCouponItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
            return viewHolder
        }

        /**
         * Title and count come from the same item, and the labels depend only on type, so every
         * row uses the same labels.
         */
        override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
            holder.binding.title.text = firstRentList[position].message
            holder.binding.count.text = firstRentList[position].prize
            // Only the exact string "give_day" gets the day labels. Any other type, including an
            // empty one, gets the amount labels.
            if (type == "give_day") {
                holder.binding.type.text = "赠送"
                holder.binding.unit.text = "天"
            } else {
                holder.binding.type.text = "立减"
                holder.binding.unit.text = "元"
            }
        }

        override fun getItemCount(): Int {
            return firstRentList.size
        }
    }

    /**
     * Inner class that holds the inflated row binding, so onBindViewHolder can reach the row's
     * views directly.
     */
    inner class CouponViewHolder(val binding: OrderCouponItemBinding) : RecyclerView.ViewHolder(binding.root)

}
