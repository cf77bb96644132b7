/*
 * Concrete binding for the rating details dialog: it locates every view of the inflated tree once,
 * then copies values from the ProfileData and RatingDetails variables onto those views. Each
 * setter stores its variable, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears the flags under the same lock and refreshes only the view groups
 * whose bits were set. Views that receive values sit at binding slots 0 to 10; views reached only
 * by id sit at slots 11 to 29 via sViewsWithIds.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class DialogRatingDetailsBindingImpl extends DialogRatingDetailsBinding {

    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 30-entry bindings array. These views carry no bound
        // values, unlike slots 0 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_close, 11);
        sViewsWithIds.put(R.id.view_border_profile, 12);
        sViewsWithIds.put(R.id.rating_view, 13);
        sViewsWithIds.put(R.id.tv_additional_rating, 14);
        sViewsWithIds.put(R.id.iv_star_5, 15);
        sViewsWithIds.put(R.id.progress_bar_5_star, 16);
        sViewsWithIds.put(R.id.tv_5_star_amount, 17);
        sViewsWithIds.put(R.id.iv_star_4, 18);
        sViewsWithIds.put(R.id.progress_bar_4_star, 19);
        sViewsWithIds.put(R.id.tv_4_star_amount, 20);
        sViewsWithIds.put(R.id.iv_star_3, 21);
        sViewsWithIds.put(R.id.progress_bar_3_star, 22);
        sViewsWithIds.put(R.id.tv_3_star_amount, 23);
        sViewsWithIds.put(R.id.iv_star_2, 24);
        sViewsWithIds.put(R.id.progress_bar_2_star, 25);
        sViewsWithIds.put(R.id.tv_2_star_amount, 26);
        sViewsWithIds.put(R.id.iv_star_1, 27);
        sViewsWithIds.put(R.id.progress_bar_1_star, 28);
        sViewsWithIds.put(R.id.tv_1_star_amount, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Phone text view; it has no public field and is held only so executeBindings can set its
     * text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogRatingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the total slot count, so every index read in the constructor below must stay under
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DialogRatingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Arguments follow
        // the superclass parameter order, not slot order: for example, btnClose comes from slot 11
        // and ivProfile from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[5]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (com.evleria.passpayapp.ui.view.RatingView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            );
        // Each view in slots 0 to 10 was located through its tag during mapping; the tag is
        // cleared once the view is held in a field.
        this.ivProfile.setTag(null);
        this.line.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAmountStars.setTag(null);
        this.tvAvarageRating.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvMaxRating.setTag(null);
        this.tvRating.setTag(null);
        this.tvRatingsTitle.setTag(null);
        // Marks root as belonging to this binding, so the binding can be found again from that
        // view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass refreshes both the profile and the rating
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x4 alone satisfies both the 0x5 and 0x6 masks
                // in executeBindings, so every bound view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones initial value that stands until
            // the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 33 and 31 are the ones the setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false, telling the caller this layout has no such
        // variable. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 33: ratingDetails
        if (33 == variableId) {
            setRatingDetails((com.evleria.passpayapp.data.response.profile.RatingDetails) variable);
        }
        // 31: profileData
        else if (31 == variableId) {
            setProfileData((com.evleria.passpayapp.data.response.profile.ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingDetails(@Nullable com.evleria.passpayapp.data.response.profile.RatingDetails RatingDetails) {
        this.mRatingDetails = RatingDetails;
        synchronized(this) {
            // Bit 0x1 alone passes the 0x5 test (0x1 & 0x5 = 1) and fails the 0x6 test (0x1 & 0x6
            // = 0), so only the rating views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Setting the same object again still marks it dirty and schedules another pass.
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setProfileData(@Nullable com.evleria.passpayapp.data.response.profile.ProfileData ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            // With only bit 0x2 set, 0x6 matches and 0x5 does not, so only the image, phone,
            // rating label and name views are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only the setters and invalidateAll ever trigger
        // a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs after this
            // point sets a fresh bit and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When a variable is null, these defaults are written: strings stay null, and the ints
        // stay 0, which as a visibility is View.VISIBLE and as a color is fully transparent.
        java.lang.String ratingDetailsDisplayExpiryViewMContext = null;
        int ratingDetailsRatingsTitleVisibility = 0;
        int ratingDetailsExpiryVisibility = 0;
        java.lang.String profileDataProfile = null;
        int ratingDetailsDetailsVisibility = 0;
        int ratingDetailsExpiredColor = 0;
        int androidxDatabindingEngineGraphicsDrawableLineViewRatingDetailsColor = 0;
        com.evleria.passpayapp.data.response.profile.RatingDetails ratingDetails = mRatingDetails;
        java.lang.String ratingDetailsRatingsTitle = null;
        java.lang.String ratingDetailsDisplayMaxRating = null;
        java.lang.String profileDataPhone = null;
        java.lang.String ratingDetailsDisplayAverageRating = null;
        com.evleria.passpayapp.data.response.profile.ProfileData profileData = mProfileData;
        java.lang.String profileDataRatingLabel = null;
        java.lang.String profileDataDisplayName = null;
        java.lang.String ratingDetailsRating = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // The expiry text, expired text color and line color are computed with the root
                // view's context.
                if (ratingDetails != null) {
                    // read ratingDetails.ratingsTitleVisibility()
                    ratingDetailsRatingsTitleVisibility = ratingDetails.ratingsTitleVisibility();
                    // read ratingDetails.displayExpiry(context)
                    ratingDetailsDisplayExpiryViewMContext = ratingDetails.displayExpiry(getRoot().getContext());
                    // read ratingDetails.expiryVisibility()
                    ratingDetailsExpiryVisibility = ratingDetails.expiryVisibility();
                    // read ratingDetails.getExpiredTextColor(context)
                    ratingDetailsExpiredColor = ratingDetails.getExpiredTextColor(getRoot().getContext());
                    // read ratingDetails.displayMaxRating()
                    ratingDetailsDisplayMaxRating = ratingDetails.displayMaxRating();
                    // read ratingDetails.detailsVisibility()
                    ratingDetailsDetailsVisibility = ratingDetails.detailsVisibility();
                    // read ratingDetails.getLineColor(context)
                    androidxDatabindingEngineGraphicsDrawableLineViewRatingDetailsColor = ratingDetails.getLineColor(getRoot().getContext());
                    // read ratingDetails.getRatingsTitle()
                    ratingDetailsRatingsTitle = ratingDetails.getRatingsTitle();
                    // read ratingDetails.displayAverageRating()
                    ratingDetailsDisplayAverageRating = ratingDetails.displayAverageRating();
                    // read ratingDetails.getRating()
                    ratingDetailsRating = ratingDetails.getRating();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (profileData != null) {
                    // read profileData.getProfile()
                    profileDataProfile = profileData.getProfile();
                    // read profileData.getPhone()
                    profileDataPhone = profileData.getPhone();
                    // read profileData.getRatingLabel()
                    profileDataRatingLabel = profileData.getRatingLabel();
                    // read profileData.getDisplayName()
                    profileDataDisplayName = profileData.getDisplayName();
                }
        }
        // These views are written even when profileData is null, so the phone, rating label and
        // name are cleared, and loadCircleImage gets a null path along with the default profile
        // drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfile, profileDataProfile, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountStars, profileDataRatingLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, profileDataDisplayName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The line color int is wrapped in a drawable to serve as the line view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.line, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingEngineGraphicsDrawableLineViewRatingDetailsColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvarageRating, ratingDetailsDisplayAverageRating);
            this.tvAvarageRating.setVisibility(ratingDetailsDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, ratingDetailsDisplayExpiryViewMContext);
            this.tvExpiry.setTextColor(ratingDetailsExpiredColor);
            this.tvExpiry.setVisibility(ratingDetailsExpiryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaxRating, ratingDetailsDisplayMaxRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRating, ratingDetailsRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingsTitle, ratingDetailsRatingsTitle);
            this.tvRatingsTitle.setVisibility(ratingDetailsRatingsTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingDetails
        flag 1 (0x2L): profileData
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
