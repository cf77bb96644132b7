/*
 * Wires the app's dependency graph for Android components. It keeps one lazy provider per activity
 * screen (each yielding that screen's subcomponent builder) and providers for view models, and
 * turns them into maps keyed by class. Those maps are handed to dagger-android dispatching
 * injectors, which pick an injector by the runtime class of the object being injected.
 * Construction runs two initialization steps in a fixed order; the map methods read the provider
 * fields later, at call time. Activities, services and androidx fragments get populated maps,
 * while framework fragments, broadcast receivers and content providers get empty ones, so only the
 * listed classes can be resolved by their dispatcher. Every map method and injector getter builds
 * a new object on each call; nothing is cached.
 */
package com.evleria.passpayapp.di.component;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ActivityBlockedList;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ActivityCancelJobReasons;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_AdditionalDocsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_AgentsLocationActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_BusinessLicenseActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ChangePassCodeActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ChannelsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ChatActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ChatTopicsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ConfirmCodeActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DeliveryActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DeliveryDetailsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DeliveryReceiptActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DepositActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DriverLevelsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_DriverLicenseActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ForceUpdateActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_GetInTouchActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_IdentityCardActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_InboxActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_IncomeHistoryActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_IncomeTransferOtherActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_IncomeTransferPassAppActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ItemDetailsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ItemListTrackingActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ItemTrackingDetailsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_WebViewActivity;
import com.evleria.passpayapp.service.DriverService;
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
import com.evleria.passpayapp.ui.fragment.InfoFragment;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ChatViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;
import com.evleria.passpayapp.viewmodel.PostViewModel;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The provider fields here are private and read only by the private map methods in this class, so
 * the outside view is the ApplicationComponent interface plus the static builder() entry point.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each field of this shape holds a provider of one activity's subcomponent builder. The activity
   * map stores the provider object itself rather than calling get(), so no builder is created
   * while the map is assembled; one is produced only when the dispatcher injects an instance of
   * the matching activity class.
   */
  private Provider<ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder> activityBlockedListSubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder> activityCancelJobReasonsSubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder> additionalDocsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder> agentsLocationActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder> businessLicenseActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder> changePassCodeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder> channelsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
  /**
   * Typed as the concrete factory class rather than the Provider interface. The view-model map
   * casts it to a raw Provider, so this factory has to be a Provider implementation for that cast
   * to succeed, and it is filed under ChatFileViewModel.class there.
   */
  private ChatFileViewModel_Factory chatFileViewModelProvider;
  private Provider<ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder> chatTopicsActivitySubcomponentBuilderProvider;
  /**
   * Same arrangement as chatFileViewModelProvider: a concrete factory field, cast to a raw
   * Provider in the view-model map and filed under ChatViewModel.class.
   */
  private ChatViewModel_Factory chatViewModelProvider;
  private Provider<ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder> confirmCodeActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder> deliveryActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder> deliveryDetailsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder> deliveryReceiptActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder> depositActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder> driverLevelsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder> driverLicenseActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder> forceUpdateActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder> getInTouchActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder> identityCardActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder> inboxActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder> incomeHistoryActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder> incomeTransferOtherActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder> incomeTransferPassAppActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder> itemDetailsActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent.Builder> itemListTrackingActivitySubcomponentBuilderProvider;
  private Provider<ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent.Builder> itemTrackingDetailsActivitySubcomponentBuilderProvider;
  /**
   * Only read inside the activity map, where it is filed under WebViewActivity.class; renaming or
   * retyping it means updating that put call too.
   */
  private Provider<ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent.Builder> webViewActivitySubcomponentBuilderProvider;

  /**
   * Private, so code outside this class obtains a component through builder(). initialize runs
   * before initialize2, so anything the first step assigns is already in place when the second
   * runs, never the other way round. The map methods below read the provider fields as they stand
   * when called, not as they stood during construction.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Declared to return the interface's Builder type, so callers depend only on
   * ApplicationComponent.Builder. Each call yields a new instance that shares no state with
   * builders from earlier calls.
   */
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds the map the activity dispatcher consults: key is an activity class, value is the
   * provider of that activity's subcomponent builder. Lookups go by the exact runtime class, so a
   * subclass of a listed activity does not match its parent's entry. Fifty-four entries are put
   * and 54 is passed to newMapBuilder to size the backing map up front; adding or removing an
   * activity means changing both the put chain and that number to keep them equal.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // Each raw (Provider) cast is unchecked: a field's declared type is a provider of one specific
    // subcomponent builder, while the map wants providers of AndroidInjector.Factory, and Java
    // generics are invariant. The compiler therefore does not verify that the field beside each
    // key belongs to that activity; a wrong pairing compiles and shows up only at runtime, when
    // that activity is injected.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(54).put(UploadLogosActivity.class, ((Provider) uploadLogosActivitySubcomponentBuilderProvider)).put(BusinessLicenseActivity.class, ((Provider) businessLicenseActivitySubcomponentBuilderProvider)).put(IncomeTransferPassAppActivity.class, ((Provider) incomeTransferPassAppActivitySubcomponentBuilderProvider)).put(PersonalInformationActivity.class, ((Provider) personalInformationActivitySubcomponentBuilderProvider)).put(ChatTopicsActivity.class, ((Provider) chatTopicsActivitySubcomponentBuilderProvider)).put(AdditionalDocsActivity.class, ((Provider) additionalDocsActivitySubcomponentBuilderProvider)).put(DeliveryReceiptActivity.class, ((Provider) deliveryReceiptActivitySubcomponentBuilderProvider)).put(RecentDeliveriesActivity.class, ((Provider) recentDeliveriesActivitySubcomponentBuilderProvider)).put(ActivityCancelJobReasons.class, ((Provider) activityCancelJobReasonsSubcomponentBuilderProvider)).put(IdentityCardActivity.class, ((Provider) identityCardActivitySubcomponentBuilderProvider)).put(SignInActivity.class, ((Provider) signInActivitySubcomponentBuilderProvider)).put(ItemListTrackingActivity.class, ((Provider) itemListTrackingActivitySubcomponentBuilderProvider)).put(ChangePassCodeActivity.class, ((Provider) changePassCodeActivitySubcomponentBuilderProvider)).put(JobsOfferActivity.class, ((Provider) jobsOfferActivitySubcomponentBuilderProvider)).put(ResubmitActivity.class, ((Provider) resubmitActivitySubcomponentBuilderProvider)).put(SelectCompanyActivity.class, ((Provider) selectCompanyActivitySubcomponentBuilderProvider)).put(DriverLevelsActivity.class, ((Provider) driverLevelsActivitySubcomponentBuilderProvider)).put(DeliveryDetailsActivity.class, ((Provider) deliveryDetailsActivitySubcomponentBuilderProvider)).put(InboxActivity.class, ((Provider) inboxActivitySubcomponentBuilderProvider)).put(JobDetailsActivity.class, ((Provider) jobDetailsActivitySubcomponentBuilderProvider)).put(DeliveryActivity.class, ((Provider) deliveryActivitySubcomponentBuilderProvider)).put(DriverLicenseActivity.class, ((Provider) driverLicenseActivitySubcomponentBuilderProvider)).put(ItemDetailsActivity.class, ((Provider) itemDetailsActivitySubcomponentBuilderProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider)).put(DepositActivity.class, ((Provider) depositActivitySubcomponentBuilderProvider)).put(ReceiptActivity.class, ((Provider) receiptActivitySubcomponentBuilderProvider)).put(ChannelsActivity.class, ((Provider) channelsActivitySubcomponentBuilderProvider)).put(RecentJobsActivity.class, ((Provider) recentJobsActivitySubcomponentBuilderProvider)).put(ChatActivity.class, ((Provider) chatActivitySubcomponentBuilderProvider)).put(TransferActivity.class, ((Provider) transferActivitySubcomponentBuilderProvider)).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(UpgradeDriverLevelActivity.class, ((Provider) upgradeDriverLevelActivitySubcomponentBuilderProvider)).put(WalletsActivity.class, ((Provider) walletsActivitySubcomponentBuilderProvider)).put(RateClientActivity.class, ((Provider) rateClientActivitySubcomponentBuilderProvider)).put(SetPassCodeActivity.class, ((Provider) setPassCodeActivitySubcomponentBuilderProvider)).put(RateSenderActivity.class, ((Provider) rateSenderActivitySubcomponentBuilderProvider)).put(ViewChatImagesActivity.class, ((Provider) viewChatImagesActivitySubcomponentBuilderProvider)).put(VehicleTechCertificateActivity.class, ((Provider) vehicleTechCertificateActivitySubcomponentBuilderProvider)).put(GetInTouchActivity.class, ((Provider) getInTouchActivitySubcomponentBuilderProvider)).put(PassAppFunctionsActivity.class, ((Provider) passAppFunctionsActivitySubcomponentBuilderProvider)).put(ResubmitDocActivity.class, ((Provider) resubmitDocActivitySubcomponentBuilderProvider)).put(ActivityBlockedList.class, ((Provider) activityBlockedListSubcomponentBuilderProvider)).put(ItemTrackingDetailsActivity.class, ((Provider) itemTrackingDetailsActivitySubcomponentBuilderProvider)).put(SOSActivity.class, ((Provider) sOSActivitySubcomponentBuilderProvider)).put(PassAppHistoryActivity.class, ((Provider) passAppHistoryActivitySubcomponentBuilderProvider)).put(WebViewActivity.class, ((Provider) webViewActivitySubcomponentBuilderProvider)).put(ForceUpdateActivity.class, ((Provider) forceUpdateActivitySubcomponentBuilderProvider)).put(VehicleIdCardActivity.class, ((Provider) vehicleIdCardActivitySubcomponentBuilderProvider)).put(ConfirmCodeActivity.class, ((Provider) confirmCodeActivitySubcomponentBuilderProvider)).put(ProfileActivity.class, ((Provider) profileActivitySubcomponentBuilderProvider)).put(AgentsLocationActivity.class, ((Provider) agentsLocationActivitySubcomponentBuilderProvider)).put(MainActivity.class, ((Provider) mainActivitySubcomponentBuilderProvider)).put(IncomeTransferOtherActivity.class, ((Provider) incomeTransferOtherActivitySubcomponentBuilderProvider)).put(IncomeHistoryActivity.class, ((Provider) incomeHistoryActivitySubcomponentBuilderProvider)).build();
  }

  /**
   * Wraps a freshly built activity map in a new dispatching injector on every call. Because
   * nothing is stored, two calls return two separate injectors over two separate but equal maps.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Backed by an empty map, so this dispatcher holds no entries and cannot resolve any
   * BroadcastReceiver class; injecting a receiver through it finds no factory.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>emptyMap());
  }

  /**
   * Covers the framework android.app.Fragment type imported at the top. Its map is empty, so
   * framework fragments cannot be resolved here; androidx fragments go through
   * getDispatchingAndroidInjectorOfFragment2, which is a separate dispatcher with its own map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>emptyMap());
  }

  /**
   * The service map has exactly one entry, DriverService mapped to its builder provider.
   * Collections.singletonMap returns an immutable one-entry map, so supporting a second service
   * means switching to a multi-entry construction such as the MapBuilder chain used for
   * activities.
   */
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> getMapOfClassOfAndProviderOfFactoryOf2() {
    // The raw cast has the same role as in the activity map: it bridges the specific
    // builder-provider type to the AndroidInjector.Factory provider type the map expects,
    // unchecked by the compiler.
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(DriverService.class, ((Provider) driverServiceSubcomponentBuilderProvider));
  }

  /**
   * Pairs the single-service map with a new dispatcher on each call, so only a DriverService
   * instance can be resolved through the injector returned here.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Like the receiver dispatcher, backed by an empty map; no ContentProvider class has an entry,
   * so none can be resolved through it.
   */
  private DispatchingAndroidInjector<ContentProvider> getDispatchingAndroidInjectorOfContentProvider(
      ) {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends ContentProvider>, Provider<AndroidInjector.Factory<? extends ContentProvider>>>emptyMap());
  }

  /**
   * Maps each view-model class to the provider that constructs it. Nine entries are put and 9 is
   * passed as the size, and the two have to stay equal when view models are added or removed. A
   * lookup for a class that is not listed finds no provider, because the map is keyed by exact
   * class.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw casts bridge invariant generics here too: each field is a provider of one concrete
    // view model, while the map's value type is Provider<ViewModel>. ChatViewModel and
    // ChatFileViewModel use the concrete factory fields declared above, the rest use their own
    // provider fields, and each must yield the view model of the key it is put under.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9).put(ContentViewModel.class, ((Provider) contentViewModelProvider)).put(UserViewModel.class, ((Provider) userViewModelProvider)).put(PassAppViewModel.class, ((Provider) passAppViewModelProvider)).put(ChatViewModel.class, ((Provider) chatViewModelProvider)).put(ChatFileViewModel.class, ((Provider) chatFileViewModelProvider)).put(MapViewModel.class, ((Provider) mapViewModelProvider)).put(RegisterViewModel.class, ((Provider) registerViewModelProvider)).put(DeliveryViewModel.class, ((Provider) deliveryViewModelProvider)).put(PostViewModel.class, ((Provider) postViewModelProvider)).build();
  }

  /**
   * The androidx Fragment type is written fully qualified because the simple name Fragment already
   * refers to android.app.Fragment in this file. The map holds a single entry, InfoFragment, built
   * as an immutable singleton map.
   */
  private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> getMapOfClassOfAndProviderOfFactoryOf3(
      ) {
    // The unchecked raw cast pairs InfoFragment.class with its subcomponent builder provider; only
    // an instance whose runtime class is exactly InfoFragment matches this key.
    return Collections.<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>singletonMap(InfoFragment.class, ((Provider) infoFragmentSubcomponentBuilderProvider));
  }

  /**
   * Dispatcher for androidx fragments, distinct from getDispatchingAndroidInjectorOfFragment,
   * which serves framework fragments and is empty. A fragment has to be injected through the
   * dispatcher that matches its base class, or no entry will be found.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
    // Like the other getters, builds a new singleton map and a new injector on every call rather
    // than reusing an earlier one.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf3());
  }
}
