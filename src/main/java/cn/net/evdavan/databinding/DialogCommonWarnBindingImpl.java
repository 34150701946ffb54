/*
 * Binds the dialog_common_warn layout with no variables or observed fields. The constructor maps
 * five slots — the root ConstraintLayout in slot 0 and four views found by id — and passes the
 * four id views to the superclass. mDirtyFlags holds one bit, 0x1, which invalidateAll sets and
 * executeBindings clears without applying anything.
 */
package cn.net.evdavan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.net.evdavan.R;

import com.google.android.material.chip.Chip;

public class DialogCommonWarnBindingImpl extends DialogCommonWarnBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts.
    sIncludes = null;
    // Slots 1 to 4 hold the views found by id; slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon_remind, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_describe, 3);
    sViewsWithIds.put(R.id.chip_confirm, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, until the constructor's invalidateAll sets 0x1.
   */
  private long mDirtyFlags = -1L;

  public DialogCommonWarnBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus four views found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogCommonWarnBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: the chip is slot 4, the icon slot 1, the
    // description slot 3 and the title slot 2.
    super(bindingComponent, root, 0, (Chip) bindings[4], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
    // The root is kept here only so its mapping tag can be cleared; it is not exposed.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
   * Stores nothing and returns true for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Nothing is observed, so this always returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Only clears the flag; there are no expressions to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
