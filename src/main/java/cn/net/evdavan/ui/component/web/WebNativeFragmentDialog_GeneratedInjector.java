/*
 * Single-method interface that injects dependencies into a WebNativeFragmentDialog.
 */
package cn.net.evdavan.ui.component.web;

public interface WebNativeFragmentDialog_GeneratedInjector {
  void injectWebNativeFragmentDialog(WebNativeFragmentDialog webNativeFragmentDialog);
}
