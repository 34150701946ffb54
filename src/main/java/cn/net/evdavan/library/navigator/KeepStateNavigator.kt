/*
 * Drives fragment navigation for the Navigation library while keeping pages alive underneath.
 * navigate commits one transaction per entry, hiding the current top and adding the new fragment,
 * then pushes the entry onto the NavigatorState. popBackStack removes the popped fragments, shows
 * the one beneath and marks its transition finished when the commit runs. lastAdded lets a
 * navigate that follows an uncommitted one still find the page it must hide. Both methods do
 * nothing once the FragmentManager has saved its state.
 */
package cn.net.evdavan.library.navigator

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 保留页面状态的 FragmentNavigator：切换页面时隐藏上一个 fragment、添加目标 fragment，
 * 不做 replace，所以被盖住的页面不销毁视图，只收到 onHiddenChanged。
 * 每次导航一个 fragment（tag 为栈记录的 id，与 FragmentNavigator 相同）；事务用 commit() 排队，
 * 栈记录随提交一起入栈，新页面创建时 currentBackStackEntry 已是它自己的。
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    // 最近一次 add 的 fragment；其事务可能仍在排队，findFragmentByTag 还查不到它
    private var lastAdded: Fragment? = null

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        // A commit after the state is saved would throw an IllegalStateException. The navigation
        // is dropped instead, and the back stack is left unchanged.
        if (manager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val transaction = manager.beginTransaction()
            navOptions?.let {
                // An unset animation in NavOptions is -1; raising it to 0 means no animation.
                transaction.setCustomAnimations(
                    it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                    it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
                )
            }
            // After two quick navigations, the first add may still be queued, so findFragmentByTag
            // misses it. lastAdded is used only when its tag is the previous entry's id.
            state.backStack.value.lastOrNull()?.let { prev ->
                manager.findFragmentByTag(prev.id) ?: lastAdded?.takeIf { it.tag == prev.id }
            }?.let { transaction.hide(it) }
            val fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = entry.arguments
            lastAdded = fragment
            transaction.add(containerId, fragment, entry.id)
                .setPrimaryNavigationFragment(fragment)
                .setReorderingAllowed(true)
                .commit()
            state.pushWithTransition(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val backStack = state.backStack.value
        // If popUpTo is not on the stack, nothing is popped.
        val index = backStack.indexOf(popUpTo)
        if (index < 0) return
        val transaction = manager.beginTransaction()
        // Removes popUpTo and every entry above it; an entry with no fragment is skipped.
        backStack.subList(index, backStack.size)
            .forEach { entry -> manager.findFragmentByTag(entry.id)?.let { transaction.remove(it) } }
        // When popUpTo is the bottom entry (index 0), nothing is shown and the primary navigation
        // fragment is cleared to null.
        val incoming = backStack.getOrNull(index - 1)
        val top = incoming?.let { manager.findFragmentByTag(it.id) }
        if (top != null) {
            transaction.show(top)
        }
        // 被显示的页面不重建视图，不会再走 FragmentNavigator 靠视图 RESUMED 结束过渡的路子：显示后即结束
        incoming?.let { transaction.runOnCommit { state.markTransitionComplete(it) } }
        transaction.setPrimaryNavigationFragment(top)
            .setReorderingAllowed(true)
            .commit()
        state.popWithTransition(popUpTo, savedState)
    }
}
