/*
 * Exposes the id-bearing views of identity_authentication_fragment as public final fields and
 * holds one bindable click-handler variable. It also creates instances by inflating or binding
 * that layout. A concrete subclass finds the views, passes them to the protected constructor and
 * implements setClickProxy, while the getter here only reads the protected field. Each factory
 * overload without a component argument uses DataBindingUtil's default component and forwards to
 * the deprecated overload. That overload hands the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.ui.widget.PlaceholderView;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of identity_authentication_fragment.xml, as its Impl binds them.
 */
public abstract class IdentityAuthenticationFragmentBinding extends ViewDataBinding {
  /**
   * These fields are set once, by the constructor, from whatever the subclass passes. The NonNull
   * marks state that a subclass must supply each view, but they are annotations and check nothing
   * at run time.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final ConstraintLayout constraintCertificates;

  @NonNull
  public final ConstraintLayout constraintFace;

  @NonNull
  public final ConstraintLayout constraintPhone;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView identityAuthenticationBanner;

  @NonNull
  public final ImageView imCertificates;

  @NonNull
  public final ImageView imFace;

  @NonNull
  public final ImageView imPhone;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final TextView phoneTxt;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final Chip startChange;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView tipChange;

  @NonNull
  public final TextView txtBindPhone;

  @NonNull
  public final TextView txtCertificates;

  @NonNull
  public final TextView txtDoAction;

  @NonNull
  public final TextView txtFace;

  @NonNull
  public final TextView txtVerificationInfo;

  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy mClickProxy;

  /**
   * Parameters arrive in the same order as the fields, alphabetical by id, and each is stored as
   * given. _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected IdentityAuthenticationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar commonToolbar,
      ConstraintLayout constraintCertificates,
      ConstraintLayout constraintFace,
      ConstraintLayout constraintPhone,
      Guideline endMargin,
      ConstraintLayout headerView,
      ImageView identityAuthenticationBanner,
      ImageView imCertificates,
      ImageView imFace,
      ImageView imPhone,
      ImageView ivForumClose,
      TextView phoneTxt,
      RelativeLayout rlClose,
      Chip startChange,
      Guideline startMargin,
      PlaceholderView statusBarHolder,
      TextView tipChange,
      TextView txtBindPhone,
      TextView txtCertificates,
      TextView txtDoAction,
      TextView txtFace,
      TextView txtVerificationInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonToolbar = commonToolbar;
    this.constraintCertificates = constraintCertificates;
    this.constraintFace = constraintFace;
    this.constraintPhone = constraintPhone;
    this.endMargin = endMargin;
    this.headerView = headerView;
    this.identityAuthenticationBanner = identityAuthenticationBanner;
    this.imCertificates = imCertificates;
    this.imFace = imFace;
    this.imPhone = imPhone;
    this.ivForumClose = ivForumClose;
    this.phoneTxt = phoneTxt;
    this.rlClose = rlClose;
    this.startChange = startChange;
    this.startMargin = startMargin;
    this.statusBarHolder = statusBarHolder;
    this.tipChange = tipChange;
    this.txtBindPhone = txtBindPhone;
    this.txtCertificates = txtCertificates;
    this.txtDoAction = txtDoAction;
    this.txtFace = txtFace;
    this.txtVerificationInfo = txtVerificationInfo;
  }

  /**
   * Abstract, because storing the proxy and deciding what to rebind is left to the concrete
   * subclass; null is accepted.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy ClickProxy);

  /**
   * Returns mClickProxy as is, which is null until a subclass assigns it.
   */
  @Nullable
  public cn.net.evdavan.ui.component.usercenter.replacephone.IdentityAuthenticationFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.identity_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdentityAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root is not attached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<IdentityAuthenticationFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.identity_authentication_fragment, null, false, component);
  }

  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdentityAuthenticationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a binding made for this layout id, so view should
    // be the root of an inflated identity_authentication_fragment.
    return (IdentityAuthenticationFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.identity_authentication_fragment);
  }
}
