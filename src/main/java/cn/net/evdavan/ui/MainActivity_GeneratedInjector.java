/*
 * Injection hook that fills a MainActivity instance's injected fields.
 */
package cn.net.evdavan.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
