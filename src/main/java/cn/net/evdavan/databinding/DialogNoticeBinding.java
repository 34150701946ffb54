/*
 * Exposes the views of the dialog_notice layout as final fields, together with a bindable
 * NoticeDialog.ClickProxy. Subclasses implement setClickProxy, and the getter returns whatever was
 * stored. The static inflate overloads build the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads attach a binding to an existing view. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.home.notice.ui.NoticeDialog;

public abstract class DialogNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImageLayout;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final ImageView imLocalEventPic;

  @Bindable
  protected NoticeDialog.ClickProxy mClickProxy;

  /**
   * Subclasses pass the three views in this order along with their observed-field count.
   */
  protected DialogNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImageLayout, ImageView imClose, ImageView imLocalEventPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImageLayout = clImageLayout;
    this.imClose = imClose;
    this.imLocalEventPic = imLocalEventPic;
  }

  /**
   * Implemented by the subclass, which stores the proxy in mClickProxy.
   */
  public abstract void setClickProxy(@Nullable NoticeDialog.ClickProxy clickProxy);

  /**
   * Returns null until setClickProxy has been called.
   */
  @Nullable
  public NoticeDialog.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_notice and returns its binding.
   */
  @Deprecated
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNoticeBinding>inflateInternal(inflater, R.layout.dialog_notice, null, false, component);
  }

  /**
   * The view must be the root of a dialog_notice layout.
   */
  public static DialogNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the dialog_notice layout id and casts it.
    return (DialogNoticeBinding)bind(component, view, R.layout.dialog_notice);
  }
}
