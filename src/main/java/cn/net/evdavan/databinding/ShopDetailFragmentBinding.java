/*
 * Holds typed references to every id-bearing view of the shop_detail_fragment layout, plus two
 * bindable variables: a ShopOutlet and the fragment's EventProxy. It also offers inflate and bind
 * entry points. The constructor stores the views once, in final fields, and the included toolbar
 * arrives as its own ToolbarLayoutBinding. Variables are written through abstract setters that a
 * concrete subclass supplies. The getters read back the protected fields, so a getter returns null
 * until a subclass writes a value there.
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
 * Abstract binding for shop_detail_fragment.
 */
public abstract class ShopDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    /**
     * availableBattery and baseInfo are ConstraintLayout groups, exposed as containers rather than
     * as text views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout availableBattery;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout baseInfo;
    /**
     * The RecyclerView is exposed without any setup here; items appear only after the caller
     * attaches an adapter and a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView batteryList;
    @NonNull
    public final android.widget.TextView batteryTitle;
    /**
     * line1 and line2 are typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final android.view.View line2;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView navigation;
    @NonNull
    public final android.widget.TextView noBattery;
    /**
     * Guidelines draw nothing. Code can reposition them, for example with setGuidelineBegin.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline noBatteryStartMargin;
    /**
     * This is a nested binding for the included toolbar. Reach its views through it, and its root
     * through its getRoot.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding orderToolbar;
    @NonNull
    public final android.widget.TextView phone;
    @NonNull
    public final android.widget.ImageView phoneIcon;
    @NonNull
    public final android.widget.TextView phoneTxt;
    /**
     * A Banner from the com.youth.banner library. This class sets neither its adapter nor its
     * data.
     */
    @NonNull
    public final com.youth.banner.Banner shopDetailBanner;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline shopDetailInfoEndGuide;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView timeTxt;

    // variables
    @Bindable
    protected cn.net.evdavan.library.repository.entity.dto.ShopOutlet mShopOutlet;
    /**
     * Follows the same pattern as mShopOutlet: it is written by the subclass setter and read by
     * getEventProxy.
     */
    @Bindable
    protected cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy mEventProxy;

    /**
     * Parameters are in alphabetical order of field name. A caller must pass views in exactly that
     * order, because many share the TextView type, and swapping two of them would still compile
     * while filling the wrong fields.
     */
    protected ShopDetailFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView address
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout availableBattery
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout baseInfo
        , @NonNull androidx.recyclerview.widget.RecyclerView batteryList
        , @NonNull android.widget.TextView batteryTitle
        , @NonNull android.view.View line1
        , @NonNull android.view.View line2
        , @NonNull android.widget.TextView name
        , @NonNull android.widget.ImageView navigation
        , @NonNull android.widget.TextView noBattery
        , @NonNull androidx.constraintlayout.widget.Guideline noBatteryStartMargin
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding orderToolbar
        , @NonNull android.widget.TextView phone
        , @NonNull android.widget.ImageView phoneIcon
        , @NonNull android.widget.TextView phoneTxt
        , @NonNull com.youth.banner.Banner shopDetailBanner
        , @NonNull androidx.constraintlayout.widget.Guideline shopDetailInfoEndGuide
        , @NonNull android.widget.TextView time
        , @NonNull android.widget.TextView timeTxt
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.availableBattery = availableBattery;
        this.baseInfo = baseInfo;
        this.batteryList = batteryList;
        this.batteryTitle = batteryTitle;
        this.line1 = line1;
        this.line2 = line2;
        this.name = name;
        this.navigation = navigation;
        this.noBattery = noBattery;
        this.noBatteryStartMargin = noBatteryStartMargin;
        this.orderToolbar = orderToolbar;
        this.phone = phone;
        this.phoneIcon = phoneIcon;
        this.phoneTxt = phoneTxt;
        this.shopDetailBanner = shopDetailBanner;
        this.shopDetailInfoEndGuide = shopDetailInfoEndGuide;
        this.time = time;
        this.timeTxt = timeTxt;
    }

    /**
     * The concrete subclass decides how the value is stored and when the views refresh.
     * getShopOutlet sees only what the subclass writes into mShopOutlet.
     */
    public abstract void setShopOutlet(@Nullable cn.net.evdavan.library.repository.entity.dto.ShopOutlet ShopOutlet);

    @Nullable
    public cn.net.evdavan.library.repository.entity.dto.ShopOutlet getShopOutlet() {
        // Returns null until a value has been stored.
        return mShopOutlet;
    }

    /**
     * As with setShopOutlet, getEventProxy returns only what the implementation writes into
     * mEventProxy.
     */
    public abstract void setEventProxy(@Nullable cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy EventProxy);

    @Nullable
    public cn.net.evdavan.ui.component.home.shop.ShopDetailFragment.EventProxy getEventProxy() {
        return mEventProxy;
    }

    @NonNull
    public static ShopDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides layout parameters. The inflated tree is attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static ShopDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShopDetailFragmentBinding>inflateInternal(inflater, R.layout.shop_detail_fragment, null, false, component);
    }

    public static ShopDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Lookup keys on R.layout.shop_detail_fragment, so the view should be this layout's root.
        return (ShopDetailFragmentBinding)bind(component, view, R.layout.shop_detail_fragment);
    }
}
