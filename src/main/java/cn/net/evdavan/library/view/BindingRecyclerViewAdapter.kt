package cn.net.evdavan.library.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

/**
 * 单一布局的 data binding 列表：子类在 cover 里把 list[position] 绑到 binding 上，
 * 需要一次性设置（点击等）时覆写 create。
 */
abstract class BindingRecyclerViewAdapter<B : ViewDataBinding, T>(
    private val layoutId: Int,
    list: List<T>
) : RecyclerView.Adapter<BindingViewHolder<B>>() {

    private var items: List<T> = list

    val list: List<T> get() = items

    /** 换数据，刷新由调用方决定 */
    fun setList(list: List<T>) {
        items = list
    }

    open fun create(holder: BindingViewHolder<B>) {}

    abstract fun cover(binding: B, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingViewHolder(binding).also { create(it) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        cover(holder.binding, position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}
