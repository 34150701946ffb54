/*
 * Holds final references to the views of the change_phone_or_face_result_fragment layout and one
 * bindable ChangePhoneOrFaceResultFragment.ClickProxy. Unlike the other screens here, it holds its
 * own Toolbar, title TextView and close container directly instead of an included toolbar binding,
 * so every field is a plain view. The click proxy is written only by a subclass through the
 * abstract setter. All inflate and bind overloads resolve to the same layout resource, using the
 * default binding component unless one is passed.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.ui.widget.PlaceholderView;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of change_phone_or_face_result_fragment.xml, as its Impl binds them.
 */
public abstract class ChangePhoneOrFaceResultFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Chip back;

  /**
   * A plain appcompat Toolbar, kept alongside toolbarTitle, rlClose and ivForumClose as separate
   * fields rather than inside an included binding.
   */
  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ImageView iconStatus;

  @NonNull
  public final ImageView ivForumClose;

  @NonNull
  public final TextView resultMessage;

  @NonNull
  public final TextView resultTips;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final Guideline startMargin;

  /**
   * PlaceholderView is an app widget type; it is held here like any other view.
   */
  @NonNull
  public final PlaceholderView statusBarHolder;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Null until setClickProxy assigns it; because the field is protected, only a subclass writes
   * it.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy mClickProxy;

  /**
   * Each argument is stored in the same-named field, so a subclass must pass the eleven views in
   * this order.
   */
  protected ChangePhoneOrFaceResultFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip back,
      Toolbar commonToolbar,
      Guideline endMargin,
      ImageView iconStatus,
      ImageView ivForumClose,
      TextView resultMessage,
      TextView resultTips,
      RelativeLayout rlClose,
      Guideline startMargin,
      PlaceholderView statusBarHolder,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commonToolbar = commonToolbar;
    this.endMargin = endMargin;
    this.iconStatus = iconStatus;
    this.ivForumClose = ivForumClose;
    this.resultMessage = resultMessage;
    this.resultTips = resultTips;
    this.rlClose = rlClose;
    this.startMargin = startMargin;
    this.statusBarHolder = statusBarHolder;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Abstract; getClickProxy returns whatever the subclass stores.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.usercenter.replacephone.ChangePhoneOrFaceResultFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.change_phone_or_face_result_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the result is never attached.
   */
  @NonNull
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangePhoneOrFaceResultFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.change_phone_or_face_result_fragment, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePhoneOrFaceResultFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base bind returns for this layout id.
    return (ChangePhoneOrFaceResultFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.change_phone_or_face_result_fragment);
  }
}
