/*
 * Abstract view binding for the camera photo screen. It keeps the CameraX PreviewView, a
 * take-photo floating action button, a loading view and the nested binding of the included photo
 * toolbar, along with one bindable ClickProxy. Every inflate and bind factory resolves through
 * ViewDataBinding with R.layout.photo_activity, and the concrete subclass implements
 * setClickProxy.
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
 * Abstract binding for photo_activity.
 */
public abstract class PhotoActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View loading;
    /**
     * Nested binding for the included photo_toolbar_layout; that layout's own views are reached
     * through it.
     */
    @NonNull
    public final cn.net.evdavan.databinding.PhotoToolbarLayoutBinding photoToolbar;
    @NonNull
    public final androidx.camera.view.PreviewView preview;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton takePhoto;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy mClickProxy;

    /**
     * The four view arguments are stored as given, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected PhotoActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.view.View loading
        , @NonNull cn.net.evdavan.databinding.PhotoToolbarLayoutBinding photoToolbar
        , @NonNull androidx.camera.view.PreviewView preview
        , @NonNull com.google.android.material.floatingactionbutton.FloatingActionButton takePhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.photoToolbar = photoToolbar;
        this.preview = preview;
        this.takePhoto = takePhoto;
    }

    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy ClickProxy);

    /**
     * Returns the stored proxy, or null when setClickProxy has not yet stored one.
     */
    @Nullable
    public cn.net.evdavan.ui.component.photo.PhotoActivity.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static PhotoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both deprecated overloads forward the component object untouched; the non-deprecated
        // ones pass DataBindingUtil's default.
        return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the caller must add the returned root to a window or
        // container itself.
        return ViewDataBinding.<PhotoActivityBinding>inflateInternal(inflater, R.layout.photo_activity, null, false, component);
    }

    public static PhotoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved by the photo_activity layout id, so the view should be the root of that layout.
        return (PhotoActivityBinding)bind(component, view, R.layout.photo_activity);
    }
}
