/*
 * Single-method interface through which Hilt injects a HomeSearchFragment instance.
 */
package cn.net.evdavan.ui.component.home.search;

public interface HomeSearchFragment_GeneratedInjector {
  void injectHomeSearchFragment(HomeSearchFragment homeSearchFragment);
}
