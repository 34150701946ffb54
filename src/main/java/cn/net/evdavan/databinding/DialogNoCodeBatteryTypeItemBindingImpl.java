/*
 * Binds the dialog_no_code_battery_type_item layout, whose only view is its root TextView. The
 * constructor maps a single slot, hands it to the superclass and clears its tag. mDirtyFlags uses
 * one bit, 0x1, which invalidateAll sets and executeBindings clears without binding anything.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogNoCodeBatteryTypeItemBindingImpl extends DialogNoCodeBatteryTypeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No includes, and no id lookup table, because the only view is the root.
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * All bits are set until the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public DialogNoCodeBatteryTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot, holding the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DialogNoCodeBatteryTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // tvBatteryType is bindings[0], the root view itself.
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    // Clears the mapping tag on the root TextView.
    this.tvBatteryType.setTag(null);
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
   * Stores nothing and returns true whatever the id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observed fields, so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the flag, ending the pending state.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
