/*
 * Shows one inbox message in a dialog that cannot be cancelled, with the message body rendered as
 * HTML and a close button that dismisses it. setInboxMessage and onCreated both call
 * displayInboxMessage, which only fills the view once both the binding and the message exist, so
 * the message can be set before or after the dialog is created. Links tapped in the body are
 * routed by scheme: web links go to an in-app web view, "intent" URIs go to an installed app or to
 * their fallback URL, and any other scheme goes to a plain ACTION_VIEW.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.databinding.DialogInboxMessageBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;
import com.evleria.passpayapp.ui.intent.WebViewIntent;

import java.net.URISyntaxException;

public class InboxMessageDialog extends BaseDialog<DialogInboxMessageBinding> implements View.OnClickListener
{

	/**
	 * Held so that a message set before the layout exists can still be bound when onCreated runs.
	 */
	private InboxMessage mInboxMessage;

	public InboxMessageDialog(Context context)
	{
		super(context);
		setCancelable(false);
	}

	@Override
	protected void onCreated(Bundle savedInstanceState)
	{
		// The content wrapper is sized to getDialogWidth from BaseDialog before the message is
		// bound.
		ViewGroup.LayoutParams params = mBinding.wrapperContent.getLayoutParams();
		params.width = getDialogWidth();
		mBinding.wrapperContent.setLayoutParams(params);
		displayInboxMessage();
		mBinding.btnClose.setOnClickListener(this);
	}

	public void setInboxMessage(InboxMessage inboxMessage)
	{
		mInboxMessage = inboxMessage;
		displayInboxMessage();
	}

	/**
	 * Called from both onCreated and setInboxMessage, and does nothing until both the binding and
	 * the message are present.
	 */
	private void displayInboxMessage()
	{
		if (mBinding != null && mInboxMessage != null)
		{
			mBinding.setInboxMessage(mInboxMessage);
			mBinding.tvMessage.setHtml(mInboxMessage.getMessage());
			// The listener returns true when it has started an activity for the tapped link and
			// false when it has not.
			mBinding.tvMessage.setOnClickATagListener((textView, s, uri) ->
			{
				if (uri != null)
				{
					// Any URI beginning with "http", including "https", opens in the in-app web
					// view.
					if (uri.startsWith("https") || uri.startsWith("http"))
					{
						getContext().startActivity(new WebViewIntent(getContext(), uri, true));
						return true;
					}
					else if(uri.startsWith("intent")) {
						// open the installed app that handles the intent
						try {
							// Parses the whole "intent:" URI into an Intent, and returns false if
							// the syntax is invalid.
							Intent intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
							intent.addCategory(Intent.CATEGORY_BROWSABLE);
							// With the component and selector cleared and the browsable category
							// added, only activities that match through their intent filters can
							// receive the intent, not a component named in the link.
							intent.setComponent(null);
							intent.setSelector(null);
							// A non-null result means some installed activity can handle the
							// intent, so it is started in a new task.
							if (intent.resolveActivity(getContext().getPackageManager()) != null) {
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								getContext().startActivity(intent);
								return true;
							}

							// 앱이 설치되어 있지 않은 경우 처리할 내용
							String url = intent.getStringExtra("browser_fallback_url");
							// If no app handles the intent and there is no "browser_fallback_url"
							// extra, control leaves the try block and the listener returns false
							// at the end.
							if (url != null) {
								Intent fallbackIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
								fallbackIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								try {
									getContext().startActivity(fallbackIntent);
									return true;
								} catch (Exception e) {
									return false;
								}
							}
						} catch (URISyntaxException e) {
							return false;
						}
					}
					else
					{
						// Any other scheme, for example "tel:" or "mailto:", is passed to
						// whichever activity handles ACTION_VIEW for that URI. An exception from
						// startActivity is reported as not handled.
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						try
						{
							getContext().startActivity(intent);
							return true;
						}
						catch (Exception ignored)
						{
							return false;
						}
					}
				}
				return false;
			});
		}
	}

	/**
	 * Returns this so that it can be chained after construction, overriding the non-cancelable
	 * default set in the constructor.
	 */
	public InboxMessageDialog setDialogCancelable(boolean value)
	{
		setCancelable(value);
		return this;
	}

	@Override
	protected int getLayoutResource()
	{
		return R.layout.dialog_inbox_message;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_close:
				dismiss();
				break;
		}
	}
}
