/*
 * Exposes the four views of the dialog_common_warn layout — a confirm Chip, an icon and two text
 * views — as final fields filled in by a subclass constructor. The static inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that is already inflated. The overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public abstract class DialogCommonWarnBinding extends ViewDataBinding {
  /**
   * Material Components Chip used as the confirm control.
   */
  @NonNull
  public final Chip chipConfirm;

  @NonNull
  public final ImageView ivIconRemind;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order; DialogCommonWarnBindingImpl passes 0 as
   * _localFieldCount.
   */
  protected DialogCommonWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipConfirm, ImageView ivIconRemind, TextView tvDescribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipConfirm = chipConfirm;
    this.ivIconRemind = ivIconRemind;
    this.tvDescribe = tvDescribe;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the view is added to root.
   */
  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_common_warn and returns its binding.
   */
  @Deprecated
  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static DialogCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonWarnBinding>inflateInternal(inflater, R.layout.dialog_common_warn, null, false, component);
  }

  /**
   * The view must be the root of a dialog_common_warn layout.
   */
  public static DialogCommonWarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the dialog_common_warn layout id and casts it.
    return (DialogCommonWarnBinding)bind(component, view, R.layout.dialog_common_warn);
  }
}
