/*
 * Fills the item_list_express views from a DeliveryItem. setDeliveryItem stores the item, sets
 * dirty bit 0x1 and requests a rebind, and executeBindings later writes the item's trimmed
 * delivery note and type name into two TextViews. A second bit, 0x2, set by invalidateAll, forces
 * the same refresh without a new item. Every access to mDirtyFlags happens under the object's
 * lock, and executeBindings takes and clears the flags in one step, so a change arriving during
 * binding sets a fresh bit and gets its own pass.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.delivery.data.ItemType;

public class ItemListExpressBindingImpl extends ItemListExpressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no binding expressions get fixed slots after the tagged ones; for
    // example tv_order_badge lands in slot 3 and is handed to the superclass as tvOrderBadge.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_order_badge, 3);
    sViewsWithIds.put(R.id.iv_status_badge, 4);
    sViewsWithIds.put(R.id.iv_item_icon, 5);
    sViewsWithIds.put(R.id.iv_status_completed, 6);
  }

  public ItemListExpressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 is the root LinearLayout, 1 and 2 are the TextViews with expressions, and 3
    // to 6 are the id-only views from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemListExpressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable fields are watched, which matches onFieldChange
    // always returning false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[4]
        , (ImageView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    // Only the three views found through tags have their tags cleared; the id-only views were
    // found by id and keep theirs.
    this.tvItemNote.setTag(null);
    this.tvItemType.setTag(null);
    this.wrapperItem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than or-ing is enough, because 0x2 alone passes the 0x3 test in
        // executeBindings and refreshes everything.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 8 is recognised; any other id returns false and leaves the binding unchanged.
    if (8 == variableId) {
      setDeliveryItem((DeliveryItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDeliveryItem(@Nullable DeliveryItem DeliveryItem) {
    this.mDeliveryItem = DeliveryItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies registered property callbacks for id 8, then schedules executeBindings.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryItem deliveryItem = mDeliveryItem;
    String deliveryItemDeliveryNote = null;
    ItemType deliveryItemType = null;
    String deliveryItemDeliveryNoteTrim = null;
    String deliveryItemTypeNameLang = null;

    // Example: after setDeliveryItem alone the flags are 0x1, and 0x1 & 0x3 = 1, so the texts are
    // recomputed; a pass with no flags set gives 0 and skips both blocks.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves every derived value null, so both TextViews are given null.
        if (deliveryItem != null) {
          // read deliveryItem.deliveryNote
          deliveryItemDeliveryNote = deliveryItem.getDeliveryNote();
          // read deliveryItem.type
          deliveryItemType = deliveryItem.getType();
        }

        // Only a non-null note is trimmed, so leading and trailing whitespace never reaches the
        // view.
        if(deliveryItemDeliveryNote!= null){
          // read deliveryItem.deliveryNote.trim()
          deliveryItemDeliveryNoteTrim = deliveryItemDeliveryNote.trim();
        }

        // A null type leaves the type text null even when a note is present.
        if (deliveryItemType != null) {
          // read deliveryItem.type.nameLang
          deliveryItemTypeNameLang = deliveryItemType.getNameLang();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvItemNote, deliveryItemDeliveryNoteTrim);
      TextViewBindingAdapter.setText(this.tvItemType, deliveryItemTypeNameLang);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): deliveryItem
      flag 1 (0x2L): null
  flag mapping end*/
}
