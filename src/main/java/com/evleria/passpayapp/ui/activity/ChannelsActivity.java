/*
 * Shows a company's passenger and delivery channels in two lists, sends each row change to the
 * server, and hands the edited lists back to the caller. Loading starts in onCreated and again on
 * pull-to-refresh or retry. Each time it passes a network check before the view model is asked for
 * channels. Results go into mChannelsData and the two adapters, and a rejected row update drops
 * mChannelsData and reloads everything. The done button copies the adapters' rows into
 * mChannelsData and returns it as the activity result.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.channel.Channel;
import com.evleria.passpayapp.data.response.channel.ChannelsData;
import com.evleria.passpayapp.databinding.ActivityChannelsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.ChannelsAdapter;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The retry and done buttons are handled in onClick by view id, and the back button does nothing,
 * so done is the way out of this screen.
 */
@AndroidEntryPoint
public class ChannelsActivity extends Hilt_ChannelsActivity<ActivityChannelsBinding, ContentViewModel> implements View.OnClickListener {

    /**
     * Set by injection and read only in getViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Last channel data loaded from the server. It is null until the first successful load, and
     * again after a rejected row update, which makes the done button finish without a result.
     */
    private ChannelsData mChannelsData;

    /**
     * The row callback of this adapter sends a changed channel through updateChannelPassenger. The
     * delivery adapter below does the same through updateChannelDelivery.
     */
    private ChannelsAdapter mPassengerChannelsAdapter;

    private ChannelsAdapter mDeliveryChannelsAdapter;

    @Override
    protected ContentViewModel getViewModel() {
        // Scoped to this activity, so the same ContentViewModel comes back across configuration
        // changes, built through the injected factory.
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_channels;
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title on every call before handing the toolbar over.
        mBinding.toolbar.setTitle(getString(R.string.channels));
        return mBinding.toolbar;
    }

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary), mBinding.getRoot());

        mBinding.channelListPassenger.setLayoutManager(new LinearLayoutManager(this));
        // Each adapter gets a callback for its own list, so a row change reaches the matching
        // update call on the view model.
        mPassengerChannelsAdapter = new ChannelsAdapter(this::updateChannelPassenger);
        mBinding.channelListPassenger.setAdapter(mPassengerChannelsAdapter);

        mBinding.channelListDelivery.setLayoutManager(new LinearLayoutManager(this));
        mDeliveryChannelsAdapter = new ChannelsAdapter(this::updateChannelDelivery);
        mBinding.channelListDelivery.setAdapter(mDeliveryChannelsAdapter);

        // The first load happens on creation, and the refresh gesture below reuses the same entry
        // point.
        getChannelsIfHasInternet();

        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getChannelsIfHasInternet);
    }

    private void getChannelsIfHasInternet() {
        // With no network, the content is hidden and the retry view shown. The refresh spinner is
        // stopped here because no request will run to end it.
        if (AppUtils.isNetworkAvailable()) {
            getChannels();
        } else {
            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void getChannels() {
        // Hides any earlier retry view before the request starts.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);

        // A pull-to-refresh already shows its own spinner, so the loading overlay is shown only
        // for loads started another way, such as creation, retry or a rejected update.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }

        // Each call registers a new observer, tied to this activity's lifecycle, on what the view
        // model returns for the stored company. A null emission is ignored.
        mViewModel.getChannels(AppPref.getCompany()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ChannelsData>() {

                    // Fresh for each emission; onCompleted reads it to choose between leaving the
                    // data shown and showing the retry view.
                    boolean success = false;

                    @Override
                    public void onSuccess(ChannelsData data) {
                        success = true;

                        // Kept so the done button can return it together with the edited rows.
                        mChannelsData = data;

                        // An empty list clears its adapter and hides its header and list, so rows
                        // from an earlier load do not stay behind. For example, zero delivery
                        // channels leaves only the passenger section visible.
                        if (data.getPassenger().size() > 0) {
                            mPassengerChannelsAdapter.addNewItems(data.getPassenger());
                            mBinding.tvPassenger.setVisibility(View.VISIBLE);
                            mBinding.channelListPassenger.setVisibility(View.VISIBLE);
                        } else {
                            mPassengerChannelsAdapter.clearAll();
                            mBinding.tvPassenger.setVisibility(View.GONE);
                            mBinding.channelListPassenger.setVisibility(View.GONE);
                        }

                        if (data.getDelivery().size() > 0) {
                            mDeliveryChannelsAdapter.addNewItems(data.getDelivery());
                            mBinding.tvDelivery.setVisibility(View.VISIBLE);
                            mBinding.channelListDelivery.setVisibility(View.VISIBLE);
                        } else {
                            mDeliveryChannelsAdapter.clearAll();
                            mBinding.tvDelivery.setVisibility(View.GONE);
                            mBinding.channelListDelivery.setVisibility(View.GONE);
                        }

                        mBinding.wrapperContent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // Stops a pull-to-refresh spinner whether the load worked or not.
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }

                        // If onSuccess never set the flag, the content is hidden and the retry
                        // view shows a generic message.
                        if (!success) {
                            mBinding.wrapperContent.setVisibility(View.INVISIBLE);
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
        // Retry runs the same network-checked load as creation and refresh.
        if (v.getId() == R.id.btn_retry) {
            getChannelsIfHasInternet();
        } else if (v.getId() == R.id.btn_done) {
            // With no loaded data the screen closes without calling setResult, so the caller gets
            // the default canceled result.
            if (mChannelsData != null && mPassengerChannelsAdapter != null && mDeliveryChannelsAdapter != null) {
                Intent intent = new Intent();
                // Replaces the stored lists' contents with each adapter's current rows, so the
                // returned object carries the changes made on this screen.
                mChannelsData.getPassenger().clear();
                mChannelsData.getPassenger().addAll(mPassengerChannelsAdapter.getChannelList());
                mChannelsData.getDelivery().clear();
                mChannelsData.getDelivery().addAll(mDeliveryChannelsAdapter.getChannelList());
                // The caller reads the data under this extra key.
                intent.putExtra("extra_channel_data", mChannelsData);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }

    private void updateChannelPassenger(Channel channel, int position) {
        // Loading stays visible until the server accepts the change or a reload finishes.
        showLoading(true);

        mViewModel.updateChannelPassenger(AppPref.getCompany(), channel).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {

                    boolean success = false;

                    @Override
                    public void onSuccess(Meta data) {
                        // Only a status of 200 counts as accepted. For example, a status of 400
                        // leaves success false, and onCompleted then discards mChannelsData and
                        // reloads both lists, undoing the local change.
                        if (data.getStatus() == 200) {
                            success = true;

                            showLoading(false);
                        } else {
                            success = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            // With the data dropped, done returns nothing until the reload below
                            // succeeds.
                            mChannelsData = null;
                            getChannels();
                        }
                    }
                });
            }
        });
    }

    /**
     * Same flow as updateChannelPassenger, sent through the delivery update call.
     */
    private void updateChannelDelivery(Channel channel, int position) {
        showLoading(true);

        mViewModel.updateChannelDelivery(AppPref.getCompany(), channel).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {

                    boolean success = false;

                    @Override
                    public void onSuccess(Meta data) {
                        if (data.getStatus() == 200) {
                            success = true;

                            showLoading(false);
                        } else {
                            success = false;
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mChannelsData = null;
                            getChannels();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled; the screen is left through the done button.
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }
}
