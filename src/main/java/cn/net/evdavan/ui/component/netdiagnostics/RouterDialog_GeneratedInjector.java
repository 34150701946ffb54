/*
 * Declares the hook that Hilt's generated component calls to inject RouterDialog's fields.
 */
package cn.net.evdavan.ui.component.netdiagnostics;

public interface RouterDialog_GeneratedInjector {
  void injectRouterDialog(RouterDialog routerDialog);
}
