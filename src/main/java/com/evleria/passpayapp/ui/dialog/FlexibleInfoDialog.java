/*
 * Shows a small cancelable message bubble with a pointer anchored to a screen point, placed above
 * or below that point. Callers supply the anchor through setLocation and can also set the position
 * and left margin. Each setter stores its value and, once the views exist, reruns
 * displayInfoInPosition, which sets the window gravity and offsets and re-anchors the message and
 * pointer inside the layout. Nothing is positioned until a two-element location has been set.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogFlexibleInfoBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

/**
 * Special Dialog for displaying information custom position, any where in the screen.
 */
public class FlexibleInfoDialog extends BaseDialog<DialogFlexibleInfoBinding> {
    /**
     * Values for setShowPosition; any value other than SHOW_POSITION_TOP is laid out as bottom.
     */
    public static int SHOW_POSITION_TOP    = 0;
    public static int SHOW_POSITION_BOTTOM = 1;
    private       String mMessage;
    /**
     * Gap between the message and the layout edge, leaving room for the pointer.
     */
    private final int    mMarginForPointerEdge;
    /**
     * Width kept between the pointer and the bubble's right edge when the bubble is shifted left
     * to reach the anchor.
     */
    private final int    mServedWidthForPointer;
    /**
     * Anchor as x then y in pixels; mScreenHeight turns y into a distance from the bottom edge for
     * the top position.
     */
    private       int[]  mLocation;
    private       int    mScreenHeight;
    private       int    mDialogLeftMargin;
    private final int    mDialogWidth;
    private       int    mShowPosition = SHOW_POSITION_BOTTOM;

    public FlexibleInfoDialog(@NonNull Context context) {
        super(context);
        setCancelable(true);

        mMarginForPointerEdge = getContext().getResources().getDimensionPixelSize(R.dimen.dp12);
        mDialogLeftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.layout_margin_large);
        mDialogWidth = getContext().getResources().getDimensionPixelSize(R.dimen.width_dialog_information);
        mServedWidthForPointer = getContext().getResources().getDimensionPixelSize(R.dimen.dp25);
    }

    public FlexibleInfoDialog setMessage(String message) {
        this.mMessage = message;
        if (mBinding != null) mBinding.tvInfoMessage.setText(mMessage);
        return this;
    }

    public FlexibleInfoDialog setDialogLeftMargin(int dialogLeftMargin) {
        mDialogLeftMargin = dialogLeftMargin;
        if (mBinding != null) {
            displayInfoInPosition();
        }
        return this;
    }

    public FlexibleInfoDialog setShowPosition(int showPosition) {
        mShowPosition = showPosition;
        if (mBinding != null) {
            displayInfoInPosition();
        }
        return this;
    }

    /**
     * An array that is not of length two makes displayInfoInPosition return without moving
     * anything.
     */
    public void setLocation(int[] location, int screenHeight) {
        this.mLocation = location;
        this.mScreenHeight = screenHeight;

        if (mBinding != null) {
            displayInfoInPosition();
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_flexible_info;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        if (mMessage != null) mBinding.tvInfoMessage.setText(mMessage);
        displayInfoInPosition();
    }

    private void displayInfoInPosition() {
        Window window = getWindow();
        if (window == null)
            return;

        // With no valid anchor, the window keeps its default gravity and offsets.
        if (mLocation == null || mLocation.length != 2)
            return;

        ConstraintLayout.LayoutParams lpMessage = (ConstraintLayout.LayoutParams) mBinding.tvInfoMessage.getLayoutParams();
        ConstraintLayout.LayoutParams lpPointer = (ConstraintLayout.LayoutParams) mBinding.ivPointer.getLayoutParams();

        // Top places the bubble above the anchor: bottom gravity makes y count upward, the message
        // and pointer are pinned to the bottom, and the pointer is flipped to point down.
        if (mShowPosition == SHOW_POSITION_TOP) {
            window.setGravity(Gravity.START | Gravity.BOTTOM);

            lpMessage.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lpMessage.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            lpMessage.topMargin = 0;
            lpMessage.bottomMargin = mMarginForPointerEdge;

            lpPointer.topToTop = ConstraintLayout.LayoutParams.UNSET;
            lpPointer.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.ivPointer.setRotation(180);

            // Example: an anchor y of 1500 on a 2000 px screen gives (1500 - 2000) * -1 = 500, so
            // the window's bottom sits 500 px above the screen bottom.
            window.getAttributes().y = (mLocation[1] - mScreenHeight) * (-1);
        } else { // == SHOW_POSITION_BOTTOM
            lpMessage.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lpMessage.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;
            lpMessage.topMargin = mMarginForPointerEdge;
            lpMessage.bottomMargin = 0;

            lpPointer.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            lpPointer.bottomToBottom = ConstraintLayout.LayoutParams.UNSET;

            window.setGravity(Gravity.START | Gravity.TOP);
            mBinding.ivPointer.setRotation(0);

            // Bottom places the window top 8 dp above the anchor, with the unrotated pointer at
            // the top edge.
            window.getAttributes().y = mLocation[1] -
                    getContext().getResources().getDimensionPixelSize(R.dimen.dp8);
        }

        // Set the horizontal position for the dialog
        if (mLocation[0] > (mDialogLeftMargin + mDialogWidth - mServedWidthForPointer)) {
            // Example: margin 40, width 300 and pointer space 60 give a threshold of 280; an
            // anchor x of 350 gives x = 350 - 300 + 60 = 110 and a pointer shift of 240.
            int x = mLocation[0] - mDialogWidth + mServedWidthForPointer;
            window.getAttributes().x = x;
            mBinding.ivPointer.setTranslationX(mLocation[0] - x);
        } else {
            // Otherwise the bubble stays at the left margin; an anchor x of 200 with margin 40
            // shifts the pointer by 160.
            window.getAttributes().x = mDialogLeftMargin;
            mBinding.ivPointer.setTranslationX(mLocation[0] - mDialogLeftMargin);
        }
    }
}
