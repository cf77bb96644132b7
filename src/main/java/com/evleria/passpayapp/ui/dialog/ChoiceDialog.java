/*
 * Builds a list of full-width buttons, one per title, pinned to the bottom of the screen. An
 * optional title sits above the list and an optional Cancel button below it. Each generated button
 * carries its list index as a tag, and a tap reports that index to OnButtonClickListener. Every
 * tap, Cancel included, dismisses. The setters return this for chaining; once the binding exists
 * they redraw the affected part at once, otherwise onCreated draws from the stored fields. The
 * dialog is not cancelable unless setDialogCancelable changes that.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogChoiceBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class ChoiceDialog extends BaseDialog<DialogChoiceBinding> implements View.OnClickListener {
    /**
     * Pixel sizes read from dimension resources and used for button padding and margins.
     */
    private final int mPaddingSmall;
    private final int mPaddingLarge;
    private String mTitle;
    private List<String> mButtonTitles;
    /**
     * The Cancel button shows unless it is turned off.
     */
    private boolean mCancelButtonVisible = true;
    private OnButtonClickListener mOnButtonClickListener;

    public ChoiceDialog(Context context) {
        this(context, null, null, null);
    }

    public ChoiceDialog(Context context, List<String> titles, OnButtonClickListener listener) {
        this(context, null, titles, listener);
    }

    public ChoiceDialog(Context context, String title, List<String> titles, OnButtonClickListener listener) {
        super(context);
        // The window is styled in the constructor: transparent background, full width, height of
        // its content, bottom gravity and a slide-up animation.
        final Window window = getWindow();
        if (getWindow() != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogSlideUp);
        }
        setCancelable(false);
        mTitle = title;
        // A null title list becomes an empty one, so onCreated adds no choice buttons.
        mButtonTitles = titles == null ? new ArrayList<>() : titles;
        mOnButtonClickListener = listener;
        mPaddingSmall = context.getResources().getDimensionPixelSize(R.dimen.layout_margin_small);
        mPaddingLarge = context.getResources().getDimensionPixelSize(R.dimen.layout_margin_large);
    }

    public ChoiceDialog setCancelButtonVisible(boolean cancelButtonVisible) {
        mCancelButtonVisible = cancelButtonVisible;
        if (mBinding != null) {
            mBinding.btnCancel.setVisibility(mCancelButtonVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    public ChoiceDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        mBinding.btnCancel.setVisibility(mCancelButtonVisible ? View.VISIBLE : View.GONE);
        displayTitle();
        displayAllButtonTitles();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_choice;
    }

    private void displayAllButtonTitles() {
        // The container is cleared first, so a redraw after setButtonTitles replaces the buttons
        // instead of adding more.
        mBinding.wrapperButtons.removeAllViews();
        for (int i = 0; i < mButtonTitles.size(); i++) {
            final Button button = new Button(getContext());
            button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_rect_corner_primary));
            button.setText(mButtonTitles.get(i));
            button.setAllCaps(false);
            button.setTextColor(Color.WHITE);
            // The dimension is already in pixels, so the unit is set to px to keep it from being
            // scaled a second time.
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.text_size_default));
            button.setPadding(mPaddingLarge, mPaddingSmall, mPaddingLarge, mPaddingSmall);
            // The tag is the button's position in mButtonTitles, which onClick reports back. For
            // titles ["Camera", "Gallery"], the second button is tagged 1.
            button.setTag(i);
            button.setOnClickListener(this);

            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.height_button_in_dialog));
            // Only the first button gets a top margin. Every button gets side and bottom margins,
            // so neighbouring buttons sit one small margin apart.
            if (i == 0) {
                layoutParams.topMargin = mPaddingSmall;
            }
            layoutParams.leftMargin = mPaddingSmall;
            layoutParams.rightMargin = mPaddingSmall;
            layoutParams.bottomMargin = mPaddingSmall;

            mBinding.wrapperButtons.addView(button);
            // These layout params are applied after addView and replace the ones the container
            // assigned.
            button.setLayoutParams(layoutParams);
        }
        mBinding.btnCancel.setOnClickListener(this);
    }

    private void displayTitle() {
        // Only null hides the title. An empty string leaves the view visible with no text.
        if (mTitle == null) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setText(mTitle);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public ChoiceDialog setTitle(String title) {
        mTitle = title;
        if (mBinding != null) {
            displayTitle();
        }
        return this;
    }

    public ChoiceDialog setButtonTitles(List<String> titles) {
        mButtonTitles = titles;
        if (mBinding != null) {
            displayAllButtonTitles();
        }
        return this;
    }

    public ChoiceDialog setOnButtonClickListener(OnButtonClickListener listener) {
        mOnButtonClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Cancel, and any view without an Integer tag, skip the callback but still dismiss.
        if (v.getId() != R.id.btn_cancel) {
            if (v.getTag() instanceof Integer) {
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClicked((int) v.getTag());
                }
            }
        }
        dismiss();
    }

    public interface OnButtonClickListener {
        void onButtonClicked(int index);
    }
}
