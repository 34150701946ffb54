/*
 * Declares the method Hilt calls to inject dependencies into FaqFragment.
 */
package cn.net.evdavan.ui.component.faq;

public interface FaqFragment_GeneratedInjector {
  void injectFaqFragment(FaqFragment faqFragment);
}
