/*
 * Gives typed access to the views of the bind_receiving_account_fragment layout and to its two
 * bound variables, a click proxy and a title string. Callers get an instance through one of the
 * inflate overloads or through bind, and each of these resolves to the concrete subclass for that
 * layout. That subclass implements the abstract setters, which store the value and schedule a
 * rebind. The public view fields are set once at construction, while the protected variable fields
 * change only through those setters and are read back by the getters.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of bind_receiving_account_fragment.xml.
 */
public abstract class BindReceivingAccountFragmentBinding extends ViewDataBinding {
  /**
   * Editable field for the receiving account; the binding holds only the reference, so reading or
   * checking its text is up to the caller.
   */
  @NonNull
  public final AppCompatEditText etReceivingAccountValue;

  @NonNull
  public final TextView submit;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's title and
   * state are driven through this nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvCardUserInfo;

  @NonNull
  public final TextView tvCerNumberValue;

  @NonNull
  public final TextView tvConfirmInfo;

  @NonNull
  public final TextView tvRealNameValue;

  @NonNull
  public final TextView tvReceivingAccountTxt;

  /**
   * Click target for the submit view; the subclass reads it at tap time, so it may stay null, and
   * taps made while it is null do nothing.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy mClickProxy;

  @Bindable
  protected java.lang.String mTitle;

  /**
   * Stores views the subclass has already cast from its bindings array, unchanged;
   * _localFieldCount tells the base class how many observed fields it tracks.
   */
  protected BindReceivingAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etReceivingAccountValue,
      TextView submit,
      ToolbarLayoutBinding toolbar,
      TextView tvBankInfo,
      TextView tvCardUserInfo,
      TextView tvCerNumberValue,
      TextView tvConfirmInfo,
      TextView tvRealNameValue,
      TextView tvReceivingAccountTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReceivingAccountValue = etReceivingAccountValue;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvBankInfo = tvBankInfo;
    this.tvCardUserInfo = tvCardUserInfo;
    this.tvCerNumberValue = tvCerNumberValue;
    this.tvConfirmInfo = tvConfirmInfo;
    this.tvRealNameValue = tvRealNameValue;
    this.tvReceivingAccountTxt = tvReceivingAccountTxt;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy ClickProxy);

  @Nullable
  public cn.net.evdavan.ui.component.balance.bindaccount.BindReceivingAccountFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setTitle(@Nullable java.lang.String Title);

  @Nullable
  public java.lang.String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bind_receiving_account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindReceivingAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BindReceivingAccountFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.bind_receiving_account_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static BindReceivingAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to bind_receiving_account_fragment, the layout id passed
   * along with it.
   */
  @Deprecated
  public static BindReceivingAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BindReceivingAccountFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.bind_receiving_account_fragment);
  }
}
