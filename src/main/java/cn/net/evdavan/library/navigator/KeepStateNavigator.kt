package cn.net.evdavan.library.navigator

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * 保留页面状态的 FragmentNavigator：切换页面时隐藏上一个 fragment、显示（或首次添加）目标 fragment，
 * 不做 replace，所以被盖住的页面不销毁视图，只收到 onHiddenChanged。
 * 同一目的地只有一个实例（tag 为目的地 id）；出栈时移除栈里不再有的目的地的 fragment。
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        entries: List<NavBackStackEntry>,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        if (manager.isStateSaved) return
        for (entry in entries) {
            val destination = entry.destination as Destination
            val tag = destination.id.toString()
            val transaction = manager.beginTransaction()
            navOptions?.let {
                transaction.setCustomAnimations(
                    it.enterAnim.coerceAtLeast(0), it.exitAnim.coerceAtLeast(0),
                    it.popEnterAnim.coerceAtLeast(0), it.popExitAnim.coerceAtLeast(0)
                )
            }
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            var fragment = manager.findFragmentByTag(tag)
            if (fragment == null) {
                fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, tag)
            } else {
                if (!fragment.isStateSaved) fragment.arguments = entry.arguments
                transaction.show(fragment)
            }
            transaction.setPrimaryNavigationFragment(fragment)
                .setReorderingAllowed(true)
                .commitNow()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        if (manager.isStateSaved) return
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        if (index < 0) return
        val remaining = backStack.subList(0, index)
        val remainingTags = remaining.map { it.destination.id.toString() }.toSet()
        val transaction = manager.beginTransaction()
        backStack.subList(index, backStack.size).map { it.destination.id.toString() }.toSet()
            .filter { it !in remainingTags }
            .forEach { tag -> manager.findFragmentByTag(tag)?.let { transaction.remove(it) } }
        val top = remaining.lastOrNull { it.destination is Destination }
            ?.let { manager.findFragmentByTag(it.destination.id.toString()) }
        if (top != null) {
            transaction.show(top)
        }
        transaction.setPrimaryNavigationFragment(top)
            .setReorderingAllowed(true)
            .commitNow()
        state.pop(popUpTo, savedState)
    }
}
