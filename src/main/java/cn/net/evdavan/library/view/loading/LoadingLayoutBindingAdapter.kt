/*
 * Data-binding adapters for the state and reloadListener XML attributes of LoadingLayout.
 */
package cn.net.evdavan.library.view.loading

import androidx.databinding.BindingAdapter

object LoadingLayoutBindingAdapter {

    @JvmStatic
    @BindingAdapter("state")
    fun setState(view: LoadingLayout, state: LoadingLayoutStateEnum?) {
        // A null bound value shows the content, as SUCCESS.
        view.state = state ?: LoadingLayoutStateEnum.SUCCESS
    }

    @JvmStatic
    @BindingAdapter("reloadListener")
    fun setReloadListener(view: LoadingLayout, listener: (() -> Unit)?) {
        view.setReloadListener(listener)
    }
}
