/*
 * Binds the wallets layout: fifteen view fields plus two layout variables, a PassAppWallet and an
 * IncomeWallet, that layout expressions can read. Callers create it with inflate or bind, then
 * pass data in through setPassAppWallet and setIncomeWallet. The bodies of those setters live in
 * the implementing subclass. The getters read the protected fields directly, so they return null
 * until a subclass stores a value.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;

public abstract class ActivityWalletsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CardView cvIncomeWallet;

  @NonNull
  public final ImageView ivIncomeWalletInfo;

  @NonNull
  public final ImageView ivPasspayWalletInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvIncomeBalance;

  @NonNull
  public final TextView tvIncomeTitle;

  @NonNull
  public final TextView tvPassappBalance;

  @NonNull
  public final TextView tvPasspayTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperIncomeWallet;

  @NonNull
  public final LinearLayout wrapperPassappWallet;

  @NonNull
  public final LinearLayout wrapperRetry;

  @Bindable
  protected PassAppWallet mPassAppWallet;

  /**
   * Independent of mPassAppWallet; either may be set or left null without affecting the other.
   */
  @Bindable
  protected IncomeWallet mIncomeWallet;

  /**
   * The wallet variables are not constructor parameters, so both start null after construction.
   */
  protected ActivityWalletsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, CardView cvIncomeWallet, ImageView ivIncomeWalletInfo,
      ImageView ivPasspayWalletInfo, Toolbar toolbar, TextView tvErrorMessage, TextView tvExpireOn,
      TextView tvIncomeBalance, TextView tvIncomeTitle, TextView tvPassappBalance,
      TextView tvPasspayTitle, LinearLayout wrapperContent, LinearLayout wrapperIncomeWallet,
      LinearLayout wrapperPassappWallet, LinearLayout wrapperRetry) {
    // Must run first so the superclass holds the root and component before any field is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.cvIncomeWallet = cvIncomeWallet;
    this.ivIncomeWalletInfo = ivIncomeWalletInfo;
    this.ivPasspayWalletInfo = ivPasspayWalletInfo;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvExpireOn = tvExpireOn;
    this.tvIncomeBalance = tvIncomeBalance;
    this.tvIncomeTitle = tvIncomeTitle;
    this.tvPassappBalance = tvPassappBalance;
    this.tvPasspayTitle = tvPasspayTitle;
    this.wrapperContent = wrapperContent;
    this.wrapperIncomeWallet = wrapperIncomeWallet;
    this.wrapperPassappWallet = wrapperPassappWallet;
    this.wrapperRetry = wrapperRetry;
  }

  /**
   * Abstract: the subclass decides how the value is stored and which views get refreshed. The
   * annotation allows null.
   */
  public abstract void setPassAppWallet(@Nullable PassAppWallet passAppWallet);

  @Nullable
  public PassAppWallet getPassAppWallet() {
    // Returns the field as the subclass left it, with no copy and no default.
    return mPassAppWallet;
  }

  /**
   * Abstract like setPassAppWallet; the subclass supplies storage and refresh. Null is allowed.
   */
  public abstract void setIncomeWallet(@Nullable IncomeWallet incomeWallet);

  @Nullable
  public IncomeWallet getIncomeWallet() {
    // Returns null if setIncomeWallet was never called or was given null.
    return mIncomeWallet;
  }

  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id activity_wallets makes ViewDataBinding return the matching implementation, and
    // the component may be null.
    return ViewDataBinding.<ActivityWalletsBinding>inflateInternal(inflater, R.layout.activity_wallets, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityWalletsBinding>inflateInternal(inflater, R.layout.activity_wallets, null, false, component);
  }

  public static ActivityWalletsBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_wallets.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the activity_wallets layout id resolving to this class's implementation.
    return (ActivityWalletsBinding)bind(component, view, R.layout.activity_wallets);
  }
}
