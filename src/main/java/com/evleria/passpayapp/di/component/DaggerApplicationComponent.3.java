/*
 * Builds and holds the application-wide object graph through Dagger providers. initialize reads
 * the Builder's networkModule, databaseModule and application and assigns one provider per
 * binding. Every activity entry, plus one service entry, gets a provider that hands out a new
 * subcomponent builder on each request. Networking runs as one chain per backend: header
 * interceptors feed an OkHttp client, which feeds a Retrofit instance, then an API interface, then
 * a repository, then a ViewModel factory. Most network and database bindings are wrapped in
 * DoubleCheck, so each is built at most once per component and then shared. initialize has to run
 * before any provider is read, and it assigns each dependency before the providers that consume
 * it.
 */
package com.evleria.passpayapp.di.component;
import android.app.Application;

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
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_JobDetailsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_JobsOfferActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_MainActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_PassAppFunctionsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_PassAppHistoryActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_PersonalInformationActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ProfileActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_RateClientActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_RateSenderActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ReceiptActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_RecentDeliveriesActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_RecentJobsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ResubmitActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ResubmitDocActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SOSActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SelectCompanyActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SetPassCodeActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SettingsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SignInActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SplashActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_TransferActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_UpgradeDriverLevelActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_UploadLogosActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_VehicleIdCardActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_VehicleTechCertificateActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ViewChatImagesActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_WalletsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_WebViewActivity;
import com.github.torlevel.daggerautoinject.ServiceModule_Contribute_DriverService;
import com.evleria.passpayapp.di.module.DatabaseModule_ProvideLatLongDaoFactory;
import com.evleria.passpayapp.di.module.DatabaseModule_ProvideLatLongDatabaseFactory;
import com.evleria.passpayapp.di.module.NetworkModule_LiveDataCallAdapterFactoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideAppExecutorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideAppRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatFileApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatFileHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatFileRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideChatRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideConverterFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideDeliveryApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideDeliveryApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideDeliveryRetrofitFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideDriverApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideGsonFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideMapApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideMapApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideMapRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideMobileAccessTokenInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientAppFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientChatFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientChatFileFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientDeliveryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientMapFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientRegisterFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRegisterApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRegisterHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRegisterRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRetrofitChatFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRetrofitChatFileFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRetrofitFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRetrofitMapFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideRetrofitRegisterFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideUserAgentInterceptorFactory;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ChatViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ContentViewModel_Factory;
import com.evleria.passpayapp.viewmodel.MapViewModel_Factory;
import com.evleria.passpayapp.viewmodel.PassAppViewModel_Factory;
import com.evleria.passpayapp.viewmodel.RegisterViewModel_Factory;
import com.evleria.passpayapp.viewmodel.UserViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Keeps every provider as a field so that later lookups reuse what initialize wired up. Bindings
 * come from the modules and application carried by the Builder, because initialize reads only
 * builder.networkModule, builder.databaseModule and builder.application.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Supplies builders for the blocked-list activity subcomponent. The provider assigned in
   * initialize creates a new builder on every get() and never returns a cached one.
   */
  private Provider<ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder>
      activityBlockedListSubcomponentBuilderProvider;

  /**
   * Builder source for the cancel-job-reasons activity. Like the other screen entries, it reads no
   * other field when it is assigned, so its place in initialize does not matter.
   */
  private Provider<ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder>
      activityCancelJobReasonsSubcomponentBuilderProvider;

  /**
   * Builder source for the additional-documents screen, one of the separate document-upload
   * entries that each resolve to their own builder type.
   */
  private Provider<ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder>
      additionalDocsActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the agents-location activity. Each get() allocates a new builder, so no
   * state is shared between two injections of this screen.
   */
  private Provider<ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder>
      agentsLocationActivitySubcomponentBuilderProvider;

  /**
   * Wraps the Application passed to the Builder. InstanceFactory returns that same object on every
   * get(), and its only consumer here is the lat-long database provider.
   */
  private Provider<Application> applicationProvider;

  /**
   * Builder source for the business-licence activity. It follows the same uncached pattern as
   * every other screen entry.
   */
  private Provider<ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder>
      businessLicenseActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the change-pass-code activity. It is separate from the set-pass-code entry,
   * so each screen has its own subcomponent type.
   */
  private Provider<ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder>
      changePassCodeActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the channels activity. Each lookup produces a new builder.
   */
  private Provider<ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder>
      channelsActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the chat activity itself. It is independent of the chat network chain,
   * which initialize assigns later.
   */
  private Provider<ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  /**
   * Declared as the concrete factory type rather than as a Provider and not wrapped in
   * DoubleCheck, so nothing at this level caches what it yields. The chat-file repository beneath
   * it is cached.
   */
  private ChatFileViewModel_Factory chatFileViewModelProvider;

  /**
   * Builder source for the chat-topics activity. Each get() returns a new builder.
   */
  private Provider<ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder>
      chatTopicsActivitySubcomponentBuilderProvider;

  /**
   * Factory for the chat ViewModel, built on the cached chat repository provider. It is not
   * memoized here, so each request goes back through the factory.
   */
  private ChatViewModel_Factory chatViewModelProvider;

  /**
   * Builder source for the confirm-code activity. Each get() returns a new builder instance.
   */
  private Provider<ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder>
      confirmCodeActivitySubcomponentBuilderProvider;

  /**
   * One of three ViewModel factories that initialize builds on the same cached app repository
   * provider, so all three end up reading one repository instance.
   */
  private ContentViewModel_Factory contentViewModelProvider;

  /**
   * Builder source for the delivery activity. It is unrelated to the delivery network chain
   * assigned at the end of initialize.
   */
  private Provider<ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder>
      deliveryActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the delivery-details activity. Each call yields a new builder.
   */
  private Provider<ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder>
      deliveryDetailsActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the delivery-receipt activity, kept apart from the general receipt entry.
   */
  private Provider<ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder>
      deliveryReceiptActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the deposit activity. Each lookup allocates a new builder.
   */
  private Provider<ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder>
      depositActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the driver-levels activity. It is distinct from the upgrade-driver-level
   * entry.
   */
  private Provider<ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder>
      driverLevelsActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the driver-licence activity, another of the separate document screens.
   */
  private Provider<ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder>
      driverLicenseActivitySubcomponentBuilderProvider;

  /**
   * The only builder provider here that targets a service rather than an activity. Its builder
   * type comes from the service contribution class, not the activity one.
   */
  private Provider<ServiceModule_Contribute_DriverService.DriverServiceSubcomponent.Builder>
      driverServiceSubcomponentBuilderProvider;

  /**
   * Builder source for the force-update activity. Each get() creates a new builder.
   */
  private Provider<ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder>
      forceUpdateActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the get-in-touch activity. It uses the same uncached pattern as its
   * neighbours.
   */
  private Provider<ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder>
      getInTouchActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the identity-card activity. Each lookup yields a new builder.
   */
  private Provider<ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder>
      identityCardActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the inbox activity. Each get() allocates anew.
   */
  private Provider<ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder>
      inboxActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the income-history activity. Each request produces a new builder.
   */
  private Provider<ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder>
      incomeHistoryActivitySubcomponentBuilderProvider;

  /**
   * Builder source for one of the two income-transfer activities. Each one has its own
   * subcomponent and builder type.
   */
  private Provider<ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder>
      incomeTransferOtherActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the other income-transfer activity. It is kept separate from the entry
   * above, so the two screens never share a builder type.
   */
  private Provider<ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder>
      incomeTransferPassAppActivitySubcomponentBuilderProvider;

  /**
   * Builder source for the item-details activity. Each get() returns a new builder.
   */
  private Provider<ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder>
      itemDetailsActivitySubcomponentBuilderProvider;

  /**
   * Not wrapped in DoubleCheck, yet passed to all six Retrofit providers. Whether they receive one
   * shared adapter factory or separate ones depends on what this factory's get() returns.
   */
  private NetworkModule_LiveDataCallAdapterFactoryFactory liveDataCallAdapterFactoryProvider;

  /**
   * Factory for the map ViewModel, resting on the cached map repository. Like the other ViewModel
   * factories, it is left unmemoized.
   */
  private MapViewModel_Factory mapViewModelProvider;

  /**
   * Assigns every provider field from the Builder's three inputs. It only creates wrapper objects:
   * DoubleCheck.provider and the factory create calls build no interceptor, client, database or
   * repository, so the real objects appear on the first get(). Each create call captures the
   * provider references passed to it at that moment. A field must therefore be assigned before any
   * line that passes it on; moving a consumer above its dependency would give that factory a null
   * provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every screen entry has this shape: an anonymous Provider whose get() constructs a new
    // subcomponent builder. Two lookups for the same screen therefore never share a builder.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent.Builder get() {
            // A new builder per call; caching one here would let state set on it by one request
            // carry into the next.
            return new SplashActivitySubcomponentBuilder();
          }
        };
    // The main activity uses the same uncached pattern. Assigning it reads no other field, so the
    // order of these screen entries relative to the network chain further down is not
    // load-bearing.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    // Identity card, business licence, driver licence, vehicle ID card, technical certificate and
    // additional documents each get their own provider. Each resolves to its own builder type
    // rather than a shared one.
    this.identityCardActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder get() {
            return new IdentityCardActivitySubcomponentBuilder();
          }
        };
    this.businessLicenseActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder get() {
            return new BusinessLicenseActivitySubcomponentBuilder();
          }
        };
    this.driverLicenseActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder get() {
            return new DriverLicenseActivitySubcomponentBuilder();
          }
        };
    this.vehicleIdCardActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent.Builder get() {
            return new VehicleIdCardActivitySubcomponentBuilder();
          }
        };
    // Builder source for the vehicle technical-certificate activity. Each get() creates a new
    // builder, like the other document screens.
    this.vehicleTechCertificateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_VehicleTechCertificateActivity.VehicleTechCertificateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_VehicleTechCertificateActivity.VehicleTechCertificateActivitySubcomponent.Builder get() {
            return new VehicleTechCertificateActivitySubcomponentBuilder();
          }
        };
    this.additionalDocsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder get() {
            return new AdditionalDocsActivitySubcomponentBuilder();
          }
        };
    // Builder source for the force-update screen. get() only allocates the builder, so calling it
    // has no side effects on the rest of the graph.
    this.forceUpdateActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder get() {
            return new ForceUpdateActivitySubcomponentBuilder();
          }
        };
    // Chat screen entry. Its builder is created on demand, independent of whether any chat network
    // provider has been resolved yet.
    this.chatActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder get() {
            return new ChatActivitySubcomponentBuilder();
          }
        };
    this.channelsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder get() {
            return new ChannelsActivitySubcomponentBuilder();
          }
        };
    this.jobDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent.Builder get() {
            return new JobDetailsActivitySubcomponentBuilder();
          }
        };
    // The cancel-job-reasons entry sits between the job-details and rate-client entries. Since no
    // entry depends on another, the sequence can be rearranged freely.
    this.activityCancelJobReasonsSubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder get() {
            return new ActivityCancelJobReasonsSubcomponentBuilder();
          }
        };
    this.rateClientActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent.Builder get() {
            return new RateClientActivitySubcomponentBuilder();
          }
        };
    this.viewChatImagesActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent.Builder get() {
            return new ViewChatImagesActivitySubcomponentBuilder();
          }
        };
    // Wallet and deposit screens each have their own entry, so each is injected through its own
    // subcomponent builder.
    this.walletsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent.Builder get() {
            return new WalletsActivitySubcomponentBuilder();
          }
        };
    this.depositActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder get() {
            return new DepositActivitySubcomponentBuilder();
          }
        };
    this.passAppFunctionsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent.Builder get() {
            return new PassAppFunctionsActivitySubcomponentBuilder();
          }
        };
    this.upgradeDriverLevelActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent.Builder get() {
            return new UpgradeDriverLevelActivitySubcomponentBuilder();
          }
        };
    this.driverLevelsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder get() {
            return new DriverLevelsActivitySubcomponentBuilder();
          }
        };
    this.profileActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent.Builder get() {
            return new ProfileActivitySubcomponentBuilder();
          }
        };
    this.personalInformationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Builder get() {
            return new PersonalInformationActivitySubcomponentBuilder();
          }
        };
    // The income-history and both income-transfer screens are three separate entries, each
    // returning a new builder per request.
    this.incomeHistoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder get() {
            return new IncomeHistoryActivitySubcomponentBuilder();
          }
        };
    this.incomeTransferPassAppActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder get() {
            return new IncomeTransferPassAppActivitySubcomponentBuilder();
          }
        };
    this.incomeTransferOtherActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder get() {
            return new IncomeTransferOtherActivitySubcomponentBuilder();
          }
        };
    this.itemDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder get() {
            return new ItemDetailsActivitySubcomponentBuilder();
          }
        };
    this.resubmitActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent.Builder get() {
            return new ResubmitActivitySubcomponentBuilder();
          }
        };
    this.receiptActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent.Builder get() {
            return new ReceiptActivitySubcomponentBuilder();
          }
        };
    this.transferActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent.Builder get() {
            return new TransferActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.setPassCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent.Builder get() {
            return new SetPassCodeActivitySubcomponentBuilder();
          }
        };
    this.changePassCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder get() {
            return new ChangePassCodeActivitySubcomponentBuilder();
          }
        };
    // Sign-in entry. Like every screen provider, it holds no reference to the network providers at
    // assignment time.
    this.signInActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent.Builder get() {
            return new SignInActivitySubcomponentBuilder();
          }
        };
    this.getInTouchActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder get() {
            return new GetInTouchActivitySubcomponentBuilder();
          }
        };
    this.confirmCodeActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder get() {
            return new ConfirmCodeActivitySubcomponentBuilder();
          }
        };
    this.jobsOfferActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent.Builder get() {
            return new JobsOfferActivitySubcomponentBuilder();
          }
        };
    this.recentJobsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent.Builder get() {
            return new RecentJobsActivitySubcomponentBuilder();
          }
        };
    this.deliveryActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder get() {
            return new DeliveryActivitySubcomponentBuilder();
          }
        };
    this.recentDeliveriesActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent.Builder get() {
            return new RecentDeliveriesActivitySubcomponentBuilder();
          }
        };
    this.deliveryDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder get() {
            return new DeliveryDetailsActivitySubcomponentBuilder();
          }
        };
    this.deliveryReceiptActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder get() {
            return new DeliveryReceiptActivitySubcomponentBuilder();
          }
        };
    this.rateSenderActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent.Builder get() {
            return new RateSenderActivitySubcomponentBuilder();
          }
        };
    // SOS screen entry. The field name keeps the lower-case leading letter, and it follows the
    // same uncached pattern.
    this.sOSActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent.Builder get() {
            return new SOSActivitySubcomponentBuilder();
          }
        };
    this.passAppHistoryActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent.Builder get() {
            return new PassAppHistoryActivitySubcomponentBuilder();
          }
        };
    this.webViewActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent.Builder get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };
    this.itemListTrackingActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent.Builder get() {
            return new ItemListTrackingActivitySubcomponentBuilder();
          }
        };
    this.itemTrackingDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent.Builder get() {
            return new ItemTrackingDetailsActivitySubcomponentBuilder();
          }
        };
    this.selectCompanyActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder get() {
            return new SelectCompanyActivitySubcomponentBuilder();
          }
        };
    this.resubmitDocActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent.Builder get() {
            return new ResubmitDocActivitySubcomponentBuilder();
          }
        };
    this.inboxActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder get() {
            return new InboxActivitySubcomponentBuilder();
          }
        };
    this.chatTopicsActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder get() {
            return new ChatTopicsActivitySubcomponentBuilder();
          }
        };
    this.agentsLocationActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder get() {
            return new AgentsLocationActivitySubcomponentBuilder();
          }
        };
    this.activityBlockedListSubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder get() {
            return new ActivityBlockedListSubcomponentBuilder();
          }
        };
    this.uploadLogosActivitySubcomponentBuilderProvider =
        new Provider<ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent.Builder>() {
          @Override
          public ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent.Builder get() {
            return new UploadLogosActivitySubcomponentBuilder();
          }
        };
    // The service entry is the last builder provider assigned. As none of these providers read
    // other fields when assigned, its position matters only relative to the code that first calls
    // get() on it.
    this.driverServiceSubcomponentBuilderProvider =
        new Provider<ServiceModule_Contribute_DriverService.DriverServiceSubcomponent.Builder>() {
          @Override
          public ServiceModule_Contribute_DriverService.DriverServiceSubcomponent.Builder get() {
            return new DriverServiceSubcomponentBuilder();
          }
        };
    // Cached once and handed to all six OkHttp client providers below, so every backend client
    // receives this same user-agent interceptor provider.
    this.provideUserAgentInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideUserAgentInterceptorFactory.create(builder.networkModule));
    // Of the clients shown, only the app client takes this interceptor. The chat, chat-file, map,
    // register and delivery clients each take their own header interceptor instead.
    this.provideMobileAccessTokenInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMobileAccessTokenInterceptorFactory.create(
                builder.networkModule));
    // Shared like the user-agent interceptor: each of the six clients receives this cached
    // provider as its last interceptor argument.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // Needs the three interceptor providers above, which is why they are assigned first.
    // DoubleCheck keeps the client itself to one instance, so everything built on the main
    // Retrofit reuses the same client.
    this.provideOkHttpClientAppProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientAppFactory.create(
                builder.networkModule,
                provideUserAgentInterceptorProvider,
                provideMobileAccessTokenInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // Unlike its neighbours, it is not wrapped in DoubleCheck. It goes in as the second argument
    // of every Retrofit provider, after that backend's client.
    this.liveDataCallAdapterFactoryProvider =
        NetworkModule_LiveDataCallAdapterFactoryFactory.create(builder.networkModule);
    // Gson is cached and reaches Retrofit only through the converter provider assigned next.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Built on the cached Gson. This single converter provider feeds all six Retrofit providers,
    // so every backend decodes through the same converter binding.
    this.provideConverterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideConverterFactory.create(builder.networkModule, provideGsonProvider));
    // On the first get(), this resolves the app client, which in turn resolves its three
    // interceptors. A second get() returns the cached Retrofit without touching them again.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientAppProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // The driver API interface comes from the main Retrofit instance. It is cached, so the app
    // repository receives one interface object.
    this.provideDriverApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDriverApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // Assigned here, just before the only binding that needs it. Any consumer placed above this
    // line would capture a null provider.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Cached so the component holds a single database instance. The DAO below is derived from it,
    // so every DAO lookup traces back to this one database.
    this.provideLatLongDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLatLongDatabaseFactory.create(
                builder.databaseModule, applicationProvider));
    // Built from the cached database provider. It must come after the database assignment and
    // before the app repository that consumes it.
    this.provideLatLongDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLatLongDaoFactory.create(
                builder.databaseModule, provideLatLongDatabaseProvider));
    // Not memoized here. Because the app repository that uses it is cached, this provider is read
    // when the repository is first built, not on each repository request.
    this.provideAppExecutorProvider =
        NetworkModule_ProvideAppExecutorFactory.create(builder.networkModule);
    // Combines the remote side (driver API) and the local side (lat-long DAO) with the executor.
    // DoubleCheck means the three ViewModel factories that follow all see one repository.
    this.provideAppRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideAppRepositoryFactory.create(
                builder.networkModule,
                provideDriverApiInterfaceProvider,
                provideLatLongDaoProvider,
                provideAppExecutorProvider));
    // ViewModel factories are not wrapped, so each get() goes back to the factory, while the
    // repository beneath stays shared.
    this.contentViewModelProvider = ContentViewModel_Factory.create(provideAppRepositoryProvider);
    this.userViewModelProvider = UserViewModel_Factory.create(provideAppRepositoryProvider);
    this.passAppViewModelProvider = PassAppViewModel_Factory.create(provideAppRepositoryProvider);
    // Chat-specific headers get their own cached interceptor. This one is used by the chat client
    // only and is separate from the chat-file headers.
    this.provideChatHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatHeadersInterceptorFactory.create(builder.networkModule));
    // Pairs chat headers with the two shared interceptors. The mobile-access-token interceptor
    // that the app client receives is not passed here.
    this.provideOkHttpClientChatProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientChatFactory.create(
                builder.networkModule,
                provideChatHeadersInterceptorProvider,
                provideUserAgentInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // The chat Retrofit reuses the shared call adapter and converter and differs from the main one
    // only in its client. The first get() pulls in the chat client and its three interceptors.
    this.provideRetrofitChatProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitChatFactory.create(
                builder.networkModule,
                provideOkHttpClientChatProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Cached chat API interface built on the chat Retrofit. It is the sole input of the chat
    // repository.
    this.provideChatApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitChatProvider));
    // One chat repository per component. The chat ViewModel factory reads through it.
    this.provideChatRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatRepositoryFactory.create(
                builder.networkModule, provideChatApiInterfaceProvider));
    // Must follow the chat repository assignment; placed above it, the factory would capture null.
    this.chatViewModelProvider = ChatViewModel_Factory.create(provideChatRepositoryProvider);
    // A header interceptor dedicated to chat-file requests, distinct from the chat header
    // interceptor above.
    this.provideChatFileHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatFileHeadersInterceptorFactory.create(builder.networkModule));
    // The third client built from the shared user-agent and logging interceptors, here paired with
    // the chat-file headers.
    this.provideOkHttpClientChatFileProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientChatFileFactory.create(
                builder.networkModule,
                provideChatFileHeadersInterceptorProvider,
                provideUserAgentInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // Same call adapter and converter as the other Retrofit providers; only the chat-file client
    // differs.
    this.provideRetrofitChatFileProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitChatFileFactory.create(
                builder.networkModule,
                provideOkHttpClientChatFileProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Cached chat-file API interface. Each step of this chain depends only on the step right
    // before it and on the shared providers.
    this.provideChatFileApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatFileApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitChatFileProvider));
    // Cached chat-file repository. It is the single input of the chat-file ViewModel factory
    // assigned next.
    this.provideChatFileRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideChatFileRepositoryFactory.create(
                builder.networkModule, provideChatFileApiInterfaceProvider));
    this.chatFileViewModelProvider =
        ChatFileViewModel_Factory.create(provideChatFileRepositoryProvider);
    // Map requests carry their own header interceptor. It is cached and used only by the map
    // client.
    this.provideMapApiHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMapApiHeadersInterceptorFactory.create(builder.networkModule));
    // The map client combines the map headers with the two shared interceptors, in the same
    // argument order as the chat and chat-file clients.
    this.provideOkHttpClientMapProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientMapFactory.create(
                builder.networkModule,
                provideMapApiHeadersInterceptorProvider,
                provideUserAgentInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // Map Retrofit built on the map client plus the shared adapter and converter. It is cached so
    // the map API interface is created from one instance.
    this.provideRetrofitMapProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitMapFactory.create(
                builder.networkModule,
                provideOkHttpClientMapProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Cached map API interface. It feeds the map repository and nothing else in initialize.
    this.provideMapApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMapApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitMapProvider));
    // One map repository per component. The map ViewModel factory is assigned right after it for
    // that reason.
    this.provideMapRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideMapRepositoryFactory.create(
                builder.networkModule, provideMapApiInterfaceProvider));
    this.mapViewModelProvider = MapViewModel_Factory.create(provideMapRepositoryProvider);
    // Registration requests get their own cached header interceptor, consumed only by the register
    // client.
    this.provideRegisterHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRegisterHeadersInterceptorFactory.create(builder.networkModule));
    // The register client follows the header, user-agent, logging argument order used by the chat,
    // chat-file and map clients.
    this.provideOkHttpClientRegisterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientRegisterFactory.create(
                builder.networkModule,
                provideRegisterHeadersInterceptorProvider,
                provideUserAgentInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // The register Retrofit uses the register client with the shared adapter and converter.
    this.provideRetrofitRegisterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitRegisterFactory.create(
                builder.networkModule,
                provideOkHttpClientRegisterProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Cached register API interface. It is the single input of the register repository.
    this.provideRegisterApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRegisterApiInterfaceFactory.create(
                builder.networkModule, provideRetrofitRegisterProvider));
    // Cached register repository. The register ViewModel factory reads it, so each register
    // ViewModel obtained through that factory shares this repository.
    this.provideRegisterRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRegisterRepositoryFactory.create(
                builder.networkModule, provideRegisterApiInterfaceProvider));
    this.registerViewModelProvider =
        RegisterViewModel_Factory.create(provideRegisterRepositoryProvider);
    // Delivery requests get their own cached header interceptor, consumed by the delivery client
    // below.
    this.provideDeliveryApiHeadersInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeliveryApiHeadersInterceptorFactory.create(builder.networkModule));
    // Here the user-agent provider is passed before the delivery header provider, the reverse of
    // the chat, chat-file, map and register clients. Keep it in step with this factory's own
    // parameter order when editing either.
    this.provideOkHttpClientDeliveryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientDeliveryFactory.create(
                builder.networkModule,
                provideUserAgentInterceptorProvider,
                provideDeliveryApiHeadersInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // Delivery Retrofit built on the delivery client, with the same shared call adapter and
    // converter as the other five.
    this.provideDeliveryRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeliveryRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientDeliveryProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Ends the delivery chain at a cached API interface. As the last assignment, nothing else in
    // initialize consumes it.
    this.provideDeliveryApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeliveryApiInterfaceFactory.create(
                builder.networkModule, provideDeliveryRetrofitProvider));
  }

}
