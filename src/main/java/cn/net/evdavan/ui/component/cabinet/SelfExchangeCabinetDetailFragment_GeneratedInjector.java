/*
 * Declares the one method that supplies a SelfExchangeCabinetDetailFragment with its injected
 * dependencies.
 */
package cn.net.evdavan.ui.component.cabinet;

public interface SelfExchangeCabinetDetailFragment_GeneratedInjector {
  void injectSelfExchangeCabinetDetailFragment(SelfExchangeCabinetDetailFragment selfExchangeCabinetDetailFragment);
}
