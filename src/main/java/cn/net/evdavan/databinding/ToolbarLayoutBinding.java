/*
 * Exposes the five views of toolbar_layout and one bindable String title.
 * SwitchPushFragmentBinding and TakeWireHistoryFragmentBinding nest it as their toolbar field. A
 * subclass passes the views in order to the constructor and implements setTitle, while getTitle
 * reads mTitle back. The static inflate and bind methods create or attach the binding for
 * R.layout.toolbar_layout.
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
 * Abstract binding for toolbar_layout.
 */
public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar commonToolbar;
    @NonNull
    public final android.widget.ImageView ivForumClose;
    @NonNull
    public final android.widget.RelativeLayout rlClose;
    @NonNull
    public final cn.net.evdavan.ui.widget.PlaceholderView statusBarHolder;
    @NonNull
    public final android.widget.TextView toolbarTitle;

    // variables
    @Bindable
    protected java.lang.String mTitle;

    /**
     * The views are matched by position; each has a different type here, but the order must still
     * follow the declaration.
     */
    protected ToolbarLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.Toolbar commonToolbar
        , @NonNull android.widget.ImageView ivForumClose
        , @NonNull android.widget.RelativeLayout rlClose
        , @NonNull cn.net.evdavan.ui.widget.PlaceholderView statusBarHolder
        , @NonNull android.widget.TextView toolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonToolbar = commonToolbar;
        this.ivForumClose = ivForumClose;
        this.rlClose = rlClose;
        this.statusBarHolder = statusBarHolder;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * This is abstract; how a null or changed title reaches the views depends on the subclass.
     */
    public abstract void setTitle(@Nullable java.lang.String Title);

    @Nullable
    public java.lang.String getTitle() {
        // Nothing in this class assigns mTitle, so this returns null until a subclass setter
        // stores a title.
        return mTitle;
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null and is passed on unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters for the new root, and attachToRoot true also adds
        // the tree under root.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false gives a detached toolbar tree.
        return ViewDataBinding.<ToolbarLayoutBinding>inflateInternal(inflater, R.layout.toolbar_layout, null, false, component);
    }

    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a toolbar_layout tree.
        return (ToolbarLayoutBinding)bind(component, view, R.layout.toolbar_layout);
    }
}
