/*
 * Declares the four view handles of the scan capture preview dialog and the static ways to obtain
 * them. inflate builds a fresh view tree from dialog_scan_capture_preview, while bind wraps a tree
 * that already exists. Each overload without a component argument passes the default component
 * from DataBindingUtil to its deprecated twin. That twin calls into ViewDataBinding and casts the
 * result; the concrete subclass supplies the views to the constructor.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public abstract class DialogScanCapturePreviewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Unlike the other three handles this one is declared nullable, so callers must check it
     * before attaching listeners or changing it.
     */
    @Nullable
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivPreview;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvRetake;

    /**
     * The subclass passes views in this parameter order. tvConfirm and tvRetake share a type, so
     * swapping them would still compile but would attach each handle to the wrong view.
     */
    protected DialogScanCapturePreviewBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @Nullable android.widget.ImageView ivClose
        , @NonNull android.widget.ImageView ivPreview
        , @NonNull android.widget.TextView tvConfirm
        , @NonNull android.widget.TextView tvRetake
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.ivPreview = ivPreview;
        this.tvConfirm = tvConfirm;
        this.tvRetake = tvRetake;
    }

    @NonNull
    public static DialogScanCapturePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScanCapturePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DialogScanCapturePreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_capture_preview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogScanCapturePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScanCapturePreviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the layout parameters on the XML root are not
        // resolved against any container, and the returned tree is left detached for the caller to
        // add.
        return (DialogScanCapturePreviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_capture_preview, null, false, bindingComponent);
    }

    @NonNull
    public static DialogScanCapturePreviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScanCapturePreviewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (DialogScanCapturePreviewBinding)bind(bindingComponent, view, R.layout.dialog_scan_capture_preview);
    }

}
