/*
 * Holds direct references to every view with an id in the login layout, plus a nested binding for
 * the included toolbar, so a screen can read and wire these views without looking them up. The
 * static inflate and bind methods are the entry points. They either inflate R.layout.login_layout
 * or attach to a view that is already inflated, and they pass the work to the data binding base
 * class. That class builds the concrete subclass, which fills these fields through the protected
 * constructor. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.library.view.LinkTextView;
import cn.net.evdavan.ui.component.login.SendSmsView;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreement;

  @NonNull
  public final LinkTextView agreementContent;

  @NonNull
  public final View holderLine;

  @NonNull
  public final EditText holderPhone;

  @NonNull
  public final View line2;

  @NonNull
  public final View linePhone;

  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final LinearLayout loginCustomerService;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView phoneLoginButton;

  @NonNull
  public final ConstraintLayout phoneLoginContent;

  @NonNull
  public final EditText sms;

  @NonNull
  public final SendSmsView smsButton;

  @NonNull
  public final TextView switchLogin;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * This is the binding of the included toolbar layout, not a plain view. Its own views and
   * pending bindings are managed through that nested binding.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvDeviceId;

  /**
   * Only subclasses call this, after the view tree has been mapped. Each argument is assigned as
   * given to its matching public field, which lets every field be final.
   */
  protected LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox agreement, LinkTextView agreementContent, View holderLine,
      EditText holderPhone, View line2, View linePhone, ConstraintLayout loading,
      ImageView loadingImage, LinearLayout loginCustomerService, EditText phone,
      TextView phoneLoginButton, ConstraintLayout phoneLoginContent, EditText sms,
      SendSmsView smsButton, TextView switchLogin, TextView tip, TextView title,
      ToolbarLayoutBinding toolbar, TextView tvDeviceId) {
    // The local field count tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.agreementContent = agreementContent;
    this.holderLine = holderLine;
    this.holderPhone = holderPhone;
    this.line2 = line2;
    this.linePhone = linePhone;
    this.loading = loading;
    this.loadingImage = loadingImage;
    this.loginCustomerService = loginCustomerService;
    this.phone = phone;
    this.phoneLoginButton = phoneLoginButton;
    this.phoneLoginContent = phoneLoginContent;
    this.sms = sms;
    this.smsButton = smsButton;
    this.switchLogin = switchLogin;
    this.tip = tip;
    this.title = title;
    this.toolbar = toolbar;
    this.tvDeviceId = tvDeviceId;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LoginLayoutBinding>inflateInternal(inflater, R.layout.login_layout, null, false, component);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a tree inflated from login_layout. The layout id is
    // passed so the base class can build the matching concrete binding for it.
    return (LoginLayoutBinding)bind(component, view, R.layout.login_layout);
  }
}
