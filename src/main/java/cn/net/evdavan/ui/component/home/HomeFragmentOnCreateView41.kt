/*
 * Makes the same cardOrderTopButton call on a ClickProxy receiver as HomeFragmentOnCreateView38.
 */
package cn.net.evdavan.ui.component.home

class HomeFragmentOnCreateView41(private val receiver: Any) : () -> Unit {

    override fun invoke() {
        (receiver as HomeFragment.ClickProxy).cardOrderTopButton()
    }
}
