/*
 * Single-method interface that injects dependencies into a WebNativeFragment.
 */
package cn.net.evdavan.ui.component.web;

public interface WebNativeFragment_GeneratedInjector {
  void injectWebNativeFragment(WebNativeFragment webNativeFragment);
}
