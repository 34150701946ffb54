/*
 * Interface through which Hilt injects the dependencies into a HomeFragment instance.
 */
package cn.net.evdavan.ui.component.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
