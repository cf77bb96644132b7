/*
 * Loads one delivery by the order id in the launching intent and fills the layout from it. The
 * load path runs from onCreated to getDeliveryDetails, which checks the network and then observes
 * the view model's result. A success goes to displayDelivery, and any other outcome shows the
 * retry panel. displayDelivery stores the delivery in mDelivery, which the item taps and the map
 * button then read.
 */
package com.evleria.passpayapp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.databinding.ActivityDeliveryDetailsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.adapter.DeliveryItemsAdapter;
import com.evleria.passpayapp.ui.intent.DetailsOnMapsIntent;
import com.evleria.passpayapp.ui.intent.ItemDetailsIntent;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Details of one recent delivery, loaded by its order id: sender, price, the items (each opens
 * ItemDetailsActivity) and the routes on a map (DetailsOnMapsActivity).
 */
@AndroidEntryPoint
public class DeliveryDetailsActivity extends Hilt_DeliveryDetailsActivity<ActivityDeliveryDetailsBinding, DeliveryViewModel>
        implements View.OnClickListener {

    /**
     * getViewModel builds the view model through this factory, so injection must happen before
     * that call.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    private String mOrderId;
    /**
     * This stays null until the first successful load, so the map button has nothing to open
     * before then.
     */
    private Delivery mDelivery;

    @Override
    protected DeliveryViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(DeliveryViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_delivery_details;
    }

    @Override
    protected void onCreated() {
        mOrderId = getIntent().getStringExtra("extra_order_id");
        // Without the order id there is nothing to load: the process was killed
        if (mOrderId == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        mBinding.listItems.setLayoutManager(new LinearLayoutManager(this));
        // Turning off nested scrolling lets the list move with the surrounding scroll view instead
        // of scrolling on its own.
        mBinding.listItems.setNestedScrollingEnabled(false);
        mBinding.btnRetry.setOnClickListener(this);
        mBinding.btnViewItemsOnMaps.setOnClickListener(this);
        getDeliveryDetails();
    }

    private void getDeliveryDetails() {
        // Both the content and the retry panel are hidden first, so every attempt starts blank and
        // at most one of them is shown again.
        mBinding.scrollView.setVisibility(View.GONE);
        mBinding.wrapperRetry.setVisibility(View.GONE);
        // When offline, no request is made and no loading indicator appears; only the retry panel
        // is shown.
        if (!isNetworkAvailable()) {
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            return;
        }
        showLoading(true);
        // The delivery is chosen by the stored company's driver token and this screen's order id.
        mViewModel.getDeliveryDetails(AppPref.getCompany().getDriverTokenId(), mOrderId).observe(this, resource -> {
            // A null resource is ignored and the loading state is left unchanged.
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<Delivery>() {
                // onSuccess sets this flag and onCompleted reads it. Any resource that completes
                // without onSuccess, such as a failure, ends with the retry panel.
                boolean success = false;

                @Override
                public void onSuccess(Delivery data) {
                    success = true;
                    displayDelivery(data);
                }

                @Override
                public void onCompleted() {
                    showLoading(false);
                    if (!success) {
                        mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    }
                }
            });
        });
    }

    private void displayDelivery(Delivery delivery) {
        mDelivery = delivery;
        mBinding.setDelivery(delivery);
        mBinding.tvPaidAmount.setText(delivery.getPayment().getDisplayAmount(this));
        // This is an exact string match. "CASH" shows only the cash badge, and any other value,
        // including "cash", shows the Passpay badge.
        boolean cash = delivery.getPayment().getType().equals("CASH");
        mBinding.badgeCash.setVisibility(cash ? View.VISIBLE : View.GONE);
        mBinding.badgePasspay.setVisibility(cash ? View.GONE : View.VISIBLE);
        // The discount flag controls both the promotion badge and the discount row.
        mBinding.badgePromotion.setVisibility(delivery.getPayment().hasDiscount() ? View.VISIBLE : View.GONE);
        mBinding.wrapperDiscount.setVisibility(delivery.getPayment().hasDiscount() ? View.VISIBLE : View.GONE);
        mBinding.wrapperPlatformFee.setVisibility(delivery.getPayment().hasPlatformFee() ? View.VISIBLE : View.GONE);
        mBinding.listItems.setAdapter(new DeliveryItemsAdapter(delivery.getItems(),
                (deliveryItem, position) -> startActivityJustOnce(new ItemDetailsIntent(this, mDelivery, position))));
        // The content becomes visible only after every field and the list adapter are set.
        mBinding.scrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_retry) {
            // A retry repeats the whole load, including the network check.
            getDeliveryDetails();
        } else if (v.getId() == R.id.btn_view_items_on_maps && mDelivery != null) {
            startActivityJustOnce(new DetailsOnMapsIntent(this, mDelivery));
        }
    }
}
