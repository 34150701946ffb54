/*
 * Single-method interface through which Hilt injects a MapActivity instance.
 */
package cn.net.evdavan.ui.component.map;

public interface MapActivity_GeneratedInjector {
  void injectMapActivity(MapActivity mapActivity);
}
