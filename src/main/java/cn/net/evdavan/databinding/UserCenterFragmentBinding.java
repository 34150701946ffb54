/*
 * Declares the typed binding for the user-center layout. It holds one public final reference for
 * each view the layout exposes, the included toolbar's binding, and three bindable variables: a
 * click handler, a user view model and a screen view model. The static inflate and bind methods
 * turn a layout inflater or an existing view into an instance of this type through the data
 * binding library. A concrete subclass implements the abstract setters. The protected constructor
 * receives every view in one fixed parameter order and stores them after passing the
 * observed-field count to the superclass.
 */
package cn.net.evdavan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;
import cn.net.evdavan.ui.component.UserViewModel;
import cn.net.evdavan.ui.component.usercenter.UserCenterFragment;
import cn.net.evdavan.ui.component.usercenter.UserCenterViewModel;
import cn.net.evdavan.ui.widget.BannerView;

/**
 * The class is abstract and its constructor protected, so a concrete subclass supplies the
 * setters. Callers obtain an instance through inflate or bind.
 */
public abstract class UserCenterFragmentBinding extends ViewDataBinding {

    /**
     * Each view field below is final and is set exactly once, from the constructor argument of the
     * same name.
     */
    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final ImageView aboutUsMore;
    @NonNull
    public final TextView accountSecurity;
    @NonNull
    public final ImageView accountSecurityMore;
    @NonNull
    public final TextView balance;
    /**
     * This field is typed as a plain View, so only View methods are reachable on it without a
     * cast.
     */
    @NonNull
    public final View bannerPlaceholder;
    @NonNull
    public final BannerView bannerSwiper;
    /**
     * This is also a plain View; setting a click listener or changing its visibility needs no
     * cast.
     */
    @NonNull
    public final View btnDebug;
    @NonNull
    public final LinearLayout certificationStateLayout;
    @NonNull
    public final TextView changeBatteryModel;
    @NonNull
    public final ImageView changeBatteryModelMore;
    @NonNull
    public final TextView changeBatteryType;
    @NonNull
    public final ImageView changeBatteryTypeMore;
    @NonNull
    public final TextView changePhone;
    @NonNull
    public final ImageView changePhoneMore;
    @NonNull
    public final TextView channelExtend;
    @NonNull
    public final ImageView channelExtendMore;
    @NonNull
    public final TextView checkUpdate;
    @NonNull
    public final TextView cleanNoticeNum;
    @NonNull
    public final TextView coupon;
    /**
     * A ConstraintLayout guideline that only positions other views. The same holds for start and
     * the two vertical guidelines below.
     */
    @NonNull
    public final Guideline end;
    @NonNull
    public final TextView historyOrder;
    @NonNull
    public final ImageView historyOrderMore;
    @NonNull
    public final LinearLayout llUserInfo;
    @NonNull
    public final TextView loginRegister;
    @NonNull
    public final TextView logoutBtn;
    @NonNull
    public final TextView netDiagnostics;
    @NonNull
    public final ImageView netDiagnosticsMore;
    @NonNull
    public final View placeHolderView;
    @NonNull
    public final Guideline start;
    @NonNull
    public final TextView switchMessage;
    @NonNull
    public final ImageView switchMessageMore;
    /**
     * This is the binding of an included layout, not a view. The toolbar's own views and variables
     * are reached through this object.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final LinearLayout userAmountLayout;
    @NonNull
    public final ImageView userAvatar;
    @NonNull
    public final ConstraintLayout userCenterBanner;
    @NonNull
    public final LinearLayout userCouponLayout;
    @NonNull
    public final TextView version;
    @NonNull
    public final Guideline verticalGuideLine;
    @NonNull
    public final Guideline verticalGuideLine2;

    // variables
    @Bindable
    protected UserCenterFragment.ClickProxy mClickProxy;
    @Bindable
    protected UserViewModel mUserVM;
    @Bindable
    protected UserCenterViewModel mVm;

    /**
     * Implemented by a subclass. The annotation allows null, so a handler can be cleared as well
     * as set.
     */
    public abstract void setClickProxy(@Nullable UserCenterFragment.ClickProxy ClickProxy);

    public abstract void setUserVM(@Nullable UserViewModel UserVM);
    /**
     * Returns mClickProxy as it stands, which is null until something assigns it. getUserVM and
     * getVm behave the same way for their fields.
     */
    @Nullable
    public cn.net.evdavan.ui.component.usercenter.UserCenterFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    @Nullable
    public cn.net.evdavan.ui.component.UserViewModel getUserVM() {
        return mUserVM;
    }public abstract void setVm(@Nullable UserCenterViewModel Vm);
    @Nullable
    public cn.net.evdavan.ui.component.usercenter.UserCenterViewModel getVm() {
        return mVm;
    }
    /** Inflates the view. */
    @NonNull
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates using DataBindingUtil's default component. The view is created without a
        // parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view. */
    @NonNull
    @Deprecated
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates user_center_fragment with no parent and attachToRoot false, so the root gets no
        // layout params from a parent. The library's result is then cast to this type.
        return (cn.net.evdavan.databinding.UserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_center_fragment, null, false, bindingComponent);
    }

    /** Inflates the view and adds to the supplied view group. */
    @NonNull
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Works like the one-argument form, except that a parent is given. When attachToRoot is
        // false, the parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Inflates the view and adds to the supplied view group. */
    @NonNull
    @Deprecated
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (cn.net.evdavan.databinding.UserCenterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.user_center_fragment, root, attachToRoot, bindingComponent);
    }

    /** Binds the view. */
    @NonNull
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding bind(@NonNull android.view.View view) {
        // Binds a view that is already inflated instead of inflating a new one, again with the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** Binds the view. */
    @NonNull
    @Deprecated
    public static cn.net.evdavan.databinding.UserCenterFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library builds the binding for user_center_fragment, then
        // casts the result to this type.
        return (cn.net.evdavan.databinding.UserCenterFragmentBinding)bind(bindingComponent, view, R.layout.user_center_fragment);
    }

    protected UserCenterFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.TextView aboutUs
        , @NonNull android.widget.ImageView aboutUsMore
        , @NonNull android.widget.TextView accountSecurity
        , @NonNull android.widget.ImageView accountSecurityMore
        , @NonNull android.widget.TextView balance
        , @NonNull android.view.View bannerPlaceholder
        , @NonNull cn.net.evdavan.ui.widget.BannerView bannerSwiper
        , @NonNull android.view.View btnDebug
        , @NonNull android.widget.LinearLayout certificationStateLayout
        , @NonNull android.widget.TextView changeBatteryModel
        , @NonNull android.widget.ImageView changeBatteryModelMore
        , @NonNull android.widget.TextView changeBatteryType
        , @NonNull android.widget.ImageView changeBatteryTypeMore
        , @NonNull android.widget.TextView changePhone
        , @NonNull android.widget.ImageView changePhoneMore
        , @NonNull android.widget.TextView channelExtend
        , @NonNull android.widget.ImageView channelExtendMore
        , @NonNull android.widget.TextView checkUpdate
        , @NonNull android.widget.TextView cleanNoticeNum
        , @NonNull android.widget.TextView coupon
        , @NonNull androidx.constraintlayout.widget.Guideline end
        , @NonNull android.widget.TextView historyOrder
        , @NonNull android.widget.ImageView historyOrderMore
        , @NonNull android.widget.LinearLayout llUserInfo
        , @NonNull android.widget.TextView loginRegister
        , @NonNull android.widget.TextView logoutBtn
        , @NonNull android.widget.TextView netDiagnostics
        , @NonNull android.widget.ImageView netDiagnosticsMore
        , @NonNull android.view.View placeHolderView
        , @NonNull androidx.constraintlayout.widget.Guideline start
        , @NonNull android.widget.TextView switchMessage
        , @NonNull android.widget.ImageView switchMessageMore
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolbar
        , @NonNull android.widget.TextView tvUserName
        , @NonNull android.widget.LinearLayout userAmountLayout
        , @NonNull android.widget.ImageView userAvatar
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout userCenterBanner
        , @NonNull android.widget.LinearLayout userCouponLayout
        , @NonNull android.widget.TextView version
        , @NonNull androidx.constraintlayout.widget.Guideline verticalGuideLine
        , @NonNull androidx.constraintlayout.widget.Guideline verticalGuideLine2
    ) {
        // Passes _localFieldCount on so the superclass can size its slots for observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Stores each argument in the field of the same name. Many parameters share a type, such
        // as TextView or ImageView, so swapping two arguments would compile and silently bind the
        // wrong view. Callers must keep the declared order.
        this.aboutUs = aboutUs;
        this.aboutUsMore = aboutUsMore;
        this.accountSecurity = accountSecurity;
        this.accountSecurityMore = accountSecurityMore;
        this.balance = balance;
        this.bannerPlaceholder = bannerPlaceholder;
        this.bannerSwiper = bannerSwiper;
        this.btnDebug = btnDebug;
        this.certificationStateLayout = certificationStateLayout;
        this.changeBatteryModel = changeBatteryModel;
        this.changeBatteryModelMore = changeBatteryModelMore;
        this.changeBatteryType = changeBatteryType;
        this.changeBatteryTypeMore = changeBatteryTypeMore;
        this.changePhone = changePhone;
        this.changePhoneMore = changePhoneMore;
        this.channelExtend = channelExtend;
        this.channelExtendMore = channelExtendMore;
        this.checkUpdate = checkUpdate;
        this.cleanNoticeNum = cleanNoticeNum;
        this.coupon = coupon;
        this.end = end;
        this.historyOrder = historyOrder;
        this.historyOrderMore = historyOrderMore;
        this.llUserInfo = llUserInfo;
        this.loginRegister = loginRegister;
        this.logoutBtn = logoutBtn;
        this.netDiagnostics = netDiagnostics;
        this.netDiagnosticsMore = netDiagnosticsMore;
        this.placeHolderView = placeHolderView;
        this.start = start;
        this.switchMessage = switchMessage;
        this.switchMessageMore = switchMessageMore;
        this.toolbar = toolbar;
        this.tvUserName = tvUserName;
        this.userAmountLayout = userAmountLayout;
        this.userAvatar = userAvatar;
        this.userCenterBanner = userCenterBanner;
        this.userCouponLayout = userCouponLayout;
        this.version = version;
        this.verticalGuideLine = verticalGuideLine;
        this.verticalGuideLine2 = verticalGuideLine2;
    }

}
