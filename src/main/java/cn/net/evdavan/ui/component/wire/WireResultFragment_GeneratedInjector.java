/*
 * Single-method interface that injects dependencies into a WireResultFragment.
 */
package cn.net.evdavan.ui.component.wire;

public interface WireResultFragment_GeneratedInjector {
  void injectWireResultFragment(WireResultFragment wireResultFragment);
}
