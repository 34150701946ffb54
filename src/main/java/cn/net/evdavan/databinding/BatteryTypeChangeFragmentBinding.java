/*
 * Holds typed fields for every view of battery_type_change_fragment that the binding exposes.
 * These include two Chips, a status area with an icon, a message and tips, header and title texts,
 * start and end Guidelines, and a nested toolbar binding. A single @Bindable click proxy is the
 * only variable. It is written through the abstract setClickProxy and read back through
 * getClickProxy. The inflate and bind factories all resolve to ViewDataBinding with
 * R.layout.battery_type_change_fragment, using DataBindingUtil's default component unless one is
 * given.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of battery_type_change_fragment.xml, as its Impl binds them.
 */
public abstract class BatteryTypeChangeFragmentBinding extends ViewDataBinding {
  /**
   * This Chip and startChange are both Chip widgets, so they are told apart only by these field
   * names.
   */
  @NonNull
  public final Chip back;

  /**
   * A ScrollView, so the content placed in it can scroll when it is taller than the screen.
   */
  @NonNull
  public final ScrollView containerMsg;

  @NonNull
  public final ConstraintLayout containerStatus;

  /**
   * endMargin and startMargin are ConstraintLayout Guidelines, which are invisible references that
   * other views constrain against.
   */
  @NonNull
  public final Guideline endMargin;

  @NonNull
  public final ConstraintLayout headerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Chip startChange;

  @NonNull
  public final Guideline startMargin;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusMsg;

  @NonNull
  public final TextView statusTips;

  /**
   * The toolbar is held as the binding of a nested layout, and its views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final TextView tvTitle;

  /**
   * The click proxy stays null until setClickProxy is called on a subclass.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy mClickProxy;

  /**
   * Fourteen views are assigned in the order they are declared. A subclass that reorders the
   * arguments would put the wrong widgets in same-typed fields such as back and startChange.
   */
  protected BatteryTypeChangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip back,
      ScrollView containerMsg,
      ConstraintLayout containerStatus,
      Guideline endMargin,
      ConstraintLayout headerView,
      ImageView icon,
      Chip startChange,
      Guideline startMargin,
      ImageView statusIcon,
      TextView statusMsg,
      TextView statusTips,
      ToolbarLayoutBinding toolbar,
      TextView tvPaper,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.containerMsg = containerMsg;
    this.containerStatus = containerStatus;
    this.endMargin = endMargin;
    this.headerView = headerView;
    this.icon = icon;
    this.startChange = startChange;
    this.startMargin = startMargin;
    this.statusIcon = statusIcon;
    this.statusMsg = statusMsg;
    this.statusTips = statusTips;
    this.toolbar = toolbar;
    this.tvPaper = tvPaper;
    this.tvTitle = tvTitle;
  }

  /**
   * This setter is abstract, so how the value is stored and whether a rebind follows depends on
   * the subclass in use.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.usercenter.batterytypechange.BatteryTypeChangeFragment.ClickProxy getClickProxy() {
    // Returns the stored value, which is null if no proxy has been set.
    return mClickProxy;
  }

  @NonNull
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload only adds the default component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation with this layout id is what makes the cast type argument hold.
    return ViewDataBinding.<BatteryTypeChangeFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.battery_type_change_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BatteryTypeChangeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the parent is null and attachToRoot is false, so the caller adds the root to a
    // container later.
    return ViewDataBinding.<BatteryTypeChangeFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.battery_type_change_fragment, null, false, component);
  }

  public static BatteryTypeChangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BatteryTypeChangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type after the library binds view under the
    // battery_type_change_fragment id.
    return (BatteryTypeChangeFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.battery_type_change_fragment);
  }
}
