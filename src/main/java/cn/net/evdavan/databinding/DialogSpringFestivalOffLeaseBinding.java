/*
 * Declares the four view handles of the off-lease dialog layout, a ConstraintLayout container and
 * three ImageViews, along with static factories. The inflate overloads build the view tree from
 * dialog_spring_festival_off_lease, and the bind overloads wrap an existing tree. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin,
 * which does the work and casts the result to this type.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.net.evdavan.R;

public abstract class DialogSpringFestivalOffLeaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the layout's root view; the subclass takes it from mapping slot 0 rather than through
     * an id lookup.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContentBox;

    @NonNull
    public final android.widget.ImageView imLeft;

    @NonNull
    public final android.widget.ImageView imPic;

    @NonNull
    public final android.widget.ImageView imRight;

    /**
     * imLeft, imPic and imRight share a type, so a mixed-up argument order in the subclass would
     * compile yet bind the wrong images.
     */
    protected DialogSpringFestivalOffLeaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clContentBox
        , @NonNull android.widget.ImageView imLeft
        , @NonNull android.widget.ImageView imPic
        , @NonNull android.widget.ImageView imRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clContentBox = clContentBox;
        this.imLeft = imLeft;
        this.imPic = imPic;
        this.imRight = imRight;
    }

    @NonNull
    public static DialogSpringFestivalOffLeaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpringFestivalOffLeaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Returns the binding of the inflated root; when attachToRoot is true, the new tree is
        // also added to root.
        return (DialogSpringFestivalOffLeaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spring_festival_off_lease, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogSpringFestivalOffLeaseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpringFestivalOffLeaseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DialogSpringFestivalOffLeaseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_spring_festival_off_lease, null, false, bindingComponent);
    }

    @NonNull
    public static DialogSpringFestivalOffLeaseBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSpringFestivalOffLeaseBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the returned binding
        // to this type.
        return (DialogSpringFestivalOffLeaseBinding)bind(bindingComponent, view, R.layout.dialog_spring_festival_off_lease);
    }

}
