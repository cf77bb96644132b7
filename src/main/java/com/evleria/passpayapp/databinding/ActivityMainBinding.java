/*
 * Exposes the id-carrying views of R.layout.activity_main as final fields. These include three
 * nested bindings for included layouts (content, navHeader, navMenu), through which those layouts'
 * own views are reached. Callers get an instance from the static factories: the inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.kyleduo.switchbutton.SwitchButton;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the main layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  /**
   * A binding for an included layout, not a View; its views are reached through its own fields,
   * and its top view through content.getRoot().
   */
  @NonNull
  public final MainContentBinding content;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View ivDragIndicator;

  @NonNull
  public final HeaderLayoutBinding navHeader;

  @NonNull
  public final NavigationDrawerMenuBinding navMenu;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RecyclerView rvPosts;

  /**
   * A SwitchButton from the com.kyleduo.switchbutton library, not a platform Switch.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout wrapperBoxOutsideBottomSheet;

  @NonNull
  public final CoordinatorLayout wrapperOutsideBottomSheet;

  /**
   * The twelve views and bindings arrive in the same order as the fields, and each is stored once.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet,
      MainContentBinding content,
      DrawerLayout drawerLayout,
      View ivDragIndicator,
      HeaderLayoutBinding navHeader,
      NavigationDrawerMenuBinding navMenu,
      NavigationView navigationView,
      RecyclerView rvPosts,
      SwitchButton switchButton,
      Toolbar toolbar,
      FrameLayout wrapperBoxOutsideBottomSheet,
      CoordinatorLayout wrapperOutsideBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.ivDragIndicator = ivDragIndicator;
    this.navHeader = navHeader;
    this.navMenu = navMenu;
    this.navigationView = navigationView;
    this.rvPosts = rvPosts;
    this.switchButton = switchButton;
    this.toolbar = toolbar;
    this.wrapperBoxOutsideBottomSheet = wrapperBoxOutsideBottomSheet;
    this.wrapperOutsideBottomSheet = wrapperOutsideBottomSheet;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout to root; false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach getRoot(), for example through setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from activity_main; the cast assumes the library returns a
    // binding of this type for that layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
