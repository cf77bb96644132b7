/*
 * Screen that shows the signed-in user's vehicle details by binding the stored profile data to its
 * layout; the base class supplies the toolbar, layout and view model through the overridden hooks.
 */
package com.evleria.passpayapp.ui.activity;

import androidx.appcompat.widget.Toolbar;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.databinding.ActivityVehicleDetailsBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

public class VehicleDetailsActivity extends BaseBindingActivity<ActivityVehicleDetailsBinding, ContentViewModel> {

    @Override
    protected Toolbar getToolbar() {
        // The title is set on the toolbar each time the base class asks for it, before the toolbar
        // is handed back.
        mBinding.toolbar.setTitle(getString(R.string.vehicle_details));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // The profile is read from preferences at creation only, so changes saved later show up
        // only when the screen opens again.
        mBinding.setProfileData(AppPref.getProfileData());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_vehicle_details;
    }

    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

}
