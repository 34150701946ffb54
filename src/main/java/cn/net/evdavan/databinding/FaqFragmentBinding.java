/*
 * Abstract data binding for the faq_fragment layout, holding the included toolbar's binding and a
 * DWebView as final fields, plus a bindable title string. Concrete subclasses implement setTitle
 * so a new title reaches the views, while getTitle only returns the stored field. Every static
 * inflate and bind method ends in ViewDataBinding, either inflating the layout resource or
 * attaching to a view that already exists, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.net.evdavan.library.dsbridge.DWebView;

/**
 * Views and variables of faq_fragment.xml.
 */
public abstract class FaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarLayoutBinding faqWebToolbar;

  @NonNull
  public final DWebView faqWebview;

  @Bindable
  protected java.lang.String mTitle;

  protected FaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarLayoutBinding faqWebToolbar,
      DWebView faqWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqWebToolbar = faqWebToolbar;
    this.faqWebview = faqWebview;
  }

  /**
   * Left abstract so the concrete binding can mark the title dirty and schedule a rebind when it
   * is set.
   */
  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot are passed through unchanged, so the same rules as
    // LayoutInflater.inflate decide whether the new view is added to root.
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.faq_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FaqFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.faq_fragment, null, false, component);
  }

  public static FaqFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated faq_fragment layout, since the cast assumes that
    // layout id produces this binding type.
    return (FaqFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.faq_fragment);
  }
}
