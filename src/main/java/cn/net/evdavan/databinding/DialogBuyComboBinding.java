/*
 * Exposes the views of the dialog_buy_combo layout as final fields, each filled in by a subclass
 * constructor from its mapped views. The static inflate overloads build the layout and return its
 * binding through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a
 * view that is already inflated. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones that take it.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public abstract class DialogBuyComboBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  /**
   * A ConstraintLayout Barrier that other views in the layout can be constrained to.
   */
  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final TextView currentCity;

  @NonNull
  public final LinearLayout noCodeRentDesc;

  /**
   * Holds the layout's root view; the implementation passes slot 0 here.
   */
  @NonNull
  public final ConstraintLayout privacyAgreementContent;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final TextView refreshText;

  /**
   * List view for the battery types; its adapter and items are set outside this binding.
   */
  @NonNull
  public final RecyclerView rvBatteryType;

  @NonNull
  public final TextView scanRentBattery;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBatteryTypeDesc;

  @NonNull
  public final TextView tvBuyCombo;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTypeSelectorTitle;

  @NonNull
  public final LinearLayout typeSelectorGroup;

  @NonNull
  public final NestedScrollView typeSelectorScrollContainer;

  /**
   * Subclasses must pass the views in exactly this parameter order. _localFieldCount is the number
   * of observable fields the subclass watches, which is 0 in DialogBuyComboBindingImpl.
   */
  protected DialogBuyComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, Barrier contentBottomBarrier, TextView currentCity, LinearLayout noCodeRentDesc,
      ConstraintLayout privacyAgreementContent, LinearLayout refresh, ImageView refreshIcon,
      TextView refreshText, RecyclerView rvBatteryType, TextView scanRentBattery, TextView title,
      TextView tvBatteryTypeDesc, TextView tvBuyCombo, TextView tvDescribe,
      TextView tvTypeSelectorTitle, LinearLayout typeSelectorGroup,
      NestedScrollView typeSelectorScrollContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.contentBottomBarrier = contentBottomBarrier;
    this.currentCity = currentCity;
    this.noCodeRentDesc = noCodeRentDesc;
    this.privacyAgreementContent = privacyAgreementContent;
    this.refresh = refresh;
    this.refreshIcon = refreshIcon;
    this.refreshText = refreshText;
    this.rvBatteryType = rvBatteryType;
    this.scanRentBattery = scanRentBattery;
    this.title = title;
    this.tvBatteryTypeDesc = tvBatteryTypeDesc;
    this.tvBuyCombo = tvBuyCombo;
    this.tvDescribe = tvDescribe;
    this.tvTypeSelectorTitle = tvTypeSelectorTitle;
    this.typeSelectorGroup = typeSelectorGroup;
    this.typeSelectorScrollContainer = typeSelectorScrollContainer;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
   * root.
   */
  @NonNull
  public static DialogBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.dialog_buy_combo with the given parent and component and returns the binding
   * created for it.
   */
  @Deprecated
  @NonNull
  public static DialogBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyComboBinding>inflateInternal(inflater, R.layout.dialog_buy_combo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the view unattached.
   */
  @NonNull
  public static DialogBuyComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBuyComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not apply the layout's root layout parameters; the
    // caller sets them when adding the view.
    return ViewDataBinding.<DialogBuyComboBinding>inflateInternal(inflater, R.layout.dialog_buy_combo, null, false, component);
  }

  /**
   * The view must be the root of a dialog_buy_combo layout; binding uses the default component.
   */
  public static DialogBuyComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyComboBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the dialog_buy_combo layout id and casts it to this type.
    return (DialogBuyComboBinding)bind(component, view, R.layout.dialog_buy_combo);
  }
}
