/*
 * Declares the typed binding for scan_activity. It exposes the scanner view, the included toolbar,
 * the flashlight and photo-album controls, the bottom and custom-text areas and several TextViews.
 * It also declares two bindable variables, a click proxy and a Context. The constructor stores
 * each view handed to it once, so the fields stay fixed for the binding's life. The setters are
 * abstract so a subclass decides how a new value reaches the views; the getters only return the
 * stored value. The inflate and bind overloads create or attach the binding for
 * R.layout.scan_activity, defaulting to DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

/**
 * Abstract binding for scan_activity.
 */
public abstract class ScanActivityBinding extends ViewDataBinding {
    /**
     * Container for the bottom controls; callers can show, hide or fill it directly through this
     * field.
     */
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.LinearLayout customTextLayout;
    /**
     * The flashlight icon, kept separate from flashlightLayout so the image can change while the
     * layout stays the click area.
     */
    @NonNull
    public final android.widget.ImageView flashlightIv;
    @NonNull
    public final android.widget.LinearLayout flashlightLayout;
    /**
     * The album icon, distinct from photoAlbumLayout in the same way as the flashlight pair.
     */
    @NonNull
    public final android.widget.ImageView photoAlbumIv;
    @NonNull
    public final android.widget.LinearLayout photoAlbumLayout;
    /**
     * Root-level ConstraintLayout of the scan screen, exposed so callers can adjust its children.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scanLayout;
    /**
     * The included toolbar_layout, exposed as its own binding so callers reach its views through
     * it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding scanToolbar;
    /**
     * The CosScanView from the czxing library that shows the camera scan area.
     */
    @NonNull
    public final me.devilsen.czxing.view.CosScanView scanView;
    @NonNull
    public final android.widget.TextView tips;
    /**
     * Lives inside customTextLayout; setting its text does not change that layout's visibility.
     */
    @NonNull
    public final android.widget.TextView tvCustomText;
    @NonNull
    public final android.widget.TextView tvNoCodeExchange;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy mClickProxy;
    /**
     * A Context held as a bindable variable; null is allowed and getContext returns whatever was
     * last set.
     */
    @Bindable
    protected android.content.Context mContext;

    /**
     * Twelve views are passed in one fixed order, and each is stored in the field of the same
     * name.
     */
    protected ScanActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout bottomLayout
        , @NonNull android.widget.LinearLayout customTextLayout
        , @NonNull android.widget.ImageView flashlightIv
        , @NonNull android.widget.LinearLayout flashlightLayout
        , @NonNull android.widget.ImageView photoAlbumIv
        , @NonNull android.widget.LinearLayout photoAlbumLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout scanLayout
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding scanToolbar
        , @NonNull me.devilsen.czxing.view.CosScanView scanView
        , @NonNull android.widget.TextView tips
        , @NonNull android.widget.TextView tvCustomText
        , @NonNull android.widget.TextView tvNoCodeExchange
    ) {
        // The base constructor runs first, so no field below is set while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.customTextLayout = customTextLayout;
        this.flashlightIv = flashlightIv;
        this.flashlightLayout = flashlightLayout;
        this.photoAlbumIv = photoAlbumIv;
        this.photoAlbumLayout = photoAlbumLayout;
        this.scanLayout = scanLayout;
        this.scanToolbar = scanToolbar;
        this.scanView = scanView;
        this.tips = tips;
        this.tvCustomText = tvCustomText;
        this.tvNoCodeExchange = tvNoCodeExchange;
    }

    /**
     * Abstract so the subclass can record the change and schedule a rebind when a new proxy
     * arrives.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy ClickProxy);

    /**
     * Returns the last proxy set, or null if none has been set.
     */
    @Nullable
    public cn.net.evdavan.ui.component.scanner.ScannerActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Like setClickProxy, the subclass decides how the new Context is applied.
     */
    public abstract void setContext(@Nullable android.content.Context Context);

    @Nullable
    public android.content.Context getContext() {
        return mContext;
    }

    /**
     * root gives layout params and, when attachToRoot is true, also receives the inflated view.
     */
    @NonNull
    public static ScanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ScanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent and does not attach, so the caller must add the returned root itself.
     */
    @NonNull
    @Deprecated
    public static ScanActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScanActivityBinding>inflateInternal(inflater, R.layout.scan_activity, null, false, component);
    }

    /**
     * The view must already hold scan_activity; the default component is used.
     */
    public static ScanActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScanActivityBinding)bind(component, view, R.layout.scan_activity);
    }
}
