/*
 * Binds the item_post layout, exposing a RecyclerView and a TextView as final fields and a
 * bindable String title kept in mPostTitle. The factories either inflate the layout or wrap an
 * existing view, always through ViewDataBinding with this layout id; the overloads without a
 * component use DataBindingUtil.getDefaultComponent(). The title is supplied through the abstract
 * setPostTitle. The RecyclerView has no bound variable here, so its adapter must be set through
 * the rvPostBanners field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class ItemPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvPostBanners;

  @NonNull
  public final TextView tvPostTitle;

  /**
   * Null until the first setPostTitle call; getPostTitle returns it as stored.
   */
  @Bindable
  protected String mPostTitle;

  /**
   * Stores the two views passed in from the subclass; they are final and fixed for the binding's
   * lifetime.
   */
  protected ItemPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvPostBanners, TextView tvPostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPostBanners = rvPostBanners;
    this.tvPostTitle = tvPostTitle;
  }

  /**
   * Abstract so the implementing class can flag the title dirty and request a rebind along with
   * storing it.
   */
  public abstract void setPostTitle(@Nullable String postTitle);

  @Nullable
  public String getPostTitle() {
    return mPostTitle;
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPostBinding>inflateInternal(inflater, R.layout.item_post, null, false, component);
  }

  public static ItemPostBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_post, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from item_post.
    return (ItemPostBinding)bind(component, view, R.layout.item_post);
  }
}
