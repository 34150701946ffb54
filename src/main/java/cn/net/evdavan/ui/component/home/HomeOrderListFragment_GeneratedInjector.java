/*
 * Interface through which Hilt injects the dependencies into a HomeOrderListFragment instance.
 */
package cn.net.evdavan.ui.component.home;

public interface HomeOrderListFragment_GeneratedInjector {
  void injectHomeOrderListFragment(HomeOrderListFragment homeOrderListFragment);
}
