/*
 * Declares the method Hilt calls to inject dependencies into CertificationFragment.
 */
package cn.net.evdavan.ui.component.certification;

public interface CertificationFragment_GeneratedInjector {
  void injectCertificationFragment(CertificationFragment certificationFragment);
}
