/*
 * Declares, as a Dagger module, which activities can receive member injection through
 * dagger.android. Each of the 54 abstract methods names one activity type through its return type
 * and carries @ContributesAndroidInjector. For every such method Dagger supplies a companion
 * module named ActivityModule_Contribute_<ClassName>, like the ones that follow. That module
 * defines a subcomponent for the activity and binds the subcomponent's builder into a map keyed by
 * the activity class. At runtime dagger.android looks up an activity's class in that map to build
 * a subcomponent and inject the instance. The methods are never called; only their annotations and
 * return types matter, and their order has no effect.
 */
package com.github.torlevel.daggerautoinject;

import com.evleria.passpayapp.ui.activity.ActivityBlockedList;
import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons;
import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity;
import com.evleria.passpayapp.ui.activity.AgentsLocationActivity;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;
import com.evleria.passpayapp.ui.activity.ChannelsActivity;
import com.evleria.passpayapp.ui.activity.ChatActivity;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity;
import com.evleria.passpayapp.ui.activity.DeliveryActivity;
import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity;
import com.evleria.passpayapp.ui.activity.DepositActivity;
import com.evleria.passpayapp.ui.activity.DriverLevelsActivity;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity;
import com.evleria.passpayapp.ui.activity.GetInTouchActivity;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity;
import com.evleria.passpayapp.ui.activity.InboxActivity;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity;
import com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity;
import com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity;
import com.evleria.passpayapp.ui.activity.ItemDetailsActivity;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity;
import com.evleria.passpayapp.ui.activity.ProfileActivity;
import com.evleria.passpayapp.ui.activity.RateClientActivity;
import com.evleria.passpayapp.ui.activity.RateSenderActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity;
import com.evleria.passpayapp.ui.activity.ResubmitActivity;
import com.evleria.passpayapp.ui.activity.ResubmitDocActivity;
import com.evleria.passpayapp.ui.activity.SOSActivity;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity;
import com.evleria.passpayapp.ui.activity.SetPassCodeActivity;
import com.evleria.passpayapp.ui.activity.SettingsActivity;
import com.evleria.passpayapp.ui.activity.SignInActivity;
import com.evleria.passpayapp.ui.activity.SplashActivity;
import com.evleria.passpayapp.ui.activity.TransferActivity;
import com.evleria.passpayapp.ui.activity.UpgradeDriverLevelActivity;
import com.evleria.passpayapp.ui.activity.UploadLogosActivity;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity;
import com.evleria.passpayapp.ui.activity.WalletsActivity;
import com.evleria.passpayapp.ui.activity.WebViewActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * The class is abstract and has only abstract methods, so Dagger never needs an instance of it and
 * nothing can construct one. For these bindings to reach any activity, this module has to be
 * installed in a component that also holds the dagger.android support for building the injector
 * map. Without that, the companion modules are never pulled in and no activity listed here gets
 * injected.
 */
@Module
public abstract class ActivityModule {

    /**
     * The empty parentheses mean no extra modules are added to this activity's subcomponent, so it
     * sees only bindings from its parent component plus the activity instance itself. The method
     * name only shapes the companion module's name: contribute_MainActivity becomes
     * ActivityModule_Contribute_MainActivity, while the MainActivity return type is what becomes
     * the map key.
     */
    @ContributesAndroidInjector()
    abstract MainActivity contribute_MainActivity();

    /**
     * No scope annotation is given here or on any other entry, so each subcomponent is unscoped
     * and creates unscoped bindings afresh for each injection.
     */
    @ContributesAndroidInjector()
    abstract SplashActivity contribute_SplashActivity();

    @ContributesAndroidInjector()
    abstract DeliveryReceiptActivity contribute_DeliveryReceiptActivity();

    @ContributesAndroidInjector()
    abstract RecentDeliveriesActivity contribute_RecentDeliveriesActivity();

    @ContributesAndroidInjector()
    abstract TransferActivity contribute_TransferActivity();

    @ContributesAndroidInjector()
    abstract WebViewActivity contribute_WebViewActivity();

    @ContributesAndroidInjector()
    abstract DeliveryActivity contribute_DeliveryActivity();

    @ContributesAndroidInjector()
    abstract ChatTopicsActivity contribute_ChatTopicsActivity();

    @ContributesAndroidInjector()
    abstract IncomeHistoryActivity contribute_IncomeHistoryActivity();

    @ContributesAndroidInjector()
    abstract WalletsActivity contribute_WalletsActivity();

    @ContributesAndroidInjector()
    abstract InboxActivity contribute_InboxActivity();

    @ContributesAndroidInjector()
    abstract SignInActivity contribute_SignInActivity();

    @ContributesAndroidInjector()
    abstract GetInTouchActivity contribute_GetInTouchActivity();

    @ContributesAndroidInjector()
    abstract ConfirmCodeActivity contribute_ConfirmCodeActivity();

    /**
     * ActivityBlockedList breaks the usual suffix pattern, but the naming rule still applies
     * unchanged: contribute_ActivityBlockedList yields the module
     * ActivityModule_Contribute_ActivityBlockedList shown below. Renaming the method renames that
     * module, which matters to anything that refers to it by name.
     */
    @ContributesAndroidInjector()
    abstract ActivityBlockedList contribute_ActivityBlockedList();

    @ContributesAndroidInjector()
    abstract ForceUpdateActivity contribute_ForceUpdateActivity();

    @ContributesAndroidInjector()
    abstract SetPassCodeActivity contribute_SetPassCodeActivity();

    @ContributesAndroidInjector()
    abstract AgentsLocationActivity contribute_AgentsLocationActivity();

    @ContributesAndroidInjector()
    abstract ResubmitActivity contribute_ResubmitActivity();

    @ContributesAndroidInjector()
    abstract ProfileActivity contribute_ProfileActivity();

    @ContributesAndroidInjector()
    abstract IdentityCardActivity contribute_IdentityCardActivity();

    @ContributesAndroidInjector()
    abstract RecentJobsActivity contribute_RecentJobsActivity();

    @ContributesAndroidInjector()
    abstract JobDetailsActivity contribute_JobDetailsActivity();

    @ContributesAndroidInjector()
    abstract JobsOfferActivity contribute_JobsOfferActivity();

    @ContributesAndroidInjector()
    abstract ItemTrackingDetailsActivity contribute_ItemTrackingDetailsActivity();

    @ContributesAndroidInjector()
    abstract AdditionalDocsActivity contribute_AdditionalDocsActivity();

    @ContributesAndroidInjector()
    abstract ItemDetailsActivity contribute_ItemDetailsActivity();

    @ContributesAndroidInjector()
    abstract ResubmitDocActivity contribute_ResubmitDocActivity();

    @ContributesAndroidInjector()
    abstract SettingsActivity contribute_SettingsActivity();

    @ContributesAndroidInjector()
    abstract DriverLevelsActivity contribute_DriverLevelsActivity();

    @ContributesAndroidInjector()
    abstract ChatActivity contribute_ChatActivity();

    @ContributesAndroidInjector()
    abstract ViewChatImagesActivity contribute_ViewChatImagesActivity();

    @ContributesAndroidInjector()
    abstract SelectCompanyActivity contribute_SelectCompanyActivity();

    @ContributesAndroidInjector()
    abstract DeliveryDetailsActivity contribute_DeliveryDetailsActivity();

    @ContributesAndroidInjector()
    abstract ItemListTrackingActivity contribute_ItemListTrackingActivity();

    @ContributesAndroidInjector()
    abstract VehicleIdCardActivity contribute_VehicleIdCardActivity();

    @ContributesAndroidInjector()
    abstract DriverLicenseActivity contribute_DriverLicenseActivity();

    @ContributesAndroidInjector()
    abstract DepositActivity contribute_DepositActivity();

    @ContributesAndroidInjector()
    abstract PassAppFunctionsActivity contribute_PassAppFunctionsActivity();

    @ContributesAndroidInjector()
    abstract PersonalInformationActivity contribute_PersonalInformationActivity();

    @ContributesAndroidInjector()
    abstract ReceiptActivity contribute_ReceiptActivity();

    @ContributesAndroidInjector()
    abstract BusinessLicenseActivity contribute_BusinessLicenseActivity();

    @ContributesAndroidInjector()
    abstract ChannelsActivity contribute_ChannelsActivity();

    @ContributesAndroidInjector()
    abstract PassAppHistoryActivity contribute_PassAppHistoryActivity();

    @ContributesAndroidInjector()
    abstract VehicleTechCertificateActivity contribute_VehicleTechCertificateActivity();

    @ContributesAndroidInjector()
    abstract ChangePassCodeActivity contribute_ChangePassCodeActivity();

    @ContributesAndroidInjector()
    abstract UploadLogosActivity contribute_UploadLogosActivity();

    @ContributesAndroidInjector()
    abstract SOSActivity contribute_SOSActivity();

    /**
     * As with ActivityBlockedList, the leading Activity in ActivityCancelJobReasons is kept
     * verbatim in both the method name and the module name.
     */
    @ContributesAndroidInjector()
    abstract ActivityCancelJobReasons contribute_ActivityCancelJobReasons();

    @ContributesAndroidInjector()
    abstract RateSenderActivity contribute_RateSenderActivity();

    @ContributesAndroidInjector()
    abstract RateClientActivity contribute_RateClientActivity();

    @ContributesAndroidInjector()
    abstract IncomeTransferPassAppActivity contribute_IncomeTransferPassAppActivity();

    @ContributesAndroidInjector()
    abstract IncomeTransferOtherActivity contribute_IncomeTransferOtherActivity();

    /**
     * To make another activity injectable, import it and add one more abstract method like this
     * one; its position in the list is irrelevant. Deleting an entry removes that activity's map
     * entry, and dagger.android then fails when that activity asks to be injected, reporting that
     * no injector factory is bound for its class.
     */
    @ContributesAndroidInjector()
    abstract UpgradeDriverLevelActivity contribute_UpgradeDriverLevelActivity();
}
