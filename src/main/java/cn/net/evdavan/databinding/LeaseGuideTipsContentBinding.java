/*
 * Declares the binding type for the lease_guide_tips_content layout, exposing its six views as
 * final fields along with static inflate and bind factories. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those do the actual work through
 * inflateInternal or ViewDataBinding.bind using the layout id. No binding variables are declared.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LeaseGuideTipsContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView leaseGuideAction;

  /**
   * Typed as a plain View, so only generic View methods are available on it.
   */
  @NonNull
  public final View leaseGuideArrow;

  @NonNull
  public final LinearLayout leaseGuideBubble;

  @NonNull
  public final ImageView leaseGuideClose;

  @NonNull
  public final TextView leaseGuideContent;

  @NonNull
  public final TextView leaseGuideCountdown;

  /**
   * Assigns the views in parameter order. A subclass must pass them in exactly this order, since
   * several share the TextView type and a swap would not fail to compile.
   */
  protected LeaseGuideTipsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView leaseGuideAction, View leaseGuideArrow, LinearLayout leaseGuideBubble,
      ImageView leaseGuideClose, TextView leaseGuideContent, TextView leaseGuideCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leaseGuideAction = leaseGuideAction;
    this.leaseGuideArrow = leaseGuideArrow;
    this.leaseGuideBubble = leaseGuideBubble;
    this.leaseGuideClose = leaseGuideClose;
    this.leaseGuideContent = leaseGuideContent;
    this.leaseGuideCountdown = leaseGuideCountdown;
  }

  @NonNull
  public static LeaseGuideTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When root is null,
    // attachToRoot has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseGuideTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LeaseGuideTipsContentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.lease_guide_tips_content, root, attachToRoot, component);
  }

  @NonNull
  public static LeaseGuideTipsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LeaseGuideTipsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LeaseGuideTipsContentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.lease_guide_tips_content, null, false, component);
  }

  public static LeaseGuideTipsContentBinding bind(@NonNull View view) {
    // Expects a view inflated from this layout. The cast at the deprecated overload narrows the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LeaseGuideTipsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LeaseGuideTipsContentBinding)bind(component, view, cn.net.evdavan.R.layout.lease_guide_tips_content);
  }
}
