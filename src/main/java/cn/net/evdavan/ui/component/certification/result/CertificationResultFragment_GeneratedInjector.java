/*
 * Declares the method Hilt calls to inject dependencies into CertificationResultFragment.
 */
package cn.net.evdavan.ui.component.certification.result;

public interface CertificationResultFragment_GeneratedInjector {
  void injectCertificationResultFragment(CertificationResultFragment certificationResultFragment);
}
