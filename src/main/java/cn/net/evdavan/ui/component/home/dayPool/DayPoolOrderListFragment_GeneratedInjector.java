/*
 * Interface through which Hilt injects the dependencies into a DayPoolOrderListFragment instance.
 */
package cn.net.evdavan.ui.component.home.dayPool;

public interface DayPoolOrderListFragment_GeneratedInjector {
  void injectDayPoolOrderListFragment(DayPoolOrderListFragment dayPoolOrderListFragment);
}
