/*
 * Gives typed access to debug_test_fragment: an icon, four text views, an included toolbar binding
 * and an EventProxy variable. It has the same inflate and bind entry points as the other bindings.
 * The constructor stores the view references a subclass passes in, and the subclass must implement
 * setEventProxy. getEventProxy returns mEventProxy as it stands, which is null until something
 * stores a proxy there.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of debug_test_fragment.xml, as its Impl binds them.
 */
public abstract class DebugTestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView openTestPage;

  @NonNull
  public final TextView scanRecognition;

  @NonNull
  public final TextView showVersion;

  /**
   * This is a nested binding for an included toolbar layout, so the toolbar's own views are
   * reached through this field.
   */
  @NonNull
  public final ToolbarLayoutBinding testToolbar;

  @NonNull
  public final TextView urlText;

  @Bindable
  protected cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy mEventProxy;

  /**
   * Every view field is final and set only here, so the set of views stays fixed for the life of
   * the binding.
   */
  protected DebugTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView openTestPage,
      TextView scanRecognition,
      TextView showVersion,
      ToolbarLayoutBinding testToolbar,
      TextView urlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.openTestPage = openTestPage;
    this.scanRecognition = scanRecognition;
    this.showVersion = showVersion;
    this.testToolbar = testToolbar;
    this.urlText = urlText;
  }

  /**
   * The base class only declares this setter. Because getEventProxy reads mEventProxy directly, a
   * subclass setter must store the value there or the getter will keep returning null.
   */
  public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy EventProxy);

  @Nullable
  public cn.net.evdavan.ui.component.debugTest.DebugTestFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in here, so the four-argument overload below does the actual
    // work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root before it is returned.
    return ViewDataBinding.<DebugTestFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.debug_test_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DebugTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root is returned detached and keeps no parent-derived layout params.
    return ViewDataBinding.<DebugTestFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.debug_test_fragment, null, false, component);
  }

  public static DebugTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DebugTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from debug_test_fragment, because the mapper
    // chooses the class from the view's tag.
    return (DebugTestFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.debug_test_fragment);
  }
}
