/*
 * Single-method interface through which Hilt injects a ShopDetailFragment instance.
 */
package cn.net.evdavan.ui.component.home.shop;

public interface ShopDetailFragment_GeneratedInjector {
  void injectShopDetailFragment(ShopDetailFragment shopDetailFragment);
}
