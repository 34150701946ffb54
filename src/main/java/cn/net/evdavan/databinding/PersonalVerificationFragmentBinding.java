/*
 * Abstract view binding for the personal verification screen. It holds final references to the
 * screen's views, including a nested ToolbarLayoutBinding for the included toolbar, plus two
 * bindable variables: a CertificationViewModel and a ClickProxy. The static inflate and bind
 * factories all resolve through ViewDataBinding with R.layout.personal_verification_fragment. The
 * concrete subclass they produce supplies the constructor arguments and implements the setters.
 * The getters only read the protected fields, which stay null until a setter stores a value.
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
 * Abstract binding for personal_verification_fragment.
 */
public abstract class PersonalVerificationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backBg;
    @NonNull
    public final android.view.View backFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText cardId;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardIdBg;
    @NonNull
    public final android.widget.TextView cardIdTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline centerGuideLine;
    @NonNull
    public final android.widget.ImageView certificationBackDelete;
    @NonNull
    public final android.widget.TextView certificationBackTitle;
    @NonNull
    public final android.widget.ImageView certificationPositiveDelete;
    @NonNull
    public final android.widget.TextView certificationPositiveTitle;
    @NonNull
    public final com.google.android.material.chip.Chip chipVerification;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endMargin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText name;
    @NonNull
    public final com.google.android.material.card.MaterialCardView nameBg;
    @NonNull
    public final android.widget.TextView nameTitle;
    @NonNull
    public final android.widget.ImageView positiveBg;
    @NonNull
    public final android.view.View positiveFrame;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startMargin;
    @NonNull
    public final android.widget.TextView submitCertificationBack;
    @NonNull
    public final android.widget.TextView submitCertificationPositive;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The included toolbar is exposed as its own binding rather than as a bare view, so its views
     * are reached through this object.
     */
    @NonNull
    public final cn.net.evdavan.databinding.ToolbarLayoutBinding toolBar;
    @NonNull
    public final android.widget.TextView tvVerificationTips;

    // variables
    @Bindable
    protected cn.net.evdavan.ui.component.certification.CertificationViewModel mVm;
    /**
     * Set through setClickProxy and null until then, so callers of getClickProxy must handle null.
     */
    @Bindable
    protected cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy mClickProxy;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields
     * the subclass can track. Every view argument is stored unchanged in the matching public final
     * field.
     */
    protected PersonalVerificationFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull android.widget.ImageView backBg
        , @NonNull android.view.View backFrame
        , @NonNull androidx.appcompat.widget.AppCompatEditText cardId
        , @NonNull com.google.android.material.card.MaterialCardView cardIdBg
        , @NonNull android.widget.TextView cardIdTitle
        , @NonNull androidx.constraintlayout.widget.Guideline centerGuideLine
        , @NonNull android.widget.ImageView certificationBackDelete
        , @NonNull android.widget.TextView certificationBackTitle
        , @NonNull android.widget.ImageView certificationPositiveDelete
        , @NonNull android.widget.TextView certificationPositiveTitle
        , @NonNull com.google.android.material.chip.Chip chipVerification
        , @NonNull androidx.constraintlayout.widget.Guideline endMargin
        , @NonNull androidx.appcompat.widget.AppCompatEditText name
        , @NonNull com.google.android.material.card.MaterialCardView nameBg
        , @NonNull android.widget.TextView nameTitle
        , @NonNull android.widget.ImageView positiveBg
        , @NonNull android.view.View positiveFrame
        , @NonNull androidx.constraintlayout.widget.Guideline startMargin
        , @NonNull android.widget.TextView submitCertificationBack
        , @NonNull android.widget.TextView submitCertificationPositive
        , @NonNull android.widget.TextView title
        , @NonNull cn.net.evdavan.databinding.ToolbarLayoutBinding toolBar
        , @NonNull android.widget.TextView tvVerificationTips
    ) {
        // The base constructor runs first, so ViewDataBinding is set up with the root before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBg = backBg;
        this.backFrame = backFrame;
        this.cardId = cardId;
        this.cardIdBg = cardIdBg;
        this.cardIdTitle = cardIdTitle;
        this.centerGuideLine = centerGuideLine;
        this.certificationBackDelete = certificationBackDelete;
        this.certificationBackTitle = certificationBackTitle;
        this.certificationPositiveDelete = certificationPositiveDelete;
        this.certificationPositiveTitle = certificationPositiveTitle;
        this.chipVerification = chipVerification;
        this.endMargin = endMargin;
        this.name = name;
        this.nameBg = nameBg;
        this.nameTitle = nameTitle;
        this.positiveBg = positiveBg;
        this.positiveFrame = positiveFrame;
        this.startMargin = startMargin;
        this.submitCertificationBack = submitCertificationBack;
        this.submitCertificationPositive = submitCertificationPositive;
        this.title = title;
        this.toolBar = toolBar;
        this.tvVerificationTips = tvVerificationTips;
    }

    /**
     * Left to the concrete subclass. getVm only returns what is held in mVm, which is null until
     * it is set.
     */
    public abstract void setVm(@Nullable cn.net.evdavan.ui.component.certification.CertificationViewModel Vm);

    @Nullable
    public cn.net.evdavan.ui.component.certification.CertificationViewModel getVm() {
        return mVm;
    }

    /**
     * Also left to the subclass; the annotation allows null to be passed.
     */
    public abstract void setClickProxy(@Nullable cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy ClickProxy);

    @Nullable
    public cn.net.evdavan.ui.component.usercenter.replacephone.PersonalVerificationFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Uses DataBindingUtil's default component. root and attachToRoot follow LayoutInflater rules:
     * with attachToRoot true the inflated tree is added to root, and with false root only supplies
     * layout parameters.
     */
    @NonNull
    public static PersonalVerificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that pass their own component. Because it is typed as Object, it is handed
     * unchanged to inflateInternal together with this screen's layout id.
     */
    @NonNull
    @Deprecated
    public static PersonalVerificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, root, attachToRoot, component);
    }

    /**
     * For inflating without a parent, for example when the caller attaches the root itself.
     */
    @NonNull
    public static PersonalVerificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalVerificationFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attachToRoot mean the returned tree is detached and has no parent
        // layout parameters applied.
        return ViewDataBinding.<PersonalVerificationFragmentBinding>inflateInternal(inflater, R.layout.personal_verification_fragment, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static PersonalVerificationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalVerificationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by the personal_verification_fragment layout id, so the view should
        // be the root of that layout for the cast to this type to hold.
        return (PersonalVerificationFragmentBinding)bind(component, view, R.layout.personal_verification_fragment);
    }
}
