/*
 * Single-method interface through which Hilt injects a SearchShopListFragment instance.
 */
package cn.net.evdavan.ui.component.home.search;

public interface SearchShopListFragment_GeneratedInjector {
  void injectSearchShopListFragment(SearchShopListFragment searchShopListFragment);
}
