/*
 * Binds the order_coupon_item layout without data binding. inflate inflates the layout and passes
 * the root to bind, which looks up the four text views by id and returns the binding; if any of
 * them is absent, bind throws instead. The fields are final and exposed directly, and getRoot
 * returns the LinearLayout the lookups started from.
 */
package cn.net.evdavan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.net.evdavan.R;

/**
 * View binding for order_coupon_item: one coupon row of OrderCouponDialog (no variables, so a plain view binding).
 */
public final class OrderCouponItemBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the LinearLayout the layout has at
     * its top.
     */
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView type;
    @NonNull
    public final android.widget.TextView unit;

    private OrderCouponItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView count, @NonNull android.widget.TextView title, @NonNull android.widget.TextView type, @NonNull android.widget.TextView unit) {
        this.rootView = rootView;
        this.count = count;
        this.title = title;
        this.type = type;
        this.unit = unit;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and gets no parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the parent only supplies layout parameters
        // and the explicit addView below does the attaching. With attachToParent true the parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.order_coupon_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCouponItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so after a break it holds the id of the first view
        // that was not found.
        missingId: {
            id = R.id.count;
            // findChildViewById searches below rootView for the id and returns null when nothing
            // matches.
            android.widget.TextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.title;
            android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.type;
            android.widget.TextView type = ViewBindings.findChildViewById(rootView, id);
            if (type == null) {
                break missingId;
            }

            id = R.id.unit;
            android.widget.TextView unit = ViewBindings.findChildViewById(rootView, id);
            if (unit == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new OrderCouponItemBinding((android.widget.LinearLayout) rootView, count, title, type, unit);
        }
        // getResourceName turns the id into its package:type/name form. For example, if the title
        // lookup fails, the message ends with the resource name of R.id.title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
