/*
 * Single-method injection hook for a RecommendBikeCabinetListFragment instance's dependencies.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface RecommendBikeCabinetListFragment_GeneratedInjector {
  void injectRecommendBikeCabinetListFragment(RecommendBikeCabinetListFragment recommendBikeCabinetListFragment);
}
