/*
 * Shows a dialog that cannot be cancelled, with an optional title, an HTML message and one action
 * button. The values come from the full constructor or from chainable setters. Each setter stores
 * its value and pushes it to the view if the binding already exists, and onCreated applies every
 * stored value, so the setters work before or after creation. Tapping the button can dismiss the
 * dialog and then notifies the listener.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogInformationBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class InformationDialog extends BaseDialog<DialogInformationBinding> implements View.OnClickListener
{
	private String mTitle;
	private String mMessage;
	private int mMessageGravity;
	private String mButtonTitle;
	/**
	 * When true, a tap on the button dismisses the dialog before the listener is called.
	 */
	private boolean mDismissAfterAction;
	private OnActionButtonClickListener mOnActionButtonClickListener;

	public InformationDialog(Context context, String title, String message, String buttonTitle, boolean dismissAfterAction, OnActionButtonClickListener onActionButtonClickListener)
	{
		super(context);
		setCancelable(false);
		mTitle = title;
		mMessage = message;
		mButtonTitle = buttonTitle;
		mDismissAfterAction = dismissAfterAction;
		mOnActionButtonClickListener = onActionButtonClickListener;
		// Horizontally centred message text is the default until setMessageGravity changes it.
		mMessageGravity = Gravity.CENTER_HORIZONTAL;
	}

	public InformationDialog(Context context)
	{
		super(context);
		setCancelable(false);
		mMessageGravity = Gravity.CENTER_HORIZONTAL;
	}

	public InformationDialog setTitle(String title)
	{
		mTitle = title;
		handleDisplayTitle();
		return this;
	}

	public InformationDialog setMessage(String message)
	{
		mMessage = message;
		handleDisplayMessage();
		return this;
	}

	public InformationDialog setMessageGravity(int gravity)
	{
		mMessageGravity = gravity;
		if (mBinding != null)
		{
			mBinding.tvMessage.setGravity(gravity);
		}
		return this;
	}

	/**
	 * A null title is replaced by the "ok" string. An empty string is stored as it is, but
	 * handleDisplayButtonTitle still shows "ok" for it.
	 */
	public InformationDialog setButtonTitle(String title)
	{
		if (title == null)
		{
			mButtonTitle = getString(R.string.ok);
		}
		else
		{
			mButtonTitle = title;
		}
		handleDisplayButtonTitle();
		return this;
	}

	public InformationDialog setDismissAfterAction(boolean dismissAfterAction)
	{
		mDismissAfterAction = dismissAfterAction;
		return this;
	}

	public InformationDialog setOnActionButtonClickListener(OnActionButtonClickListener onActionButtonClickListener)
	{
		mOnActionButtonClickListener = onActionButtonClickListener;
		return this;
	}

	@Override
	protected void onCreated(Bundle savedInstanceState)
	{
		// The content wrapper gets BaseDialog's dialog width before any text is applied.
		ViewGroup.LayoutParams params = mBinding.wrapperContent.getLayoutParams();
		params.width = getDialogWidth();
		mBinding.wrapperContent.setLayoutParams(params);
		handleDisplayTitle();
		handleDisplayMessage();
		mBinding.tvMessage.setGravity(mMessageGravity);
		handleDisplayButtonTitle();
		mBinding.btnAction.setOnClickListener(this);
	}

	private void handleDisplayTitle()
	{
		if (mBinding != null)
		{
			// A null or empty title hides the title view, so the message moves up instead of
			// leaving a blank line.
			if (TextUtils.isEmpty(mTitle))
			{
				mBinding.tvTitle.setVisibility(View.GONE);
			}
			else
			{
				mBinding.tvTitle.setVisibility(View.VISIBLE);
				mBinding.tvTitle.setText(mTitle);
			}
		}
	}

	private void handleDisplayMessage()
	{
		// A null message leaves whatever text the view already shows.
		if (mBinding != null && mMessage != null)
		{
			mBinding.tvMessage.setHtml(mMessage);
		}
	}

	private void handleDisplayButtonTitle()
	{
		if (mBinding != null)
		{
			if (TextUtils.isEmpty(mButtonTitle))
			{
				mBinding.btnAction.setText(getContext().getString(R.string.ok));
			}
			else
			{
				mBinding.btnAction.setText(mButtonTitle);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_action:
				// dismiss() runs before the listener, so the listener receives a dialog that has
				// already been dismissed when mDismissAfterAction is true.
				if (mDismissAfterAction) dismiss();
				if (mOnActionButtonClickListener != null) mOnActionButtonClickListener.onActionButtonClicked(this);
				break;
		}
	}

	/**
	 * Returns this so that it can be chained, overriding the non-cancelable default from the
	 * constructors.
	 */
	public InformationDialog setDialogCancelable(boolean value)
	{
		setCancelable(value);
		return this;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.dialog_information;
	}

	public interface OnActionButtonClickListener
	{
		void onActionButtonClicked(InformationDialog dialog);
	}
}
