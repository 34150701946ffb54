/*
 * Exposes the id-bearing views of invoice_detail_fragment as public final fields, one of them
 * typed as ToolbarLayoutBinding, and holds two bindable variables: a view model and an event
 * proxy. A concrete subclass finds the views, hands them to the protected constructor and
 * implements both setters. The getters here only read the protected fields. Each factory overload
 * without a component argument uses DataBindingUtil's default component and forwards to the
 * deprecated overload. That overload passes the layout id to ViewDataBinding.inflateInternal or
 * bind.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.chip.Chip;

/**
 * Views and variables of invoice_detail_fragment.xml, as its Impl binds them.
 */
public abstract class InvoiceDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateRecyclerview;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView invoice;

  @NonNull
  public final TextView invoiceContent;

  @NonNull
  public final TextView invoiceContentTxt;

  @NonNull
  public final LinearLayout invoiceDetail;

  @NonNull
  public final ImageView invoiceImg;

  @NonNull
  public final ConstraintLayout invoiceInfo;

  @NonNull
  public final TextView invoicePreviewTxt;

  @NonNull
  public final TextView invoiceStateTips;

  @NonNull
  public final TextView invoiceSupplier;

  @NonNull
  public final TextView invoiceTips;

  /**
   * Typed as ToolbarLayoutBinding rather than as a view, unlike every other field here.
   */
  @NonNull
  public final ToolbarLayoutBinding invoiceToolbar;

  @NonNull
  public final TextView invoiceTxt;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final TextView invoiceTypeTxt;

  @NonNull
  public final LinearLayout invoiceWaiting;

  @NonNull
  public final TextView lookInvoice;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final ConstraintLayout previewInvoiceLayout;

  @NonNull
  public final Chip saveInvoice;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView signingDateTxt;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ImageView wait;

  @Bindable
  protected cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel mVm;

  /**
   * Same pattern as mVm: a bindable, nullable handler that, being protected, only a subclass or
   * this package can assign.
   */
  @Bindable
  protected cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy mEventProxy;

  /**
   * Parameters follow the fields in alphabetical order of their ids, and each is stored unchanged
   * with no null check. _localFieldCount goes to the base class as the number of observable fields
   * a subclass watches.
   */
  protected InvoiceDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateRecyclerview,
      ImageView helpIcon,
      ImageView icon,
      TextView invoice,
      TextView invoiceContent,
      TextView invoiceContentTxt,
      LinearLayout invoiceDetail,
      ImageView invoiceImg,
      ConstraintLayout invoiceInfo,
      TextView invoicePreviewTxt,
      TextView invoiceStateTips,
      TextView invoiceSupplier,
      TextView invoiceTips,
      ToolbarLayoutBinding invoiceToolbar,
      TextView invoiceTxt,
      TextView invoiceType,
      TextView invoiceTypeTxt,
      LinearLayout invoiceWaiting,
      TextView lookInvoice,
      LinearLayout mainLayout,
      ConstraintLayout previewInvoiceLayout,
      Chip saveInvoice,
      ScrollView scrollView,
      TextView signingDateTxt,
      ConstraintLayout title,
      ImageView wait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRecyclerview = dateRecyclerview;
    this.helpIcon = helpIcon;
    this.icon = icon;
    this.invoice = invoice;
    this.invoiceContent = invoiceContent;
    this.invoiceContentTxt = invoiceContentTxt;
    this.invoiceDetail = invoiceDetail;
    this.invoiceImg = invoiceImg;
    this.invoiceInfo = invoiceInfo;
    this.invoicePreviewTxt = invoicePreviewTxt;
    this.invoiceStateTips = invoiceStateTips;
    this.invoiceSupplier = invoiceSupplier;
    this.invoiceTips = invoiceTips;
    this.invoiceToolbar = invoiceToolbar;
    this.invoiceTxt = invoiceTxt;
    this.invoiceType = invoiceType;
    this.invoiceTypeTxt = invoiceTypeTxt;
    this.invoiceWaiting = invoiceWaiting;
    this.lookInvoice = lookInvoice;
    this.mainLayout = mainLayout;
    this.previewInvoiceLayout = previewInvoiceLayout;
    this.saveInvoice = saveInvoice;
    this.scrollView = scrollView;
    this.signingDateTxt = signingDateTxt;
    this.title = title;
    this.wait = wait;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and which bindings it refreshes;
   * null is allowed.
   */
  public abstract void setVm(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel Vm);

  @Nullable
  public cn.net.evdavan.ui.component.order.invoice.InvoiceDetailViewModel getVm() {
    return mVm;
  }

  /**
   * The proxy is the second variable; like setVm, it accepts null.
   */
  public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy EventProxy);

  @Nullable
  public cn.net.evdavan.ui.component.order.invoice.InvoiceDetailFragment.EventProxy getEventProxy() {
    return mEventProxy;
  }

  @NonNull
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InvoiceDetailFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.invoice_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InvoiceDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the new root is returned detached, and the layout
    // params of its XML root are not resolved against a parent.
    return ViewDataBinding.<InvoiceDetailFragmentBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.invoice_detail_fragment, null, false, component);
  }

  public static InvoiceDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InvoiceDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library returns a binding made for this layout id, so view should
    // be the root of an inflated invoice_detail_fragment.
    return (InvoiceDetailFragmentBinding)bind(component, view, cn.net.evdavan.R.layout.invoice_detail_fragment);
  }
}
