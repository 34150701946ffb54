/*
 * Single-method interface that injects dependencies into a NoCodeWireCabinetFragment.
 */
package cn.net.evdavan.ui.component.wire.nocode;

public interface NoCodeWireCabinetFragment_GeneratedInjector {
  void injectNoCodeWireCabinetFragment(NoCodeWireCabinetFragment noCodeWireCabinetFragment);
}
