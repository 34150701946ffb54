/*
 * Exposes the views of the certification form together with two bindable values, a
 * CertificationViewModel and a CertificationFragment.ClickProxy. The views, including the included
 * toolbar binding toolBar, are fixed at construction. The two values sit in protected fields that
 * only a subclass can assign, because setVm and setClickProxy are abstract, and the getters return
 * whatever was last stored. Instances come from the inflate and bind overloads, which all resolve
 * to the certification_fragment layout and, unless a component is passed, to the default binding
 * component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of certification_fragment.xml, as its Impl binds them.
 */
public abstract class CertificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View backFrame;

  /**
   * cardId, cardName and phoneNumber are typed as the app's IdCardInfoEditText, while shop is a
   * plain AppCompatEditText.
   */
  @NonNull
  public final IdCardInfoEditText cardId;

  @NonNull
  public final TextView cardIdTitle;

  @NonNull
  public final IdCardInfoEditText cardName;

  @NonNull
  public final TextView cardNameTitle;

  /**
   * centerGuideLine, startMargin and endMargin are ConstraintLayout guidelines; they position
   * other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView certificationBack;

  @NonNull
  public final TextView certificationBackTitle;

  @NonNull
  public final ImageView certificationPositive;

  @NonNull
  public final ImageView certificationPositiveBack;

  @NonNull
  public final ImageView certificationPositiveDelete;

  @NonNull
  public final TextView certificationPositiveTitle;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final TextView idCardInfoTips;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final IdCardInfoEditText phoneNumber;

  @NonNull
  public final TextView phoneNumberTitle;

  @NonNull
  public final View positiveFrame;

  @NonNull
  public final AppCompatEditText shop;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final View spline;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final TextView submitCertificationBack;

  @NonNull
  public final TextView submitCertificationPositive;

  @NonNull
  public final TextView switchShop;

  /**
   * This is the binding of an included toolbar layout, not a View, so its views are reached
   * through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final Chip verify;

  @Bindable
  protected cn.net.evdavan.ui.component.certification.CertificationViewModel mVm;

  /**
   * Holds the click handler object; like mVm, it defaults to null.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy mClickProxy;

  /**
   * Each argument is assigned to the field of the same name, so a subclass must pass the views in
   * exactly this order.
   */
  protected CertificationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backFrame,
      IdCardInfoEditText cardId,
      TextView cardIdTitle,
      IdCardInfoEditText cardName,
      TextView cardNameTitle,
      Guideline centerGuideLine,
      ImageView certificationBack,
      TextView certificationBackTitle,
      ImageView certificationPositive,
      ImageView certificationPositiveBack,
      ImageView certificationPositiveDelete,
      TextView certificationPositiveTitle,
      Guideline endMargin,
      TextView idCardInfoTips,
      View line,
      View line3,
      IdCardInfoEditText phoneNumber,
      TextView phoneNumberTitle,
      View positiveFrame,
      AppCompatEditText shop,
      TextView shopTitle,
      View spline,
      Guideline startMargin,
      TextView submitCertificationBack,
      TextView submitCertificationPositive,
      TextView switchShop,
      ToolbarLayoutBinding toolBar,
      Chip verify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backFrame = backFrame;
    this.cardId = cardId;
    this.cardIdTitle = cardIdTitle;
    this.cardName = cardName;
    this.cardNameTitle = cardNameTitle;
    this.centerGuideLine = centerGuideLine;
    this.certificationBack = certificationBack;
    this.certificationBackTitle = certificationBackTitle;
    this.certificationPositive = certificationPositive;
    this.certificationPositiveBack = certificationPositiveBack;
    this.certificationPositiveDelete = certificationPositiveDelete;
    this.certificationPositiveTitle = certificationPositiveTitle;
    this.endMargin = endMargin;
    this.idCardInfoTips = idCardInfoTips;
    this.line = line;
    this.line3 = line3;
    this.phoneNumber = phoneNumber;
    this.phoneNumberTitle = phoneNumberTitle;
    this.positiveFrame = positiveFrame;
    this.shop = shop;
    this.shopTitle = shopTitle;
    this.spline = spline;
    this.startMargin = startMargin;
    this.submitCertificationBack = submitCertificationBack;
    this.submitCertificationPositive = submitCertificationPositive;
    this.switchShop = switchShop;
    this.toolBar = toolBar;
    this.verify = verify;
  }

  /**
   * Abstract, so assigning mVm is left to the subclass. The annotation permits null.
   */
  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.certification.CertificationViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract like setVm; getClickProxy reads back whatever the subclass stores in mClickProxy.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.certification.CertificationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates certification_fragment under root with the default component; the attach rule is that
   * of the four-argument overload.
   */
  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.certification_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is never attached.
   */
  @NonNull
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CertificationFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.certification_fragment, null, false, component);
  }

  /**
   * Binds to an existing view inflated from certification_fragment rather than creating new views.
   */
  public static CertificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id.
    return (CertificationFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.certification_fragment);
  }
}
