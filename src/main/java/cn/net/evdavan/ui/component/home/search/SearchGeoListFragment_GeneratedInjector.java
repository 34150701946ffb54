/*
 * Single-method interface through which Hilt injects a SearchGeoListFragment instance.
 */
package cn.net.evdavan.ui.component.home.search;

public interface SearchGeoListFragment_GeneratedInjector {
  void injectSearchGeoListFragment(SearchGeoListFragment searchGeoListFragment);
}
