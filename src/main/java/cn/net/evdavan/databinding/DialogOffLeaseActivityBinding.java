/*
 * Exposes three views of the dialog_off_lease_activity layout: the left and right buttons, which
 * are text views, and an image view. Instances come from inflate, which builds a new tree from the
 * layout, or from bind, which attaches to a tree that already exists. Each public overload without
 * a component looks up the default binding component and forwards to the deprecated overload that
 * accepts one. Those overloads call into ViewDataBinding with this layout's resource id, so that
 * id is what ties the class to its XML.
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

/**
 * Views and variables of dialog_off_lease_activity.xml.
 */
public abstract class DialogOffLeaseActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView imPic;

  /**
   * The view parameters arrive in a fixed order, left button, right button, then image, and
   * subclasses must keep it.
   */
  protected DialogOffLeaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLeft,
      TextView btnRight,
      ImageView imPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.imPic = imPic;
  }

  @NonNull
  public static DialogOffLeaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffLeaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only shapes
    // the layout parameters.
    return ViewDataBinding.<DialogOffLeaseActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_off_lease_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOffLeaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOffLeaseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the root ignores
    // parent-dependent layout attributes.
    return ViewDataBinding.<DialogOffLeaseActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.dialog_off_lease_activity, null, false, component);
  }

  public static DialogOffLeaseActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOffLeaseActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only if the view is the root of a dialog_off_lease_activity tree; otherwise the cast
    // to this type cannot hold.
    return (DialogOffLeaseActivityBinding)bind(component, view, cn.net.evdavan.R.layout.dialog_off_lease_activity);
  }
}
