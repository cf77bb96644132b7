/*
 * Shows a cancelable message dialog with a pointer image whose horizontal offset can be set. The
 * setters store values and apply them at once if the view exists; otherwise onCreated applies
 * them.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogInfoBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class InfoDialog extends BaseDialog<DialogInfoBinding>
{
	private String mMessage;
	/**
	 * Horizontal offset for the pointer image. Zero means no offset is applied when the dialog is
	 * created.
	 */
	private int mTranslationX;

	public InfoDialog(Context context)
	{
		super(context);
		setCancelable(true);
	}

	public InfoDialog setMessage(String message)
	{
		mMessage = message;
		if (mBinding != null) mBinding.tvInfoMessage.setText(mMessage);
		return this;
	}

	/**
	 * After creation any value is applied, including zero or negative ones, which onCreated skips.
	 */
	public void setPointerTranslationX(int translationX)
	{
		mTranslationX = translationX;
		if (mBinding != null) mBinding.ivPointer.setTranslationX(mTranslationX);
	}

	@Override
	protected void onCreated(Bundle savedInstanceState)
	{
		if (mMessage != null)
		{
			mBinding.tvInfoMessage.setText(mMessage);
		}

		// Only positive offsets are applied here, so a value of 0 or below stored before creation
		// leaves the pointer at its layout position.
		if (mTranslationX > 0)
		{
			mBinding.ivPointer.setTranslationX(mTranslationX);
		}
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.dialog_info;
	}
}
