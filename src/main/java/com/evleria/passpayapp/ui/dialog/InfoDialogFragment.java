/*
 * Shows a list of announcements as pages in a ViewPager inside a dialog fragment that cannot be
 * cancelled, with one dot per page that highlights the current page. Callers set the announcements
 * and an optional dismiss listener before showing it. onCreateView sizes the content, and
 * onViewCreated builds the pager adapter and the indicator. The announcements are saved to the
 * instance state, but a dialog whose view state is restored dismisses itself at once. Tapping the
 * close button calls the dismiss listener and then dismisses.
 */
package com.evleria.passpayapp.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.databinding.DialogFragmentInfoBinding;
import com.evleria.passpayapp.ui.adapter.InfoFragmentPagerAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class InfoDialogFragment extends DialogFragment implements View.OnClickListener
{

	private DialogFragmentInfoBinding mBinding;
	/**
	 * Called by both the close button and the restore path, each time before dismiss(). It is not
	 * kept across recreation, so it is null after a restore unless set again.
	 */
	private DialogInterface.OnDismissListener mOnDismissListener;
	/**
	 * Stays null if a restore finds nothing under the "announcements" key.
	 */
	private List<Announcement> mAnnouncements;
	private InfoFragmentPagerAdapter mFragmentPagerAdapter;

	public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener)
	{
		mOnDismissListener = onDismissListener;
	}

	public InfoDialogFragment()
	{
		setCancelable(false);
		mAnnouncements = new ArrayList<>();
	}

	/**
	 * Copies the given items into the existing list instead of keeping the caller's list.
	 */
	public void setAnnouncements(List<Announcement> announcements)
	{
		mAnnouncements.clear();
		mAnnouncements.addAll(announcements);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme_Transparent);
		// The list is only saved when it is not empty, so restoring from an empty save leaves
		// mAnnouncements null, and onViewCreated then skips the pager. A failed cast is ignored
		// and keeps the empty list built by the constructor.
		if (savedInstanceState != null)
		{
			mFragmentPagerAdapter = null;
			try
			{
				mAnnouncements = (List<Announcement>) savedInstanceState.getSerializable("announcements");
			}
			catch (Exception ignored)
			{
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// The cast relies on the runtime list being Serializable, which holds for the ArrayList
		// created in the constructor.
		if (mAnnouncements != null && mAnnouncements.size() > 0) outState.putSerializable("announcements", (Serializable) mAnnouncements);
		super.onSaveInstanceState(outState);
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_info, container, false);
		int width = getDialogWidth();
		// getDialogWidth returns 0 when there is no activity, and the layout's own width is kept
		// in that case.
		if (width > 0) mBinding.wrapperContent.getLayoutParams().width = width;
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		mBinding.btnClose.setOnClickListener(this);
		// The close button is wired before this early return, so an empty dialog can still be
		// closed.
		if (mAnnouncements == null || mAnnouncements.size() == 0) return;
		mFragmentPagerAdapter = new InfoFragmentPagerAdapter(getChildFragmentManager(), 1, mAnnouncements);
		showIndicator(0);
		mBinding.viewPager.setAdapter(mFragmentPagerAdapter);
		// Sets the offscreen limit to the page count, so every announcement page stays in memory
		// once created.
		mBinding.viewPager.setOffscreenPageLimit(mAnnouncements.size());
		mBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageScrolled(int i, float v, int i1)
			{
			}

			@Override
			public void onPageSelected(int i)
			{
				showIndicator(i);
			}

			@Override
			public void onPageScrollStateChanged(int i)
			{
			}
		});
		mBinding.viewPager.setCurrentItem(0);
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState)
	{
		// onViewStateRestored is called on every view creation, but savedInstanceState is non-null
		// only after recreation. The listener fires before dismiss() so callers see the same
		// sequence as a close-button tap.
		super.onViewStateRestored(savedInstanceState);
		// a dialog restored from saved state is dismissed right away
		if (savedInstanceState != null)
		{
			Timber.e("onViewStateRestored");
			if (mOnDismissListener != null) mOnDismissListener.onDismiss(getDialog());
			dismiss();
		}
	}

	@Override
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.btn_close:
				if (mOnDismissListener != null) mOnDismissListener.onDismiss(getDialog());
				dismiss();
				break;
			default:
				break;
		}
	}

	@Override
	public int show(@NonNull FragmentTransaction transaction, @Nullable String tag)
	{
		return super.show(transaction, tag);
	}

	@Override
	public void show(@NonNull FragmentManager manager, @Nullable String tag)
	{
		super.show(manager, tag);
	}

	@Override
	public void showNow(@NonNull FragmentManager manager, @Nullable String tag)
	{
		super.showNow(manager, tag);
	}

	/**
	 * Builds the dots on the first call or when their count differs from the number of
	 * announcements; after that it only swaps their backgrounds. For example, with 3 announcements
	 * the first call adds 3 dots with dot 0 highlighted, and selecting page 2 then just recolours
	 * the 3 existing dots.
	 */
	private void showIndicator(int current)
	{
		if (mAnnouncements == null || getContext() == null) return;
		int totalPage = mAnnouncements.size();
		// A single announcement hides the indicator. With zero announcements the else branch runs,
		// but the loop adds no dots.
		if (totalPage == 1)
		{
			mBinding.wrapperIndicator.setVisibility(View.GONE);
		}
		else
		{
			mBinding.wrapperIndicator.setVisibility(View.VISIBLE);
			if (mBinding.wrapperIndicator.getChildCount() != totalPage)
			{
				int size = getResources().getDimensionPixelSize(R.dimen.dp10);
				int margin = getResources().getDimensionPixelSize(R.dimen.dp5);
				mBinding.wrapperIndicator.removeAllViews();
				for (int i = 0; i < totalPage; i++)
				{
					View indicator = new View(getContext());
					indicator.setBackground(ContextCompat.getDrawable(getContext(), i == current ? R.drawable.bg_circle_solid_primary : R.drawable.bg_circle_solid_primary_light));
					mBinding.wrapperIndicator.addView(indicator);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
					params.setMargins(margin, 0, margin, margin);
					indicator.setLayoutParams(params);
				}
			}
			else
			{
				for (int i = 0; i < totalPage; i++)
				{
					mBinding.wrapperIndicator.getChildAt(i).setBackground(ContextCompat.getDrawable(getContext(), i == current ? R.drawable.bg_circle_solid_primary : R.drawable.bg_circle_solid_primary_light));
				}
			}
		}
	}

	/**
	 * Uses a fixed width on wide screens and otherwise the screen width minus a margin. For
	 * example, on a 1080 px screen narrower than width_dialog_preserve_large, with dp32 resolving
	 * to 84 px, the result is 996 px. Without a window it falls back to width_dialog_small, and
	 * without an activity it returns 0.
	 */
	protected int getDialogWidth()
	{
		int screenWidth = 0;
		Activity activity = getActivity();
		if (activity != null)
		{
			Resources resources = activity.getResources();
			Window window = activity.getWindow();
			if (window != null)
			{
				DisplayMetrics displayMetrics = new DisplayMetrics();
				Display display = window.getWindowManager().getDefaultDisplay();
				display.getMetrics(displayMetrics);
				int largeWidth = resources.getDimensionPixelSize(R.dimen.width_dialog_preserve_large);
				if (displayMetrics.widthPixels >= largeWidth)
				{
					int mediumWidth = resources.getDimensionPixelSize(R.dimen.width_dialog_preserve_big);
					screenWidth = mediumWidth;
				}
				else
				{
					int margin = resources.getDimensionPixelSize(R.dimen.dp32);
					screenWidth = displayMetrics.widthPixels - margin;
				}
			}
			else
			{
				screenWidth = resources.getDimensionPixelSize(R.dimen.width_dialog_small);
			}
		}
		return screenWidth;
	}
}
