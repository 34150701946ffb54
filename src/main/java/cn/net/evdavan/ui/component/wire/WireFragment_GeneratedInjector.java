/*
 * Single-method interface that injects dependencies into a WireFragment.
 */
package cn.net.evdavan.ui.component.wire;

public interface WireFragment_GeneratedInjector {
  void injectWireFragment(WireFragment wireFragment);
}
