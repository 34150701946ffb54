/*
 * Holds final references to the views of the certification result layout and two bindable values,
 * a CertificationResultViewModel and its fragment's ClickProxy. The views are fixed once by the
 * protected constructor. The two values sit in protected fields assigned only through the abstract
 * setters, and the getters return what was last stored, which is null by default. Every inflate
 * and bind overload ends in ViewDataBinding with the certification_result_fragment layout, using
 * the default binding component unless one is passed.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.ui.widget.idcard.IdCardInfoEditText;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of certification_result_fragment.xml, as its Impl binds them.
 */
public abstract class CertificationResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardIdTitle;

  /**
   * certificationStateBtn and repeal are Material Chip views rather than plain text views.
   */
  @NonNull
  public final Chip certificationStateBtn;

  @NonNull
  public final TextView changeUserEmergencyContactNumber;

  /**
   * start and end are layout guidelines and hold no content.
   */
  @NonNull
  public final Guideline end;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final Chip repeal;

  @NonNull
  public final TextView shopTitle;

  @NonNull
  public final Guideline start;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView stateText;

  /**
   * This is the included toolbar binding; its views are reached through this object, not directly.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * This is an IdCardInfoEditText, the input type the certification form also uses, while the
   * other user fields here are plain TextViews.
   */
  @NonNull
  public final IdCardInfoEditText userEmergencyContactNumber;

  @NonNull
  public final TextView userEmergencyContactNumberTitle;

  @NonNull
  public final TextView userIdentificationNumber;

  @NonNull
  public final TextView userRealName;

  @NonNull
  public final TextView userRealNameTitle;

  @NonNull
  public final TextView userRegisteredShop;

  @Bindable
  protected cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel mVm;

  /**
   * Like mVm, this starts as null and is written only by a subclass setter.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy mClickProxy;

  /**
   * Each argument maps onto the same-named field, so a subclass must pass the twenty references in
   * this order.
   */
  protected CertificationResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardIdTitle,
      Chip certificationStateBtn,
      TextView changeUserEmergencyContactNumber,
      Guideline end,
      View line,
      View line1,
      View line2,
      View line3,
      Chip repeal,
      TextView shopTitle,
      Guideline start,
      ImageView stateIcon,
      TextView stateText,
      ToolbarLayoutBinding toolbar,
      IdCardInfoEditText userEmergencyContactNumber,
      TextView userEmergencyContactNumberTitle,
      TextView userIdentificationNumber,
      TextView userRealName,
      TextView userRealNameTitle,
      TextView userRegisteredShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIdTitle = cardIdTitle;
    this.certificationStateBtn = certificationStateBtn;
    this.changeUserEmergencyContactNumber = changeUserEmergencyContactNumber;
    this.end = end;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.repeal = repeal;
    this.shopTitle = shopTitle;
    this.start = start;
    this.stateIcon = stateIcon;
    this.stateText = stateText;
    this.toolbar = toolbar;
    this.userEmergencyContactNumber = userEmergencyContactNumber;
    this.userEmergencyContactNumberTitle = userEmergencyContactNumberTitle;
    this.userIdentificationNumber = userIdentificationNumber;
    this.userRealName = userRealName;
    this.userRealNameTitle = userRealNameTitle;
    this.userRegisteredShop = userRegisteredShop;
  }

  /**
   * Abstract, and it accepts null, which getVm then returns.
   */
  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.certification.result.CertificationResultViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract; the value stored in mClickProxy is what getClickProxy returns.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.certification.result.CertificationResultFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit binding component; the three-argument overload
   * routes here with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.certification_result_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CertificationResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached.
    return ViewDataBinding.<CertificationResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.certification_result_fragment, null, false, component);
  }

  public static CertificationResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CertificationResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout.
    return (CertificationResultFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.certification_result_fragment);
  }
}
