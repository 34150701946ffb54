/*
 * Declares the method through which Hilt injects ProtocolsFragment's fields.
 */
package cn.net.evdavan.ui.component.pdf;

public interface ProtocolsFragment_GeneratedInjector {
  void injectProtocolsFragment(ProtocolsFragment protocolsFragment);
}
