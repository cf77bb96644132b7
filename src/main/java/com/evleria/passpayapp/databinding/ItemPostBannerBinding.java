/*
 * Binds the item_post_banner layout: a FitWidthImageView and two TextViews exposed as final
 * fields, plus a bindable Banner variable kept in mPostBanner. The static factories either inflate
 * the layout or wrap an existing view, always through ViewDataBinding with this layout id. The
 * abstract setPostBanner is where the implementing class stores the banner and refreshes the image
 * and texts from it.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class ItemPostBannerBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView ivPostBanner;

  @NonNull
  public final TextView tvBannerContent;

  @NonNull
  public final TextView tvBannerTitle;

  /**
   * Null until the first setPostBanner call; only the setter implementation writes it.
   */
  @Bindable
  protected Banner mPostBanner;

  /**
   * The image view comes before content and title here, and the subclass passes its views in this
   * order.
   */
  protected ItemPostBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitWidthImageView ivPostBanner, TextView tvBannerContent, TextView tvBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPostBanner = ivPostBanner;
    this.tvBannerContent = tvBannerContent;
    this.tvBannerTitle = tvBannerTitle;
  }

  /**
   * Abstract so the implementation can mark the binding dirty and request a rebind along with
   * storing the banner.
   */
  public abstract void setPostBanner(@Nullable Banner postBanner);

  @Nullable
  public Banner getPostBanner() {
    return mPostBanner;
  }

  @NonNull
  public static ItemPostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBannerBinding>inflateInternal(inflater, R.layout.item_post_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostBannerBinding>inflateInternal(inflater, R.layout.item_post_banner, null, false, component);
  }

  public static ItemPostBannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_post_banner, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPostBannerBinding)bind(component, view, R.layout.item_post_banner);
  }
}
