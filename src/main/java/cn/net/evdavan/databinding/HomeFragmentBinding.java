/*
 * Declares handles for every identified view of the home_fragment layout, three bindable
 * variables, and the factories that inflate or bind that layout. Views are passed in once through
 * the constructor and stored in public final fields, so they stay fixed for the binding's
 * lifetime. The variables, by contrast, live in protected fields that subclasses write through the
 * abstract setters and any caller reads through the getters. Callers obtain an instance from
 * inflate or bind, then supply the click proxy, user view model and context through the setters.
 */
package cn.net.evdavan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.net.evdavan.R;

/**
 * Extends ViewDataBinding, which owns the rebind scheduling and observer bookkeeping. This class
 * adds only view fields, variable storage, accessors and factories.
 */
public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field below is final and assigned exactly once by the constructor and never
     * replaced, so a reference taken early stays valid for as long as this binding lives.
     */
    @NonNull
    public final android.widget.TextView activityActionTv;

    @NonNull
    public final android.widget.LinearLayout bikeLeaseLayout;

    @NonNull
    public final com.google.android.material.card.MaterialCardView cabinetContent;

    @NonNull
    public final android.widget.TextView certificationStateText;

    @NonNull
    public final com.google.android.material.card.MaterialCardView certificationStateView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView changeModelBanner;

    @NonNull
    public final android.widget.TextView changeModelDescriptionTv;

    @NonNull
    public final android.widget.TextView changeModelTv;

    @NonNull
    public final android.widget.LinearLayout clBannerLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clExtendEntrance;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMapOperationBox;

    @NonNull
    public final android.widget.TextView damagesDescriptionTv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView damagesLayout;

    @NonNull
    public final android.widget.TextView damagesTv;

    /**
     * Typed as a plain View, so only generic View properties such as visibility or click listeners
     * are available without a cast.
     */
    @NonNull
    public final android.view.View emptyCloseView;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout emptyView;

    @NonNull
    public final com.google.android.material.card.MaterialCardView exchangeBtn;

    @NonNull
    public final android.view.View exchangeFrame;

    /**
     * A ShapeableImageView rather than a plain ImageView, so its shape appearance can be changed
     * from code through the Material API.
     */
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView extendIcon;

    @NonNull
    public final android.widget.TextView faceVerifiedStateText;

    @NonNull
    public final android.widget.TextView faceVerifiedTv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView faceVerifyStateView;

    /**
     * A FragmentContainerView; any fragment placed in it is managed through a FragmentManager, not
     * through this binding.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView fcBottom;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout floatActivity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout floatActivityPackLayout;

    /**
     * A binding object rather than a View; the views it holds are reached through this object's
     * own fields instead of through fields of this class.
     */
    @NonNull
    public final HomeToolbarLayoutBinding homeToolbar;

    @NonNull
    public final android.widget.LinearLayout iconBox;

    @NonNull
    public final android.widget.ImageView iconCrossCityCard;

    @NonNull
    public final android.widget.ImageView iconInviteActivityEntry;

    @NonNull
    public final android.widget.ImageView iconMallInlet;

    @NonNull
    public final android.widget.ImageView iconSpringFestival;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivExtendBanner;

    @NonNull
    public final android.widget.ImageView ivIconBookingFindCabinet;

    @NonNull
    public final android.widget.ImageView ivIconCabinet;

    @NonNull
    public final android.widget.ImageView ivIconEmptyDoorCabinet;

    @NonNull
    public final android.widget.ImageView ivIconShop;

    /**
     * A custom view type from the home guide package; its behaviour is defined in that class, and
     * this binding only holds the reference.
     */
    @NonNull
    public final cn.net.evdavan.ui.component.home.guide.LeaseGuideTipsView leaseGuideTips;

    @NonNull
    public final android.widget.ImageView leaseIcon;

    @NonNull
    public final android.widget.LinearLayout llBookingFindCabinet;

    @NonNull
    public final android.widget.LinearLayout llCabinetIconLayout;

    @NonNull
    public final android.widget.LinearLayout llEmptyDoorCabinetIconLayout;

    @NonNull
    public final android.widget.LinearLayout llShopIconLayout;

    @NonNull
    public final android.widget.ImageView locationIcon;

    @NonNull
    public final com.google.android.material.card.MaterialCardView locationLayout;

    @NonNull
    public final android.widget.TextView locationTv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView loginBanner;

    @NonNull
    public final android.widget.TextView loginDescriptionTv;

    @NonNull
    public final android.widget.TextView loginTv;

    /**
     * A custom map view type. This binding forwards no lifecycle calls to it and only stores the
     * reference, so any such calls must come from the owner of the binding.
     */
    @NonNull
    public final cn.net.evdavan.ui.widget.map.CosMapView map;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mcCommonBanner;

    @NonNull
    public final com.google.android.material.card.MaterialCardView mcRenewBannerLayout;

    @NonNull
    public final android.widget.LinearLayout myBattery;

    /**
     * A second fragment container alongside fcBottom; like that one, its content is managed by a
     * FragmentManager.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView orderListFragment;

    @NonNull
    public final android.widget.TextView positionDescriptionTv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView positionTitle;

    @NonNull
    public final android.widget.ImageView refreshIv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView refreshLayout;

    @NonNull
    public final android.widget.TextView refreshTv;

    @NonNull
    public final com.google.android.material.card.MaterialCardView searchLayout;

    /**
     * Three plain View fields with no subtype, so only generic View properties can be set on them
     * without casting.
     */
    @NonNull
    public final android.view.View splineLineView1;

    @NonNull
    public final android.view.View splineLineView2;

    @NonNull
    public final android.view.View splineLineView3;

    @NonNull
    public final android.widget.TextView tvBannerActionText;

    @NonNull
    public final android.widget.TextView tvBannerTipsText;

    @NonNull
    public final android.widget.TextView tvBookingFindCabinetText;

    @NonNull
    public final android.widget.TextView tvCabinetText;

    @NonNull
    public final android.widget.TextView tvEmptyDoorCabinetText;

    @NonNull
    public final android.widget.TextView tvLease;

    @NonNull
    public final android.widget.TextView tvRenewBannerText;

    @NonNull
    public final android.widget.TextView tvShopText;

    @NonNull
    public final android.widget.TextView verifiedTv;

    @Bindable
    protected cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy mClickProxy;
    @Bindable
    protected cn.net.evdavan.ui.component.UserViewModel mUserVM;
    @Bindable
    protected android.content.Context mContext;

    /**
     * Parameters arrive in the same order as the fields. Many share a type, such as the TextViews
     * and MaterialCardViews, so an argument swapped by the subclass would compile but attach a
     * handle to the wrong view. localFieldCount sizes the table of observed fields kept by
     * ViewDataBinding.
     */
    protected HomeFragmentBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.TextView activityActionTv
        , @NonNull android.widget.LinearLayout bikeLeaseLayout
        , @NonNull com.google.android.material.card.MaterialCardView cabinetContent
        , @NonNull android.widget.TextView certificationStateText
        , @NonNull com.google.android.material.card.MaterialCardView certificationStateView
        , @NonNull com.google.android.material.card.MaterialCardView changeModelBanner
        , @NonNull android.widget.TextView changeModelDescriptionTv
        , @NonNull android.widget.TextView changeModelTv
        , @NonNull android.widget.LinearLayout clBannerLayout
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clExtendEntrance
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout clMapOperationBox
        , @NonNull android.widget.TextView damagesDescriptionTv
        , @NonNull com.google.android.material.card.MaterialCardView damagesLayout
        , @NonNull android.widget.TextView damagesTv
        , @NonNull android.view.View emptyCloseView
        , @NonNull androidx.coordinatorlayout.widget.CoordinatorLayout emptyView
        , @NonNull com.google.android.material.card.MaterialCardView exchangeBtn
        , @NonNull android.view.View exchangeFrame
        , @NonNull com.google.android.material.imageview.ShapeableImageView extendIcon
        , @NonNull android.widget.TextView faceVerifiedStateText
        , @NonNull android.widget.TextView faceVerifiedTv
        , @NonNull com.google.android.material.card.MaterialCardView faceVerifyStateView
        , @NonNull androidx.fragment.app.FragmentContainerView fcBottom
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout floatActivity
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout floatActivityPackLayout
        , @NonNull HomeToolbarLayoutBinding homeToolbar
        , @NonNull android.widget.LinearLayout iconBox
        , @NonNull android.widget.ImageView iconCrossCityCard
        , @NonNull android.widget.ImageView iconInviteActivityEntry
        , @NonNull android.widget.ImageView iconMallInlet
        , @NonNull android.widget.ImageView iconSpringFestival
        , @NonNull com.google.android.material.imageview.ShapeableImageView ivExtendBanner
        , @NonNull android.widget.ImageView ivIconBookingFindCabinet
        , @NonNull android.widget.ImageView ivIconCabinet
        , @NonNull android.widget.ImageView ivIconEmptyDoorCabinet
        , @NonNull android.widget.ImageView ivIconShop
        , @NonNull cn.net.evdavan.ui.component.home.guide.LeaseGuideTipsView leaseGuideTips
        , @NonNull android.widget.ImageView leaseIcon
        , @NonNull android.widget.LinearLayout llBookingFindCabinet
        , @NonNull android.widget.LinearLayout llCabinetIconLayout
        , @NonNull android.widget.LinearLayout llEmptyDoorCabinetIconLayout
        , @NonNull android.widget.LinearLayout llShopIconLayout
        , @NonNull android.widget.ImageView locationIcon
        , @NonNull com.google.android.material.card.MaterialCardView locationLayout
        , @NonNull android.widget.TextView locationTv
        , @NonNull com.google.android.material.card.MaterialCardView loginBanner
        , @NonNull android.widget.TextView loginDescriptionTv
        , @NonNull android.widget.TextView loginTv
        , @NonNull cn.net.evdavan.ui.widget.map.CosMapView map
        , @NonNull com.google.android.material.card.MaterialCardView mcCommonBanner
        , @NonNull com.google.android.material.card.MaterialCardView mcRenewBannerLayout
        , @NonNull android.widget.LinearLayout myBattery
        , @NonNull androidx.fragment.app.FragmentContainerView orderListFragment
        , @NonNull android.widget.TextView positionDescriptionTv
        , @NonNull com.google.android.material.card.MaterialCardView positionTitle
        , @NonNull android.widget.ImageView refreshIv
        , @NonNull com.google.android.material.card.MaterialCardView refreshLayout
        , @NonNull android.widget.TextView refreshTv
        , @NonNull com.google.android.material.card.MaterialCardView searchLayout
        , @NonNull android.view.View splineLineView1
        , @NonNull android.view.View splineLineView2
        , @NonNull android.view.View splineLineView3
        , @NonNull android.widget.TextView tvBannerActionText
        , @NonNull android.widget.TextView tvBannerTipsText
        , @NonNull android.widget.TextView tvBookingFindCabinetText
        , @NonNull android.widget.TextView tvCabinetText
        , @NonNull android.widget.TextView tvEmptyDoorCabinetText
        , @NonNull android.widget.TextView tvLease
        , @NonNull android.widget.TextView tvRenewBannerText
        , @NonNull android.widget.TextView tvShopText
        , @NonNull android.widget.TextView verifiedTv
    ) {
        // The superclass has to be initialized first; it records the root view and binding
        // component before any handle is stored here.
        super(bindingComponent, root, localFieldCount);
        this.activityActionTv = activityActionTv;
        this.bikeLeaseLayout = bikeLeaseLayout;
        this.cabinetContent = cabinetContent;
        this.certificationStateText = certificationStateText;
        this.certificationStateView = certificationStateView;
        this.changeModelBanner = changeModelBanner;
        this.changeModelDescriptionTv = changeModelDescriptionTv;
        this.changeModelTv = changeModelTv;
        this.clBannerLayout = clBannerLayout;
        this.clExtendEntrance = clExtendEntrance;
        this.clMapOperationBox = clMapOperationBox;
        this.damagesDescriptionTv = damagesDescriptionTv;
        this.damagesLayout = damagesLayout;
        this.damagesTv = damagesTv;
        this.emptyCloseView = emptyCloseView;
        this.emptyView = emptyView;
        this.exchangeBtn = exchangeBtn;
        this.exchangeFrame = exchangeFrame;
        this.extendIcon = extendIcon;
        this.faceVerifiedStateText = faceVerifiedStateText;
        this.faceVerifiedTv = faceVerifiedTv;
        this.faceVerifyStateView = faceVerifyStateView;
        this.fcBottom = fcBottom;
        this.floatActivity = floatActivity;
        this.floatActivityPackLayout = floatActivityPackLayout;
        this.homeToolbar = homeToolbar;
        this.iconBox = iconBox;
        this.iconCrossCityCard = iconCrossCityCard;
        this.iconInviteActivityEntry = iconInviteActivityEntry;
        this.iconMallInlet = iconMallInlet;
        this.iconSpringFestival = iconSpringFestival;
        this.ivExtendBanner = ivExtendBanner;
        this.ivIconBookingFindCabinet = ivIconBookingFindCabinet;
        this.ivIconCabinet = ivIconCabinet;
        this.ivIconEmptyDoorCabinet = ivIconEmptyDoorCabinet;
        this.ivIconShop = ivIconShop;
        this.leaseGuideTips = leaseGuideTips;
        this.leaseIcon = leaseIcon;
        this.llBookingFindCabinet = llBookingFindCabinet;
        this.llCabinetIconLayout = llCabinetIconLayout;
        this.llEmptyDoorCabinetIconLayout = llEmptyDoorCabinetIconLayout;
        this.llShopIconLayout = llShopIconLayout;
        this.locationIcon = locationIcon;
        this.locationLayout = locationLayout;
        this.locationTv = locationTv;
        this.loginBanner = loginBanner;
        this.loginDescriptionTv = loginDescriptionTv;
        this.loginTv = loginTv;
        this.map = map;
        this.mcCommonBanner = mcCommonBanner;
        this.mcRenewBannerLayout = mcRenewBannerLayout;
        this.myBattery = myBattery;
        this.orderListFragment = orderListFragment;
        this.positionDescriptionTv = positionDescriptionTv;
        this.positionTitle = positionTitle;
        this.refreshIv = refreshIv;
        this.refreshLayout = refreshLayout;
        this.refreshTv = refreshTv;
        this.searchLayout = searchLayout;
        this.splineLineView1 = splineLineView1;
        this.splineLineView2 = splineLineView2;
        this.splineLineView3 = splineLineView3;
        this.tvBannerActionText = tvBannerActionText;
        this.tvBannerTipsText = tvBannerTipsText;
        this.tvBookingFindCabinetText = tvBookingFindCabinetText;
        this.tvCabinetText = tvCabinetText;
        this.tvEmptyDoorCabinetText = tvEmptyDoorCabinetText;
        this.tvLease = tvLease;
        this.tvRenewBannerText = tvRenewBannerText;
        this.tvShopText = tvShopText;
        this.verifiedTv = verifiedTv;
    }

    /**
     * Abstract, so the concrete subclass decides how the value is stored and whether a rebind is
     * requested. getClickProxy reads mClickProxy directly, so an implementation that skips
     * assigning that field leaves the getter returning the old value.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy ClickProxy);
    @Nullable
    public cn.net.evdavan.ui.component.home.HomeFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Abstract setter for the user view model. As with the click proxy, getUserVM reflects it only
     * if the implementation writes mUserVM.
     */
    public abstract void setUserVM(@Nullable cn.net.evdavan.ui.component.UserViewModel UserVM);
    @Nullable
    public cn.net.evdavan.ui.component.UserViewModel getUserVM() {
        // Returns the stored view model reference directly, with no copy, or null if none has been
        // set.
        return mUserVM;
    }

    /**
     * Abstract setter for the Context variable. The getContext below returns this stored variable,
     * not the context of the root view.
     */
    public abstract void setContext(@Nullable android.content.Context Context);
    @Nullable
    public android.content.Context getContext() {
        // Returns null until setContext has stored a value, even though the root view always has a
        // context of its own.
        return mContext;
    }

    /**
     * Entry point for inflating home_fragment into a parent. It passes the default component from
     * DataBindingUtil, which is null unless one has been set there.
     */
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates home_fragment, builds the binding for its root and casts it; the cast relies on
        // R.layout.home_fragment producing a subclass of this type.
        return (HomeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the result is detached, and layout parameters declared on
        // the XML root are dropped until the tree is added to a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the overload above, but with an explicit component that the library passes to
        // the binding it creates.
        return (HomeFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static HomeFragmentBinding bind(@NonNull android.view.View view) {
        // Wraps a view tree already inflated from home_fragment instead of inflating a new one,
        // again using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can choose which binding class to build for the
        // given view, then casts the result to this type.
        return (HomeFragmentBinding)bind(bindingComponent, view, R.layout.home_fragment);
    }

}
