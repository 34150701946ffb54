/*
 * Injection hook that fills an AboutFragment instance's injected fields.
 */
package cn.net.evdavan.ui.component.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
