/*
 * Shows a list of driver levels and opens a level's info page in a web view when a row is tapped.
 * onCreated sets up the RecyclerView with a vertical linear layout and an adapter whose click
 * callback launches WebViewIntent with the item's title and info URL, then starts the first load.
 * Every load goes through getDriverLevelsIfHasInternet, which either asks ContentViewModel for the
 * levels or shows the retry panel, and the retry button calls that same method again. The list,
 * the error text and the retry panel share one layout, so each path sets their visibility itself.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.databinding.ActivityDriverLevelBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.DriverLevelAdapter;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import java.util.List;

import javax.inject.Inject;

public class DriverLevelsActivity
        extends Hilt_DriverLevelsActivity<ActivityDriverLevelBinding, ContentViewModel>
        implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    private DriverLevelAdapter mDriverLevelAdapter;

    @Override
    protected ContentViewModel getViewModel() {
        // Creates or reuses the activity-scoped ContentViewModel through the injected factory.
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_driver_level;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        super.onCreated(saveInstanceState);

        mBinding.listDriverLevel.setLayoutManager(new LinearLayoutManager(this));
        mDriverLevelAdapter = new DriverLevelAdapter((item, position) ->
                startActivityJustOnce(new WebViewIntent(this, item.getTitle(), item.getInfoUrl(), true))
        );
        mBinding.listDriverLevel.setAdapter(mDriverLevelAdapter);

        getDriverLevelsIfHasInternet();
    }

    private void getDriverLevelsIfHasInternet() {
        if (isNetworkAvailable()) {
            getDriverLevels();
        } else {
            // Offline path: the list is made INVISIBLE rather than GONE, so it keeps its space,
            // and the retry panel shows the no-internet message.
            mBinding.listDriverLevel.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getDriverLevels() {
        showLoading(true);
        // Hides the retry panel left over from an earlier failure while this request runs.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mViewModel.getDriverLevels().observe(this, response -> {
            if (response != null) {
                response.handle(new Resource.OnHandleCallback<List<DriverLevel>>() {
                    // Set only in onSuccess. If onCompleted still sees false, the request ended
                    // without data, so the retry panel is shown with a generic error instead of
                    // the list.
                    boolean success = false;

                    @Override
                    public void onSuccess(List<DriverLevel> data) {
                        success = true;

                        mDriverLevelAdapter.addAllItems(data);

                        mBinding.listDriverLevel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                        }

                        showLoading(false);
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            getDriverLevelsIfHasInternet();
        }
    }
}
