/*
 * Describes the rating details dialog. It holds typed fields for the close button, profile image,
 * five star rows (star image, progress bar and count text each), and the rating and expiry texts,
 * plus two bindable variables, a ProfileData and a RatingDetails. Callers set those variables
 * through the abstract setters, and the concrete subclass turns them into text, colors and
 * visibility on the views when bindings run. All inflate and bind overloads reach ViewDataBinding
 * with the dialog_rating_details layout id; the short ones fill in the default binding component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.profile.RatingDetails;
import com.evleria.passpayapp.ui.view.RatingView;

public abstract class DialogRatingDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivProfile;

  /**
   * The star rows are parallel numbered fields: ivStarN, progressBarNStar and tvNStarAmount for N
   * from 1 to 5. None of them is written from the bindable variables in executeBindings, so their
   * state has to be set directly.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  /**
   * A plain View whose background becomes a color taken from RatingDetails when bindings run.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar progressBar1Star;

  @NonNull
  public final ProgressBar progressBar2Star;

  @NonNull
  public final ProgressBar progressBar3Star;

  @NonNull
  public final ProgressBar progressBar4Star;

  @NonNull
  public final ProgressBar progressBar5Star;

  /**
   * Receives no value from the bindable variables in executeBindings.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView tv1StarAmount;

  @NonNull
  public final TextView tv2StarAmount;

  @NonNull
  public final TextView tv3StarAmount;

  @NonNull
  public final TextView tv4StarAmount;

  @NonNull
  public final TextView tv5StarAmount;

  @NonNull
  public final TextView tvAdditionalRating;

  @NonNull
  public final TextView tvAmountStars;

  /**
   * Shows the average rating text; its visibility follows RatingDetails.detailsVisibility() in the
   * subclass.
   */
  @NonNull
  public final TextView tvAvarageRating;

  @NonNull
  public final TextView tvDriverName;

  /**
   * Text, text color and visibility all come from RatingDetails, so a null RatingDetails clears
   * the text and sets the color to 0.
   */
  @NonNull
  public final TextView tvExpiry;

  @NonNull
  public final TextView tvMaxRating;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingsTitle;

  @NonNull
  public final View viewBorderProfile;

  /**
   * Last value given to setProfileData, read by getProfileData and by the subclass when it binds;
   * null until set.
   */
  @Bindable
  protected ProfileData mProfileData;

  /**
   * Last value given to setRatingDetails, read by getRatingDetails and by the subclass when it
   * binds; null until set.
   */
  @Bindable
  protected RatingDetails mRatingDetails;

  protected DialogRatingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView ivProfile, ImageView ivStar1,
      ImageView ivStar2, ImageView ivStar3, ImageView ivStar4, ImageView ivStar5, View line,
      ProgressBar progressBar1Star, ProgressBar progressBar2Star, ProgressBar progressBar3Star,
      ProgressBar progressBar4Star, ProgressBar progressBar5Star, RatingView ratingView,
      TextView tv1StarAmount, TextView tv2StarAmount, TextView tv3StarAmount,
      TextView tv4StarAmount, TextView tv5StarAmount, TextView tvAdditionalRating,
      TextView tvAmountStars, TextView tvAvarageRating, TextView tvDriverName, TextView tvExpiry,
      TextView tvMaxRating, TextView tvRating, TextView tvRatingsTitle, View viewBorderProfile) {
    // The constructor only stores the 28 views it receives, which the subclass resolves from the
    // inflated tree; the two variables start null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.ivProfile = ivProfile;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.line = line;
    this.progressBar1Star = progressBar1Star;
    this.progressBar2Star = progressBar2Star;
    this.progressBar3Star = progressBar3Star;
    this.progressBar4Star = progressBar4Star;
    this.progressBar5Star = progressBar5Star;
    this.ratingView = ratingView;
    this.tv1StarAmount = tv1StarAmount;
    this.tv2StarAmount = tv2StarAmount;
    this.tv3StarAmount = tv3StarAmount;
    this.tv4StarAmount = tv4StarAmount;
    this.tv5StarAmount = tv5StarAmount;
    this.tvAdditionalRating = tvAdditionalRating;
    this.tvAmountStars = tvAmountStars;
    this.tvAvarageRating = tvAvarageRating;
    this.tvDriverName = tvDriverName;
    this.tvExpiry = tvExpiry;
    this.tvMaxRating = tvMaxRating;
    this.tvRating = tvRating;
    this.tvRatingsTitle = tvRatingsTitle;
    this.viewBorderProfile = viewBorderProfile;
  }

  /**
   * The subclass stores the value, marks the profile views dirty and schedules a rebind. Null is
   * accepted and clears the profile-derived texts.
   */
  public abstract void setProfileData(@Nullable ProfileData profileData);

  public ProfileData getProfileData() {
    // Returns what was last set, not a value read back from the views.
    return mProfileData;
  }

  /**
   * Null is accepted; the rating-derived texts are then cleared, and visibilities and colors fall
   * back to 0.
   */
  public abstract void setRatingDetails(@Nullable RatingDetails ratingDetails);

  public RatingDetails getRatingDetails() {
    return mRatingDetails;
  }

  @NonNull
  public static DialogRatingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRatingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRatingDetailsBinding>inflateInternal(inflater, R.layout.dialog_rating_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRatingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogRatingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogRatingDetailsBinding>inflateInternal(inflater, R.layout.dialog_rating_details, null, false, component);
  }

  public static DialogRatingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @Deprecated
  public static DialogRatingDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast; view should be the root of a dialog_rating_details tree.
    return (DialogRatingDetailsBinding)bind(component, view, R.layout.dialog_rating_details);
  }
}
