/*
 * Holds typed references to the views of the chat image viewer layout. These are two icons
 * (ivBtnBack and ivDownloadImage), a title, viewStatusBackground, a MyViewPager and two toolbar
 * wrappers. The static inflate and bind methods route to ViewDataBinding with
 * activity_view_chat_images. The protected constructor copies each view into a final field, so the
 * references never change after creation.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.MyViewPager;

public abstract class ActivityViewChatImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivDownloadImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewStatusBackground;

  @NonNull
  public final MyViewPager viewpager;

  @NonNull
  public final LinearLayout wrapperFakeToolbar;

  @NonNull
  public final LinearLayout wrapperToolbar;

  /**
   * Parameters follow field-name order; a subclass passes its views in exactly this sequence.
   */
  protected ActivityViewChatImagesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBtnBack, ImageView ivDownloadImage, TextView tvTitle,
      View viewStatusBackground, MyViewPager viewpager, LinearLayout wrapperFakeToolbar,
      LinearLayout wrapperToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnBack = ivBtnBack;
    this.ivDownloadImage = ivDownloadImage;
    this.tvTitle = tvTitle;
    this.viewStatusBackground = viewStatusBackground;
    this.viewpager = viewpager;
    this.wrapperFakeToolbar = wrapperFakeToolbar;
    this.wrapperToolbar = wrapperToolbar;
  }

  @NonNull
  public static ActivityViewChatImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewChatImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null and is passed on unchanged.
    return ViewDataBinding.<ActivityViewChatImagesBinding>inflateInternal(inflater, R.layout.activity_view_chat_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewChatImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewChatImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated root without parent layout
    // parameters.
    return ViewDataBinding.<ActivityViewChatImagesBinding>inflateInternal(inflater, R.layout.activity_view_chat_images, null, false, component);
  }

  public static ActivityViewChatImagesBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewChatImagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must come from activity_vehicle_chat_images' layout id, activity_view_chat_images,
    // because the cast depends on that id selecting this class.
    return (ActivityViewChatImagesBinding)bind(component, view, R.layout.activity_view_chat_images);
  }
}
