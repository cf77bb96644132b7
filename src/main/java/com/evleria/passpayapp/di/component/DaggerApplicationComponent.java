/*
 * Holds the application-wide dependency graph as a final class implementing ApplicationComponent,
 * with one private field per dependency, each a javax.inject.Provider or a concrete factory
 * object. The fields mostly sit in per-backend runs that follow the order OkHttpClient, headers
 * interceptor, Retrofit, API interface, repository, then view-model factory. Alongside these are
 * shared logging, user-agent, converter, Gson and executor pieces, a location database with its
 * DAO, and one subcomponent builder provider per activity, plus one for the driver service and one
 * for the info fragment. No field has an initializer, so each starts as null and must be assigned
 * before its get() or factory method is used.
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
import com.github.torlevel.daggerautoinject.FragmentModule_Contribute_InfoFragment;
import com.github.torlevel.daggerautoinject.ServiceModule_Contribute_DriverService;
import com.google.gson.Gson;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.database.LatLongDatabase;
import com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;
import com.evleria.passpayapp.di.module.NetworkModule_LiveDataCallAdapterFactoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideAppExecutorFactory;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.repository.ChatFileRepository;
import com.evleria.passpayapp.repository.ChatRepository;
import com.evleria.passpayapp.repository.DeliveryRepository;
import com.evleria.passpayapp.repository.MapRepository;
import com.evleria.passpayapp.repository.PostRepository;
import com.evleria.passpayapp.repository.RegisterRepository;
import com.evleria.passpayapp.repository.network.ChatApi;
import com.evleria.passpayapp.repository.network.ChatFileApi;
import com.evleria.passpayapp.repository.network.DeliveryApi;
import com.evleria.passpayapp.repository.network.DriverApi;
import com.evleria.passpayapp.repository.network.MapApi;
import com.evleria.passpayapp.repository.network.PostApi;
import com.evleria.passpayapp.repository.network.RegisterApi;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ChatViewModel_Factory;
import com.evleria.passpayapp.viewmodel.ContentViewModel_Factory;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel_Factory;
import com.evleria.passpayapp.viewmodel.MapViewModel_Factory;
import com.evleria.passpayapp.viewmodel.PassAppViewModel_Factory;
import com.evleria.passpayapp.viewmodel.PostViewModel_Factory;
import com.evleria.passpayapp.viewmodel.RegisterViewModel_Factory;
import com.evleria.passpayapp.viewmodel.UserViewModel_Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Every field below is private and non-final, so the only way to reach a dependency from outside
 * is through the ApplicationComponent methods this class implements. Several fields share a type,
 * for example seven OkHttpClient providers and seven Retrofit providers. The compiler cannot catch
 * a swap between two fields of the same type, so when you change wiring, pick fields by name and
 * check each one.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Holds the Application instance as a Provider. The Application type is android.app.Application,
   * which gives access to the process-wide Context that Android components such as databases need.
   */
  private Provider<Application> applicationProvider;

  /**
   * Client for the Post backend. It sits apart from the other post-related fields: its Retrofit
   * and API providers follow directly, but the repository provider for posts is declared much
   * further down.
   */
  private Provider<OkHttpClient> provideOkHttpClientPostProvider;

  /**
   * Provider of OkHttp's HttpLoggingInterceptor, which logs request and response data at whatever
   * level it is set to. Only one field of this type exists, so it is the only logging interceptor
   * provider this class holds.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * Provider of the user-agent interceptor. Unlike the header interceptors, this class declares
   * only one field of this type, which makes it a single shared piece rather than one per backend.
   */
  private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  /**
   * Header interceptor provider for the Post backend. Each backend below has its own interceptor
   * type, so headers for one backend are changed in a different class from headers for another.
   */
  private Provider<PostApiHeadersInterceptor> providePostApiHeadersInterceptorProvider;

  /**
   * The field name and its declared type differ: it holds a DriverApiHeadersInterceptor provider.
   * Search for it by this field name, because no field is named after the interceptor type.
   */
  private Provider<DriverApiHeadersInterceptor> provideMobileAccessTokenInterceptorProvider;

  /**
   * Provider of a Retrofit Converter.Factory, the Retrofit hook that turns HTTP bodies into Java
   * objects and back. This class declares only one field of this type.
   */
  private Provider<Converter.Factory> provideConverterProvider;

  /**
   * Declared as the concrete NetworkModule_LiveDataCallAdapterFactoryFactory class rather than as
   * a Provider. Code that uses it therefore depends on that class's own methods, and changing the
   * declared type means checking every use.
   */
  private NetworkModule_LiveDataCallAdapterFactoryFactory liveDataCallAdapterFactoryProvider;

  /**
   * Retrofit provider for the Post backend. This class also holds six other Retrofit providers,
   * each named for its backend.
   */
  private Provider<Retrofit> providePostRetrofitProvider;

  /**
   * Provider of the PostApi interface, the Retrofit service type through which the post endpoints
   * are called.
   */
  private Provider<PostApi> providePostApiInterfaceProvider;

  /**
   * Each activity field from here on wraps a subcomponent Builder in a Provider. Creating the
   * builder is therefore put off until get() is called, and each call can supply the builder used
   * to set up one target instance. Adding an activity means adding a field of the same shape with
   * its matching ActivityModule_Contribute_ type.
   */
  private Provider<ActivityModule_Contribute_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder>
      forceUpdateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent.Builder>
      signInActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder>
      inboxActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  /**
   * This builder provider belongs to a service, ServiceModule_Contribute_DriverService, not to an
   * activity, even though it sits in the middle of the activity run.
   */
  private Provider<ServiceModule_Contribute_DriverService.DriverServiceSubcomponent.Builder>
      driverServiceSubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder>
      depositActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent.Builder>
      transferActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent.Builder>
      receiptActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent.Builder>
      rateSenderActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent.Builder>
      sOSActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder>
      deliveryReceiptActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder>
      agentsLocationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent.Builder>
      recentJobsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent.Builder>
      recentDeliveriesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent.Builder>
      itemListTrackingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent.Builder>
      itemTrackingDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder>
      deliveryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder>
      deliveryDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent.Builder>
      jobsOfferActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder>
      itemDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent.Builder>
      jobDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent.Builder>
      rateClientActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent.Builder>
      upgradeDriverLevelActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent.Builder>
      uploadLogosActivitySubcomponentBuilderProvider;

  /**
   * The contributing types for this field and the next one put the word Activity at the front,
   * ActivityBlockedList and ActivityCancelJobReasons. Use the names exactly as they are written
   * when you look for them.
   */
  private Provider<ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder>
      activityBlockedListSubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder>
      activityCancelJobReasonsSubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder>
      additionalDocsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder>
      businessLicenseActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder>
      channelsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder>
      chatTopicsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder>
      confirmCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder>
      driverLevelsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder>
      driverLicenseActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder>
      getInTouchActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder>
      identityCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Builder>
      personalInformationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent.Builder>
      resubmitActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder>
      selectCompanyActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent.Builder>
      vehicleIdCardActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_VehicleTechCertificateActivity.VehicleTechCertificateActivitySubcomponent.Builder>
      vehicleTechCertificateActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder>
      changePassCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent.Builder>
      setPassCodeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent.Builder>
      viewChatImagesActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent.Builder>
      resubmitDocActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder>
      incomeHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder>
      incomeTransferPassAppActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder>
      incomeTransferOtherActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent.Builder>
      passAppHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent.Builder>
      walletsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent.Builder>
      passAppFunctionsActivitySubcomponentBuilderProvider;

  /**
   * The only fragment-level builder provider. It comes from
   * FragmentModule_Contribute_InfoFragment, not from the activity module.
   */
  private Provider<FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent.Builder>
      infoFragmentSubcomponentBuilderProvider;

  /**
   * Repository provider that no backend run in this class is built around. It sits just before the
   * content view-model factory.
   */
  private Provider<AppRepository> provideAppRepositoryProvider;

  /**
   * Like the other view-model fields, this is declared as the concrete factory class, not as
   * Provider, so its users are tied to ContentViewModel_Factory itself.
   */
  private ContentViewModel_Factory contentViewModelProvider;

  /**
   * Start of the Delivery backend run: client, header interceptor, Retrofit, DeliveryApi,
   * repository and view-model factory, in that order.
   */
  private Provider<OkHttpClient> provideOkHttpClientDeliveryProvider;

  /**
   * Delivery header interceptor provider. It is a different type from the Post and Driver
   * interceptors, so a header change for delivery calls is made in DeliveryApiHeadersInterceptor.
   */
  private Provider<DeliveryApiHeadersInterceptor> provideDeliveryApiHeadersInterceptorProvider;

  private Provider<Retrofit> provideDeliveryRetrofitProvider;

  /**
   * Provider of the DeliveryApi Retrofit service interface, which sits between the delivery
   * Retrofit provider and the delivery repository provider.
   */
  private Provider<DeliveryApi> provideDeliveryApiInterfaceProvider;

  /**
   * Delivery repository provider, declared just before the view-model factory that follows it.
   */
  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  /**
   * Factory for the delivery view model, held as its concrete class.
   */
  private DeliveryViewModel_Factory deliveryViewModelProvider;

  /**
   * Start of the chat-file backend run. It is a separate client, interceptor and Retrofit from the
   * chat run further down, so file and message traffic can carry different headers and settings.
   */
  private Provider<OkHttpClient> provideOkHttpClientChatFileProvider;

  private Provider<ChatFileHeadersInterceptor> provideChatFileHeadersInterceptorProvider;

  private Provider<Retrofit> provideRetrofitChatFileProvider;

  private Provider<ChatFileApi> provideChatFileApiInterfaceProvider;

  private Provider<ChatFileRepository> provideChatFileRepositoryProvider;

  private ChatFileViewModel_Factory chatFileViewModelProvider;

  /**
   * Start of the registration backend run, which has its own client, RegisterHeadersInterceptor,
   * Retrofit, RegisterApi, repository and view-model factory.
   */
  private Provider<OkHttpClient> provideOkHttpClientRegisterProvider;

  private Provider<RegisterHeadersInterceptor> provideRegisterHeadersInterceptorProvider;

  private Provider<Retrofit> provideRetrofitRegisterProvider;

  private Provider<RegisterApi> provideRegisterApiInterfaceProvider;

  private Provider<RegisterRepository> provideRegisterRepositoryProvider;

  private RegisterViewModel_Factory registerViewModelProvider;

  /**
   * Start of the chat message backend run. It is separate from the chat-file run above: the
   * interceptor type is ChatHeadersInterceptor, not ChatFileHeadersInterceptor.
   */
  private Provider<OkHttpClient> provideOkHttpClientChatProvider;

  private Provider<ChatHeadersInterceptor> provideChatHeadersInterceptorProvider;

  private Provider<Retrofit> provideRetrofitChatProvider;

  private Provider<ChatApi> provideChatApiInterfaceProvider;

  private Provider<ChatRepository> provideChatRepositoryProvider;

  private ChatViewModel_Factory chatViewModelProvider;

  /**
   * Provider of the LatLongDatabase. It is declared next to its DAO provider and ahead of the map
   * network run.
   */
  private Provider<LatLongDatabase> provideLatLongDatabaseProvider;

  /**
   * DAO provider for the LatLongDatabase, declared right after the database provider.
   */
  private Provider<LatLongDao> provideLatLongDaoProvider;

  /**
   * Start of the map backend run: client, MapApiHeadersInterceptor, Retrofit, MapApi, repository
   * and map view-model factory.
   */
  private Provider<OkHttpClient> provideOkHttpClientMapProvider;

  private Provider<MapApiHeadersInterceptor> provideMapApiHeadersInterceptorProvider;

  private Provider<Retrofit> provideRetrofitMapProvider;

  private Provider<MapApi> provideMapApiInterfaceProvider;

  private Provider<MapRepository> provideMapRepositoryProvider;

  private MapViewModel_Factory mapViewModelProvider;

  /**
   * Client for the app backend. No header interceptor field is declared next to it, unlike the
   * other client runs.
   */
  private Provider<OkHttpClient> provideOkHttpClientAppProvider;

  /**
   * Provider of a Gson instance. It is the only Gson field and sits in the app run, not beside the
   * shared converter factory near the top.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Retrofit provider with no backend word in its name. It is followed by the DriverApi provider,
   * which makes it the one paired with the driver interface in this run.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Provider of the DriverApi Retrofit service interface. The driver-specific header interceptor
   * is declared near the top under an unrelated field name.
   */
  private Provider<DriverApi> provideDriverApiInterfaceProvider;

  /**
   * Executor factory held as its concrete class. Like the other concrete factory fields, its users
   * call that class's own methods.
   */
  private NetworkModule_ProvideAppExecutorFactory provideAppExecutorProvider;

  /**
   * Post repository provider. It is declared here, far from the Post client, Retrofit and API
   * fields at the top, so check both places when changing post wiring.
   */
  private Provider<PostRepository> providePostRepositoryProvider;

  /**
   * Post view-model factory, placed right after the post repository provider.
   */
  private PostViewModel_Factory postViewModelProvider;

  /**
   * Factory for the PassApp view model. No repository or API field in this class has PassApp in
   * its name.
   */
  private PassAppViewModel_Factory passAppViewModelProvider;

  /**
   * Last field: the factory for the user view model, held as its concrete class like the other
   * view-model factories.
   */
  private UserViewModel_Factory userViewModelProvider;
}
