/*
 * Declares the typed view fields and the two bindable values, title and clickProxy, for the
 * scan-capture layout, and provides static factories that inflate or bind that layout. The setters
 * are abstract so the concrete subclass can mark its dirty bits and schedule a rebind, while the
 * getters just return the stored fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.ui.component.scanCapture.ScanCaptureActivity;
import cn.net.evdavan.ui.component.scanCapture.ScanCaptureOverlayView;
import cn.net.evdavan.ui.component.scanCapture.ScanCapturePreviewView;

public abstract class ScanCaptureActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout captureActionLayout;
    @NonNull
    public final ImageView flashlightIv;
    @NonNull
    public final ScanCaptureOverlayView scanOverlay;
    @NonNull
    public final ToolbarLayoutBinding scanToolbar;
    @NonNull
    public final ScanCapturePreviewView scanView;
    @NonNull
    public final TextView tvTips;
    /**
     * Written by the subclass's setTitle; getTitle returns whatever was last set, null included.
     */
    @Bindable
    protected String mTitle;
    @Bindable
    protected ScanCaptureActivity.ClickProxy mClickProxy;

    protected ScanCaptureActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout captureActionLayout, ImageView flashlightIv, ScanCaptureOverlayView scanOverlay,
        ToolbarLayoutBinding scanToolbar, ScanCapturePreviewView scanView, TextView tvTips) {
        // The subclass passes 1 as _localFieldCount, for the one observed child, the toolbar
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.captureActionLayout = captureActionLayout;
        this.flashlightIv = flashlightIv;
        this.scanOverlay = scanOverlay;
        this.scanToolbar = scanToolbar;
        this.scanView = scanView;
        this.tvTips = tvTips;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setClickProxy(@Nullable ScanCaptureActivity.ClickProxy ClickProxy);

    @Nullable
    public ScanCaptureActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static ScanCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the overload that takes an explicit component
        // is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.scan_capture_activity, attaching it to root only when
        // attachToRoot is true, and returns the binding created for it.
        return ViewDataBinding.<ScanCaptureActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.scan_capture_activity, root, attachToRoot, component);
    }
    @NonNull
    public static ScanCaptureActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanCaptureActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ScanCaptureActivityBinding>inflateInternal(inflater, cn.net.evdavan.R.layout.scan_capture_activity, null, false, component);
    }
    @NonNull
    public static ScanCaptureActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScanCaptureActivityBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view is expected to be the root of a scan_capture_activity layout; the result of the
        // generic bind is cast to this type.
        return (ScanCaptureActivityBinding)bind(component, view, cn.net.evdavan.R.layout.scan_capture_activity);
    }
}
