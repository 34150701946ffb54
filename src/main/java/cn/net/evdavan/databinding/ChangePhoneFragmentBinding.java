/*
 * Holds the views of the phone number change layout and one bindable value, a
 * ChangePhoneFragment.ClickProxy; unlike the certification bindings, there is no view model field.
 * The references are fixed by the protected constructor, and the click proxy can be assigned only
 * through the abstract setter. Every inflate and bind overload resolves to the
 * change_phone_fragment layout, using the default binding component unless one is passed.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of change_phone_fragment.xml, as its Impl binds them.
 */
public abstract class ChangePhoneFragmentBinding extends ViewDataBinding {
  /**
   * This is the included toolbar binding, not a View; its views are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding changePhoneToolBar;

  /**
   * chipNewPhoneBg and chipVerificationCodeBg are MaterialCardView containers, while chipNext and
   * getVerifyCode are Chip views.
   */
  @NonNull
  public final MaterialCardView chipNewPhoneBg;

  @NonNull
  public final Chip chipNext;

  @NonNull
  public final MaterialCardView chipVerificationCodeBg;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final Chip getVerifyCode;

  @NonNull
  public final ImageView ivClearPhone;

  /**
   * newPhone and verifyCode are AppCompatEditText inputs; ivClearPhone is a separate ImageView
   * field.
   */
  @NonNull
  public final AppCompatEditText newPhone;

  @NonNull
  public final TextView setNewPhoneTxt;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final AppCompatEditText verifyCode;

  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy mClickProxy;

  /**
   * The eleven references are assigned one to one to the same-named fields, so a subclass must
   * pass them in this order.
   */
  protected ChangePhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding changePhoneToolBar,
      MaterialCardView chipNewPhoneBg,
      Chip chipNext,
      MaterialCardView chipVerificationCodeBg,
      Guideline endMargin,
      Chip getVerifyCode,
      ImageView ivClearPhone,
      AppCompatEditText newPhone,
      TextView setNewPhoneTxt,
      Guideline startMargin,
      AppCompatEditText verifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePhoneToolBar = changePhoneToolBar;
    this.chipNewPhoneBg = chipNewPhoneBg;
    this.chipNext = chipNext;
    this.chipVerificationCodeBg = chipVerificationCodeBg;
    this.endMargin = endMargin;
    this.getVerifyCode = getVerifyCode;
    this.ivClearPhone = ivClearPhone;
    this.newPhone = newPhone;
    this.setNewPhoneTxt = setNewPhoneTxt;
    this.startMargin = startMargin;
    this.verifyCode = verifyCode;
  }

  /**
   * Abstract, so storing the proxy is left to the subclass; getClickProxy returns the stored
   * field.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component, and the three-argument overload routes
   * here with the default one.
   */
  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.change_phone_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated layout is never attached.
   */
  @NonNull
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.change_phone_fragment, null, false, component);
  }

  /**
   * Wraps an existing view of change_phone_fragment, using the default component.
   */
  public static ChangePhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout.
    return (ChangePhoneFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.change_phone_fragment);
  }
}
