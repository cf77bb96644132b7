/*
 * Shows a Banner in the item_post_banner views. setPostBanner stores it, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the title, content and feature image url, writes
 * the texts and passes the url to CustomBindingAdapter.loadRectangleImage for the image view.
 * invalidateAll sets bit 0x2, which triggers the same refresh; flags are read and reset under the
 * object's lock in one step.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.data.response.post.FeatureImage;
import com.evleria.passpayapp.ui.view.FitWidthImageView;
import com.evleria.passpayapp.util.CustomBindingAdapter;

public class ItemPostBannerBindingImpl extends ItemPostBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There are no id-only views, so every collected view is found through its tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemPostBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 is the root LinearLayout, 1 the image, 2 the title and 3 the content.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemPostBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes image, content and title in that order, so slot 3 goes to
    // tvBannerContent and slot 2 to tvBannerTitle.
    super(bindingComponent, root, 0
        , (FitWidthImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.ivPostBanner.setTag(null);
    // The root is kept in its own field so its tag can be cleared; it has no public field in the
    // base class.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBannerContent.setTag(null);
    this.tvBannerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, since it alone passes the 0x3 test and refreshes every view.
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
    // Only id 29 is recognised; any other id returns false and stores nothing.
    if (29 == variableId) {
      setPostBanner((Banner) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostBanner(@Nullable Banner PostBanner) {
    this.mPostBanner = PostBanner;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property callbacks for id 29 before scheduling the rebind.
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Banner postBanner = mPostBanner;
    String postBannerContent = null;
    FeatureImage postBannerFeatureImage = null;
    String postBannerFeatureImageUrl = null;
    String postBannerTitle = null;

    // Example: setPostBanner leaves the flags at 0x1, and 0x1 & 0x3 = 1, so all three views are
    // refreshed; with no flags set the pass does nothing.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null banner leaves title, content and url null, and those nulls are passed on to the
        // views.
        if (postBanner != null) {
          // read postBanner.content
          postBannerContent = postBanner.getContent();
          // read postBanner.featureImage
          postBannerFeatureImage = postBanner.getFeatureImage();
          // read postBanner.title
          postBannerTitle = postBanner.getTitle();
        }

        // A banner without a feature image passes a null url to loadRectangleImage.
        if (postBannerFeatureImage != null) {
          // read postBanner.featureImage.url
          postBannerFeatureImageUrl = postBannerFeatureImage.getUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The image call runs whenever either flag is set, because one flag covers the whole banner,
      // so a text-only change also reloads the image.
      CustomBindingAdapter.loadRectangleImage(this.ivPostBanner, postBannerFeatureImageUrl);
      TextViewBindingAdapter.setText(this.tvBannerContent, postBannerContent);
      TextViewBindingAdapter.setText(this.tvBannerTitle, postBannerTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): postBanner
      flag 1 (0x2L): null
  flag mapping end*/
}
