package cn.net.evdavan.library.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 观察LiveData，null值不回调（可空值用 util.observeNullable）
 */
@JvmName("observeOf")
fun <T> LifecycleOwner.observe(liveData: LiveData<out T?>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer { it?.let { t -> action(t) } })
}

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<out T?>, action: (t: T) -> Unit) {
    owner.observe(liveData, action)
}
