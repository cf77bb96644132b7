/*
 * Presents a cancelable dialog pinned to the bottom of the screen that asks whether to block a
 * user, with a list of selectable reasons from BlockReasonsData. The title shows the username in
 * bold. The Block button stays enabled only while the adapter reports that the selection fits its
 * min/max rule, and this is checked again after every selection change. Tapping Block passes the
 * selected reasons to OnBlockUserListener and dismisses. Reasons are loaded on creation and loaded
 * again on every show.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.block.BlockReason;
import com.evleria.passpayapp.data.response.block.BlockReasonsData;
import com.evleria.passpayapp.databinding.DialogBlockUserBinding;
import com.evleria.passpayapp.ui.adapter.BlockReasonsAdapter;
import com.evleria.passpayapp.ui.base.BaseDialog;

import java.util.List;

public class BlockUserDialog extends BaseDialog<DialogBlockUserBinding> implements View.OnClickListener {
    private final String mUsername;
    private final BlockReasonsData mBlockReasonsData;
    private BlockReasonsAdapter mBlockReasonsAdapter;
    /**
     * Optional; when it is unset, Block only dismisses.
     */
    private OnBlockUserListener mOnBlockUserListener;

    public BlockUserDialog(Context context, String username, BlockReasonsData blockReasonsData) {
        super(context);
        mUsername = username;
        mBlockReasonsData = blockReasonsData;
        setCancelable(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_block_user;
    }

    public void setOnBlockUserListener(OnBlockUserListener onBlockUserListener) {
        mOnBlockUserListener = onBlockUserListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window transparent, full width and as tall as its content, pinned to the
        // bottom with a slide-up animation.
        final Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogSlideUp);
        }
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // A dialog recreated from saved state is dismissed instead of being rebuilt.
        if (savedInstanceState == null) {
            mBinding.btnBlock.setOnClickListener(this);
            displayInformation();
        } else {
            dismiss();
        }
    }

    private void displayInformation() {
        // The adapter, layout manager and bold title are set up once. Later calls only reload the
        // items and refresh the list visibility and the button state.
        if (mBlockReasonsAdapter == null) {
            mBlockReasonsAdapter = new BlockReasonsAdapter((reason, position) -> {
                // Each selection change checks isMatchMinMax again, so Block switches on or off as
                // the count enters or leaves the allowed range.
                mBinding.btnBlock.setEnabled(mBlockReasonsAdapter.isMatchMinMax());
                if (reason.getKey() == 0) {
                    hideKeyBoard();
                }
            });
            mBinding.listReasons.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.listReasons.setAdapter(mBlockReasonsAdapter);
            final String titleBlockUser = getString(R.string.block_title_s, mUsername);
            // Without arguments the format string keeps its literal %s, so the index of %s is
            // where the username begins in the formatted title. For a template "Block %s?" and
            // username "ab12", start is 6 and end is 6 + 4 = 10, which covers exactly "ab12".
            final String textPlaceholder = getString(R.string.block_title_s);
            final SpannableString spannableString = new SpannableString(titleBlockUser);
            // Bold the user name where the placeholder sits in the title
            final int start = textPlaceholder.indexOf("%s");
            final int end = start + mUsername.length();
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.tvBlockTitle.setText(spannableString);
        }
        mBlockReasonsAdapter.addNewAllItems(mBlockReasonsData);

        // The list is hidden when there are no reasons or when maxSelection is zero or less.
        mBinding.listReasons.setVisibility(mBlockReasonsData.getReasons().size() > 0 && mBlockReasonsData.getMaxSelection() > 0 ? View.VISIBLE : View.GONE);
        mBinding.btnBlock.setEnabled(mBlockReasonsAdapter.isMatchMinMax());
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.btn_block) {
            if (mOnBlockUserListener != null) {
                mOnBlockUserListener.onBlockUser(mBlockReasonsAdapter.getSelectedReasons());
            }
            dismiss();
        }
    }

    @Override
    public void show() {
        // super.show() runs first so that the creation pass has built the adapter before items are
        // loaded into it.
        super.show();
        mBlockReasonsAdapter.addNewAllItems(mBlockReasonsData);
    }

    public interface OnBlockUserListener {
        void onBlockUser(List<BlockReason> selectedReasons);
    }
}
