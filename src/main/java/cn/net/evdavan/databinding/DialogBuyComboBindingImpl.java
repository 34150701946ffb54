/*
 * Binds the dialog_buy_combo layout with no variables, expressions or observed fields. The
 * constructor maps 17 slots: slot 0 is the ConstraintLayout root and slots 1 to 16 are views found
 * by resource id, which are then passed to the superclass in its parameter order. mDirtyFlags uses
 * a single bit 0x1, set by invalidateAll and cleared by executeBindings, which has nothing else to
 * apply.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.net.evdavan.R;

public class DialogBuyComboBindingImpl extends DialogBuyComboBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts.
    sIncludes = null;
    // Maps each resource id to its slot in the bindings array; the super call then reorders the
    // slots, for example close is slot 1 and contentBottomBarrier is slot 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.current_city, 3);
    sViewsWithIds.put(R.id.refresh, 4);
    sViewsWithIds.put(R.id.refreshIcon, 5);
    sViewsWithIds.put(R.id.refresh_text, 6);
    sViewsWithIds.put(R.id.tv_describe, 7);
    sViewsWithIds.put(R.id.type_selector_group, 8);
    sViewsWithIds.put(R.id.tv_type_selector_title, 9);
    sViewsWithIds.put(R.id.type_selector_scroll_container, 10);
    sViewsWithIds.put(R.id.rv_battery_type, 11);
    sViewsWithIds.put(R.id.tv_battery_type_desc, 12);
    sViewsWithIds.put(R.id.content_bottom_barrier, 13);
    sViewsWithIds.put(R.id.tv_buy_combo, 14);
    sViewsWithIds.put(R.id.scan_rent_battery, 15);
    sViewsWithIds.put(R.id.noCodeRentDesc, 16);
  }

  /**
   * Starts with every bit set, until invalidateAll in the constructor narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogBuyComboBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root plus the sixteen views listed by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private DialogBuyComboBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. privacyAgreementContent receives
    // bindings[0], the root.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Barrier) bindings[13], (TextView) bindings[3], (LinearLayout) bindings[16], (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (RecyclerView) bindings[11], (TextView) bindings[15], (TextView) bindings[2], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[7], (TextView) bindings[9], (LinearLayout) bindings[8], (NestedScrollView) bindings[10]);
    // Clears the root's mapping tag, now that the view is bound.
    this.privacyAgreementContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Nothing is stored, and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * With no observed fields, every change is ignored.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the flag, so hasPendingBindings returns false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
