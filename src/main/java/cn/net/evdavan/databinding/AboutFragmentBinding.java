/*
 * Gives typed access to the views of about_fragment.xml and provides static factories that inflate
 * or bind that layout. Every inflate and bind call goes through ViewDataBinding with the layout
 * id, which selects the concrete binding class. The overloads without a component use
 * DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.library.view.LinkTextView;

/**
 * Views and variables of about_fragment.xml.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
  /**
   * Binding for the included toolbar layout; its own views and variables are reached through it.
   */
  @NonNull
  public final ToolbarLayoutBinding aboutToolbar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView icp;

  @NonNull
  public final LinkTextView privacyAgreement;

  @NonNull
  public final TextView version;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and it is passed
   * through to ViewDataBinding.
   */
  protected AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding aboutToolbar,
      TextView companyName,
      TextView icp,
      LinkTextView privacyAgreement,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutToolbar = aboutToolbar;
    this.companyName = companyName;
    this.icp = icp;
    this.privacyAgreement = privacyAgreement;
    this.version = version;
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.about_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout params from a container until it is added to
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AboutFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.about_fragment, null, false, component);
  }

  /**
   * view must be the root of an inflated about_fragment, and the cast relies on the layout id
   * selecting this type.
   */
  public static AboutFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.about_fragment);
  }
}
