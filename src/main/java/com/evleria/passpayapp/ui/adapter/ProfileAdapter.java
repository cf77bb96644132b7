/*
 * Feeds a RecyclerView of profile rows. Position 0 is always a row of fixed options. Position 1 is
 * a rating-details row, present only while rating data is set. After those come one row per
 * ListInfo entry. getItemViewType picks view type 1, 2 or 3 from the position and the current
 * data, onCreateViewHolder inflates the matching data-binding holder, and onBindViewHolder hands
 * the adapter's shared state to that holder's bindData. Taps in every row go back through a single
 * OnOptionClickListener, and each holder checks it for null before calling it.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.LabelValue;
import com.evleria.passpayapp.data.response.profile.Rating;
import com.evleria.passpayapp.data.response.profile.RatingDetails;
import com.evleria.passpayapp.data.response.profile.other.ListInfo;
import com.evleria.passpayapp.data.response.profile.other.ListInfoData;
import com.evleria.passpayapp.databinding.ItemProfileFixedHolderBinding;
import com.evleria.passpayapp.databinding.ItemProfileListInfoHolderBinding;
import com.evleria.passpayapp.databinding.ItemProfileRatingDetailsBinding;
import com.evleria.passpayapp.databinding.LayoutLabelValueBinding;

public class ProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to every holder on each bind. It may be null, in which case taps do nothing.
     */
    private final OnOptionClickListener mOnOptionClickListener;
    /**
     * Fixed for the adapter's lifetime. It decides whether the fixed row shows the blocked-list
     * option.
     */
    private final boolean mEnabledBlockPassenger;

    /**
     * When non-null, an extra row is inserted at position 1 and every list row moves down by one.
     */
    private RatingDetails mRatingDetails;
    /**
     * When null, no list rows are counted. When set, getListInfo() must return a non-null list,
     * because getItemCount reads its size.
     */
    private ListInfoData mListInfoData;

    public ProfileAdapter(OnOptionClickListener onOptionClickListener, boolean enabledBlockPassenger) {
        mOnOptionClickListener = onOptionClickListener;
        mEnabledBlockPassenger = enabledBlockPassenger;
    }

    /**
     * Passing null removes the rating row. A full refresh is used because adding or removing
     * position 1 shifts the index of every list row after it.
     */
    public synchronized void setRatingDetails(RatingDetails ratingDetails) {
        mRatingDetails = ratingDetails;
        notifyDataSetChanged();
    }

    /**
     * Replaces any previous list data.
     */
    public synchronized void setListInfoData(ListInfoData listInfoData) {
        // Passing null drops all list rows and leaves only the fixed row and the optional rating
        // row.
        mListInfoData = listInfoData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch builds a list holder for type 3 and for any other value.
        switch (viewType) {
            case 1:
                return FixedItemHolder.getInstance(parent);
            case 2:
                return RatingDetailsHolder.getInstance(parent);
            default:
                return ListInfoItemHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // There is no default branch, so a view type other than 1, 2 or 3 binds nothing.
        switch (getItemViewType(position)) {
            case 1:
                ((FixedItemHolder) holder).bindData(mEnabledBlockPassenger, mOnOptionClickListener);
                break;
            case 2:
                ((RatingDetailsHolder) holder).bindData(mRatingDetails, mOnOptionClickListener);
                break;
            case 3:
                // Turns the adapter position into an index in the ListInfo list. With rating
                // details set, position 2 maps to index 0; without them, position 1 maps to index
                // 0.
                int realPosition = mRatingDetails == null ? position - 1 : position - 2;
                ((ListInfoItemHolder) holder).bindData(mListInfoData, realPosition, mOnOptionClickListener);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The fixed options row always sits at the top, whatever data is set.
        if (position == 0) {
            return 1;
        }

        // Position 1 is the rating row only when rating details exist. Otherwise it is already the
        // first list row, for example type 3 with no rating data.
        if (position == 1 && mRatingDetails != null) {
            return 2;
        }

        return 3;
    }

    @Override
    public int getItemCount() {
        // Counts the fixed row plus the optional rating row. For example, rating set and 3 list
        // entries gives 2 + 3 = 5, while no rating and no list gives 1.
        int size = mRatingDetails != null ? 2 : 1;
        return mListInfoData != null ? size + mListInfoData.getListInfo().size() : size;
    }

    public static class FixedItemHolder extends RecyclerView.ViewHolder {

        /**
         * Assigned only by getInstance. A holder built with the constructor alone has a null
         * binding, and bindData would throw.
         */
        ItemProfileFixedHolderBinding mBinding;

        public FixedItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Inflates without attaching to the parent, because RecyclerView adds the holder's view
         * itself.
         */
        public static FixedItemHolder getInstance(ViewGroup parent) {
            ItemProfileFixedHolderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_profile_fixed_holder,
                    parent,
                    false);

            FixedItemHolder holder = new FixedItemHolder(binding.getRoot());
            holder.mBinding = binding;
            return holder;
        }

        /**
         * Listeners are reassigned on every bind, so a recycled holder always calls the listener
         * it is given now. The blocked-list entry is GONE rather than INVISIBLE, so it takes no
         * space when the option is off.
         */
        public void bindData(boolean enabledBlockPassenger, OnOptionClickListener onOptionClickListener) {
            mBinding.tvBlockedList.setVisibility(enabledBlockPassenger ? View.VISIBLE : View.GONE);

            mBinding.tvPersonalInformation.setOnClickListener(v -> {
                if (onOptionClickListener != null) {
                    onOptionClickListener.onPersonalInfoClicked();
                }
            });

            mBinding.tvVehicleDetails.setOnClickListener(v -> {
                if (onOptionClickListener != null) {
                    onOptionClickListener.onVehicleDetailsClicked();
                }
            });

            mBinding.tvAdditionalDocs.setOnClickListener(v -> {
                if (onOptionClickListener != null) {
                    onOptionClickListener.onAdditionalDocsClicked();
                }
            });

            mBinding.tvBlockedList.setOnClickListener(v -> {
                if (onOptionClickListener != null) {
                    onOptionClickListener.onBlockedListClicked();
                }
            });
        }
    }

    public static class RatingDetailsHolder extends RecyclerView.ViewHolder {

        ItemProfileRatingDetailsBinding mBinding;

        public RatingDetailsHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static RatingDetailsHolder getInstance(ViewGroup parent) {
            ItemProfileRatingDetailsBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_profile_rating_details,
                    parent,
                    false);

            RatingDetailsHolder holder = new RatingDetailsHolder(binding.getRoot());
            holder.mBinding = binding;
            return holder;
        }

        /**
         * With null details the whole block is hidden. Views filled by an earlier bind keep their
         * content but cannot be seen.
         */
        public void bindData(RatingDetails ratingDetails, OnOptionClickListener onOptionClickListener) {
            if (ratingDetails != null) {
                mBinding.wrapperRatingDetails.setVisibility(View.VISIBLE);

                // getDetailsUrl() must be non-null. A blank or whitespace-only URL hides the
                // more-info area. Otherwise the wrapper and the button share one listener, so
                // tapping either opens the same URL.
                if (!ratingDetails.getDetailsUrl().isBlank()) {
                    mBinding.wrapperMoreInfo.setVisibility(View.VISIBLE);
                    View.OnClickListener onClickListener = view -> {
                        if (onOptionClickListener != null) {
                            onOptionClickListener.onDetailsClicked(ratingDetails.getDetailsUrl());
                        }
                    };
                    mBinding.wrapperMoreInfo.setOnClickListener(onClickListener);
                    mBinding.btnMoreInfo.setOnClickListener(onClickListener);
                } else {
                    mBinding.wrapperMoreInfo.setVisibility(View.GONE);
                }

                mBinding.setRatingDetails(ratingDetails);

                Context context = mBinding.getRoot().getContext();

                // Selecting these text views lets them scroll when their layout uses marquee
                // ellipsizing.
                mBinding.tvRatingsTitle.setSelected(true);
                mBinding.tvExpiry.setSelected(true);
                mBinding.tvAvarageRating.setSelected(true);

                // Read once and reused for the overall star view and for each per-star icon below.
                int starColor = ratingDetails.getStarColor(context);
                mBinding.ratingView.setNumStarsAndRating(
                        ratingDetails.getMaxRatingValue(),
                        ratingDetails.getRatingValue()
                );
                mBinding.ratingView.setColors(
                        ratingDetails.getStarBgColor(context),
                        starColor
                );
                mBinding.ratingView.reRenderRatingView();

                spannableRating(ratingDetails);
                spannableAdditionalRatingColor(ratingDetails);

                int progressColor = ratingDetails.getProgressColor(context);
                int progressBgColor = ratingDetails.getProgressBgColor(context);

                // Each Rating fills only the row that matches its star count, 1 to 5, and any
                // other count is skipped. Every bar's maximum is the total number of ratings, so
                // the fill shows a share. For example, 30 ratings out of 120 gives a quarter-full
                // bar. Rows with no matching Rating keep whatever they showed before.
                for (Rating rating : ratingDetails.getRatings()) {
                    switch (rating.getStarAmount()) {
                        case 1:
                            mBinding.ivStar1.setColorFilter(starColor);
                            setProgressBarColors(mBinding.progressBar1Star, progressBgColor, progressColor);
                            mBinding.progressBar1Star.setMax(ratingDetails.getTotalRatingsAmount());
                            mBinding.progressBar1Star.setProgress(rating.getRatingAmount());
                            mBinding.tv1StarAmount.setText(String.valueOf(rating.getRatingAmount()));
                            break;
                        case 2:
                            mBinding.ivStar2.setColorFilter(starColor);
                            setProgressBarColors(mBinding.progressBar2Star, progressBgColor, progressColor);
                            mBinding.progressBar2Star.setMax(ratingDetails.getTotalRatingsAmount());
                            mBinding.progressBar2Star.setProgress(rating.getRatingAmount());
                            mBinding.tv2StarAmount.setText(String.valueOf(rating.getRatingAmount()));
                            break;
                        case 3:
                            mBinding.ivStar3.setColorFilter(starColor);
                            setProgressBarColors(mBinding.progressBar3Star, progressBgColor, progressColor);
                            mBinding.progressBar3Star.setMax(ratingDetails.getTotalRatingsAmount());
                            mBinding.progressBar3Star.setProgress(rating.getRatingAmount());
                            mBinding.tv3StarAmount.setText(String.valueOf(rating.getRatingAmount()));
                            break;
                        case 4:
                            mBinding.ivStar4.setColorFilter(starColor);
                            setProgressBarColors(mBinding.progressBar4Star, progressBgColor, progressColor);
                            mBinding.progressBar4Star.setMax(ratingDetails.getTotalRatingsAmount());
                            mBinding.progressBar4Star.setProgress(rating.getRatingAmount());
                            mBinding.tv4StarAmount.setText(String.valueOf(rating.getRatingAmount()));
                            break;
                        case 5:
                            mBinding.ivStar5.setColorFilter(starColor);
                            setProgressBarColors(mBinding.progressBar5Star, progressBgColor, progressColor);
                            mBinding.progressBar5Star.setMax(ratingDetails.getTotalRatingsAmount());
                            mBinding.progressBar5Star.setProgress(rating.getRatingAmount());
                            mBinding.tv5StarAmount.setText(String.valueOf(rating.getRatingAmount()));
                            break;
                    }
                }
            } else {
                mBinding.wrapperRatingDetails.setVisibility(View.GONE);
            }
        }

        /**
         * Styles the rating text so the leading number stands out. displayRating() must start with
         * getRating() and be at least as long, or setSpan throws. For example, rating "4.8" inside
         * "4.8 / 5" gives "4.8" at 40dp in bold and " / 5" at 17dp. The true argument makes the
         * sizes dip rather than pixels.
         */
        private void spannableRating(RatingDetails ratingDetails) {
            String text = ratingDetails.displayRating();
            String rating = ratingDetails.getRating();

            Spannable wordToSpan = new SpannableString(text);

            wordToSpan.setSpan(new AbsoluteSizeSpan(40, true), 0, rating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            wordToSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, rating.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            wordToSpan.setSpan(new AbsoluteSizeSpan(17, true), rating.length(), text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            mBinding.tvRating.setText(wordToSpan);
            mBinding.tvRating.setSelected(true);
        }

        private void spannableAdditionalRatingColor(RatingDetails ratingDetails) {
            // Runs only while expiryVisibility() reports VISIBLE. In every other state
            // tvAdditionalRating keeps its previous text.
            if (ratingDetails.expiryVisibility() == View.VISIBLE) {
                String additionalRating = ratingDetails.getAdditionalRating();
                String displayAdditionalRating = ratingDetails.displayAdditionalRating();

                int displayAdditionalRatingLength = displayAdditionalRating.length();

                // Treats the additional rating as the tail of the display string and colors only
                // that tail. For example, display text of length 10 ending with "4.5" gives start
                // 7 and end 10. If the tail does not match, a different span is colored, and a
                // negative start throws.
                int start = displayAdditionalRatingLength - additionalRating.length();
                int end = displayAdditionalRatingLength;

                Spannable wordToSpan = new SpannableString(displayAdditionalRating);

                int color = ratingDetails.getAdditionalRatingColor(mBinding.getRoot().getContext());

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                wordToSpan.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mBinding.tvAdditionalRating.setText(wordToSpan);
                mBinding.tvAdditionalRating.setSelected(true);
            }
        }

        /**
         * Requires the bar's progress drawable to be a LayerDrawable whose background layer is a
         * GradientDrawable and whose progress layer is a ClipDrawable, or the casts throw. The
         * background gets a plain fill color. The progress layer is tinted with SRC_IN, which
         * keeps its shape and clipping but replaces its color.
         */
        private void setProgressBarColors(ProgressBar progressBar, int progressBgColor, int progressColor) {
            LayerDrawable ld = (LayerDrawable) progressBar.getProgressDrawable();

            GradientDrawable progressDrawableBg = (GradientDrawable) ld.findDrawableByLayerId(android.R.id.background);
            ClipDrawable progressDrawableProgress = (ClipDrawable) ld.findDrawableByLayerId(android.R.id.progress);

            progressDrawableBg.setColor(progressBgColor);

            progressDrawableProgress.setColorFilter(
                    progressColor,
                    PorterDuff.Mode.SRC_IN
            );
        }
    }

    public static class ListInfoItemHolder extends RecyclerView.ViewHolder {

        ItemProfileListInfoHolderBinding mBinding;

        public ListInfoItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ListInfoItemHolder getInstance(ViewGroup parent) {
            ItemProfileListInfoHolderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.item_profile_list_info_holder,
                    parent,
                    false
            );

            ListInfoItemHolder holder = new ListInfoItemHolder(binding.getRoot());
            holder.mBinding = binding;
            return holder;
        }

        public void bindData(ListInfoData listInfoData, int position, OnOptionClickListener onOptionClickListener) {
            // Indices outside the list leave the holder as it was. listInfoData is non-null here,
            // because type 3 rows are counted only when list data is set.
            if (position < 0 || position >= listInfoData.getListInfo().size()) {
                return;
            }

            ListInfo listInfo = listInfoData.getListInfo().get(position);

            // The more-info link can appear only on the first list row, and only when the
            // list-level URL is not blank.
            if (position == 0 && !listInfoData.getDetailsUrl().isBlank()) {
                mBinding.wrapperMoreInfo.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = v -> {
                    if (onOptionClickListener != null) {
                        onOptionClickListener.onDetailsClicked(listInfoData.getDetailsUrl());
                    }
                };
                mBinding.wrapperMoreInfo.setOnClickListener(onClickListener);
                mBinding.btnMoreInfo.setOnClickListener(onClickListener);
            } else {
                mBinding.wrapperMoreInfo.setVisibility(View.GONE);
            }

            mBinding.tvTitle.setText(listInfo.getTitle());

            // A recycled holder still has label rows from its previous item. Clearing them first
            // stops rows from piling up across binds.
            mBinding.wrapperListInfo.removeAllViews();

            // An empty URL hides the info button. Any other value shows it and wires it to this
            // entry's own URL, not the list-level one.
            if (listInfo.getDetailsUrl().isEmpty()) {
                mBinding.btnInfo.setVisibility(View.GONE);
            } else {
                mBinding.btnInfo.setOnClickListener(view -> {
                    if (onOptionClickListener != null) {
                        onOptionClickListener.onDetailsClicked(listInfo.getDetailsUrl());
                    }
                });
                mBinding.btnInfo.setVisibility(View.VISIBLE);
            }

            // Counts label rows so that addLabelValue can tell the first row from the rest.
            int index = 0;
            for (LabelValue labelValue : listInfo.getLabelsValues()) {
                addLabelValue(listInfo.getAlignment(), labelValue, index++);
            }
        }

        /**
         * Builds one label/value row and appends it to the wrapper. Rows appear in the order of
         * getLabelsValues().
         */
        private void addLabelValue(String alignment, LabelValue labelValue, int index) {
            LayoutLabelValueBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(mBinding.wrapperListInfo.getContext()),
                    R.layout.layout_label_value,
                    mBinding.wrapperListInfo,
                    false
            );

            binding.setLabelValue(labelValue);

            // The first row's top line starts at the edge with no left margin. Later rows keep the
            // inset set in their layout.
            if (index == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewTopLine.getLayoutParams();
                layoutParams.leftMargin = 0;
                binding.viewTopLine.setLayoutParams(layoutParams);
            }

            // Only the exact, case-sensitive string "LEFT" aligns values to the start. Any other
            // value, such as "left" or "RIGHT", aligns them to the end. A null alignment throws.
            int gravity = alignment.equals("LEFT") ? Gravity.START : Gravity.END;
            binding.tvValue.setGravity(gravity | Gravity.CENTER_VERTICAL);

            // The row was inflated with the wrapper as parent but not attached, so it gets the
            // wrapper's layout params and is then added explicitly here.
            mBinding.wrapperListInfo.addView(binding.getRoot());
        }
    }

    /**
     * Receives every tap from the three row types. onDetailsClicked gets a URL from the rating
     * details, the list data or a single list entry, depending on which row was tapped.
     */
    public interface OnOptionClickListener {
        void onPersonalInfoClicked();

        void onVehicleDetailsClicked();

        void onAdditionalDocsClicked();

        void onBlockedListClicked();

        void onDetailsClicked(String detailsUrl);
    }
}
