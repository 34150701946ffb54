/*
 * Single-method interface through which Hilt injects a NetDiagnosticsActivity instance.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

public interface NetDiagnosticsActivity_GeneratedInjector {
  void injectNetDiagnosticsActivity(NetDiagnosticsActivity netDiagnosticsActivity);
}
