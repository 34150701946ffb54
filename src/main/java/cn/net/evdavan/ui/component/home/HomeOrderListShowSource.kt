package cn.net.evdavan.ui.component.home

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Where the user came from when the home order sheet is next shown. */
enum class HomeOrderListShowSource { SHOP_CARD, CABINET_CARD, NEW_ORDER_CARD }

/**
 * Activity-scoped: pages that lead back home leave here where they came from; the home order
 * list takes it once.
 */
@HiltViewModel
class HomeOrderListShowSourceViewModel @Inject constructor() : ViewModel() {
    private var source: HomeOrderListShowSource? = null

    fun setHomeOrderListShowSource(source: HomeOrderListShowSource?) {
        this.source = source
    }

    /** Returns the source left by the last page and clears it. */
    fun takeHomeOrderListShowSource(): HomeOrderListShowSource? = source.also { source = null }
}
