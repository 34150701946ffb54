/*
 * Single-method interface that injects dependencies into a TakeWireHistoryFragment.
 */
package cn.net.evdavan.ui.component.wire.history;

public interface TakeWireHistoryFragment_GeneratedInjector {
  void injectTakeWireHistoryFragment(TakeWireHistoryFragment takeWireHistoryFragment);
}
