/*
 * Serves as the binding base for the test fragment layout. It holds final references to five views
 * and the bindable click proxy, while subclasses supply setClickProxy and the rebind logic. Every
 * static inflate and bind method resolves to R.layout.test_fragment, and the short overloads fill
 * in DataBindingUtil's default component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.SubmitButton;
import cn.net.evdavan.ui.component.TestFragment;

public abstract class TestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout catBottomsheetCoordinatorLayout;

  @NonNull
  public final FragmentContainerView fcBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SubmitButton submit;

  @NonNull
  public final CardView test;

  @Bindable
  protected TestFragment.ClickProxy mClickProxy;

  /**
   * Stores views already resolved by the subclass; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected TestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout catBottomsheetCoordinatorLayout, FragmentContainerView fcBottom,
      RecyclerView recycler, SubmitButton submit, CardView test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catBottomsheetCoordinatorLayout = catBottomsheetCoordinatorLayout;
    this.fcBottom = fcBottom;
    this.recycler = recycler;
    this.submit = submit;
    this.test = test;
  }

  public abstract void setClickProxy(@Nullable TestFragment.ClickProxy clickProxy);

  @Nullable
  public TestFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Follows LayoutInflater semantics: the layout is attached to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestFragmentBinding>inflateInternal(inflater, R.layout.test_fragment, null, false, component);
  }

  /**
   * Binds a view already inflated from test_fragment; the cast assumes the binding found for it is
   * of this type.
   */
  public static TestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TestFragmentBinding)bind(component, view, R.layout.test_fragment);
  }
}
