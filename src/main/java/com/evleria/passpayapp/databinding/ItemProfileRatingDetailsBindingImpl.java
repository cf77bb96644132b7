/*
 * Fills a rating-details row from a nullable RatingDetails object. Four views get values: average
 * rating, expiry, ratings title and the root wrapper. The other twenty are found by id and only
 * exposed. setRatingDetails stores the object, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, reads seven values from the object
 * (two of them need the root view's Context), and writes text, visibility and expiry colour in one
 * block. invalidateAll, run by the constructor, sets bit 0x2 so the first pass runs even with no
 * details set.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ItemProfileRatingDetailsBindingImpl extends ItemProfileRatingDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 4 to 23; slots 0 to 3 hold the root and the three bound TextViews,
        // which the layout locates without an id lookup.
        sViewsWithIds.put(R.id.wrapper_more_info, 4);
        sViewsWithIds.put(R.id.btn_more_info, 5);
        sViewsWithIds.put(R.id.tv_rating, 6);
        sViewsWithIds.put(R.id.rating_view, 7);
        sViewsWithIds.put(R.id.tv_additional_rating, 8);
        sViewsWithIds.put(R.id.iv_star_5, 9);
        sViewsWithIds.put(R.id.progress_bar_5_star, 10);
        sViewsWithIds.put(R.id.tv_5_star_amount, 11);
        sViewsWithIds.put(R.id.iv_star_4, 12);
        sViewsWithIds.put(R.id.progress_bar_4_star, 13);
        sViewsWithIds.put(R.id.tv_4_star_amount, 14);
        sViewsWithIds.put(R.id.iv_star_3, 15);
        sViewsWithIds.put(R.id.progress_bar_3_star, 16);
        sViewsWithIds.put(R.id.tv_3_star_amount, 17);
        sViewsWithIds.put(R.id.iv_star_2, 18);
        sViewsWithIds.put(R.id.progress_bar_2_star, 19);
        sViewsWithIds.put(R.id.tv_2_star_amount, 20);
        sViewsWithIds.put(R.id.iv_star_1, 21);
        sViewsWithIds.put(R.id.progress_bar_1_star, 22);
        sViewsWithIds.put(R.id.tv_1_star_amount, 23);
    }

    public ItemProfileRatingDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are needed: 4 views located directly plus 20 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemProfileRatingDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (com.evleria.passpayapp.ui.view.RatingView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared only on the four views found without an id lookup; views found by id
        // keep theirs.
        this.tvAvarageRating.setTag(null);
        this.tvExpiry.setTag(null);
        this.tvRatingsTitle.setTag(null);
        this.wrapperRatingDetails.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single "rebind everything" bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 33 is accepted; any other id returns false. A value of another type throws
        // ClassCastException when cast.
        if (33 == variableId) {
            setRatingDetails((com.evleria.passpayapp.data.response.profile.RatingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRatingDetails(@Nullable com.evleria.passpayapp.data.response.profile.RatingDetails RatingDetails) {
        this.mRatingDetails = RatingDetails;
        synchronized(this) {
            // The object is stored before its bit is set under the lock, so the next pass sees it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 33, the same id setVariable accepts.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call during this pass sets a new
            // bit and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.profile.RatingDetails ratingDetails = mRatingDetails;
        int ratingDetailsRatingsTitleV = 0;
        java.lang.String stringValueOfRatingDetailsExpi = null;
        java.lang.String ratingDetailsDisplayAverage = null;
        java.lang.String ratingDetailsRatingsTitle = null;
        int ratingDetailsExpiryV = 0;
        int ratingDetailsExpiredTextColo = 0;
        // These defaults are what the views get when ratingDetails is null. Visibility 0 equals
        // View.VISIBLE, so all three views stay shown. Their text becomes null, and the expiry
        // colour 0 is fully transparent ARGB.
        int ratingDetailsDetailsVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All seven reads are guarded here, so a null object never reaches the getters.
                if (ratingDetails != null) {
                    // read ratingDetails.ratingsTitleVisibility()
                    ratingDetailsRatingsTitleV = ratingDetails.ratingsTitleVisibility();
                    // read ratingDetails.displayExpiry(getRoot().getContext())
                    stringValueOfRatingDetailsExpi = ratingDetails.displayExpiry(getRoot().getContext());
                    // read ratingDetails.expiryVisibility()
                    ratingDetailsExpiryV = ratingDetails.expiryVisibility();
                    // read ratingDetails.getExpiredTextColor(getRoot().getContext())
                    ratingDetailsExpiredTextColo = ratingDetails.getExpiredTextColor(getRoot().getContext());
                    // read ratingDetails.detailsVisibility()
                    ratingDetailsDetailsVisibility = ratingDetails.detailsVisibility();
                    // read ratingDetails.getRatingsTitle()
                    ratingDetailsRatingsTitle = ratingDetails.getRatingsTitle();
                    // read ratingDetails.displayAverageRating()
                    ratingDetailsDisplayAverage = ratingDetails.displayAverageRating();
                }
        }
        // The same 0x3 mask as above: any change to the details or a full invalidate rewrites all
        // seven attributes together, never only part of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAvarageRating, ratingDetailsDisplayAverage);
            this.tvAvarageRating.setVisibility(ratingDetailsDetailsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpiry, stringValueOfRatingDetailsExpi);
            // The colour is set before visibility, so the expiry view is already coloured when its
            // visibility changes.
            this.tvExpiry.setTextColor(ratingDetailsExpiredTextColo);
            this.tvExpiry.setVisibility(ratingDetailsExpiryV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatingsTitle, ratingDetailsRatingsTitle);
            this.tvRatingsTitle.setVisibility(ratingDetailsRatingsTitleV);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingDetails
        flag 1 (0x2L): null
    flag mapping end*/
}
