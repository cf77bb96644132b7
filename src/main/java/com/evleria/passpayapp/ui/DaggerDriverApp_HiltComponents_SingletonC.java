/*
 * Builds and holds the dependency graph for the driver app with Dagger and Hilt. A root singleton
 * component lazily creates and caches the HTTP clients, Retrofit services, location database and
 * repositories. Child components handle retained activity state, activities, fragments, views,
 * view models and services. Builders chain from the top down: the root builder needs an
 * ApplicationContextModule, and each child builder keeps references to its parents so the child
 * can read singleton providers. Objects come from SwitchingProvider classes that map an integer id
 * to one construction step, and every singleton-level provider is wrapped in DoubleCheck so its
 * object is cached. Most activities and InfoFragment receive a new ViewModelFactory backed by
 * providers for nine view model classes, while DriverService receives the shared AppRepository.
 */
package com.evleria.passpayapp.ui;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.evleria.passpayapp.database.LatLongDao;
import com.evleria.passpayapp.database.LatLongDatabase;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;
import com.evleria.passpayapp.di.module.ContextModule;
import com.evleria.passpayapp.di.module.DatabaseModule;
import com.evleria.passpayapp.di.module.DatabaseModule_ProvideLatLongDaoFactory;
import com.evleria.passpayapp.di.module.DatabaseModule_ProvideLatLongDatabaseFactory;
import com.evleria.passpayapp.di.module.RetrofitModule;
import com.evleria.passpayapp.di.module.RetrofitModule_LiveDataCallAdapterFactoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideAppExecutorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideAppRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatFileApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatFileHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatFileRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideChatRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideConverterFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideDeliveryApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideDeliveryRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideDeliveryRetrofitFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideDriverApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideGsonFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideMapApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideMapApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideMapRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideMobileAccessTokenInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientAppFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientChatFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientChatFileFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientDeliveryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientMapFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientPostFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideOkHttpClientRegisterFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvidePostApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvidePostApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvidePostRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvidePostRetrofitFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRegisterApiInterfaceFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRegisterHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRegisterRepositoryFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRetrofitChatFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRetrofitChatFileFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRetrofitFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRetrofitMapFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideRetrofitRegisterFactory;
import com.evleria.passpayapp.di.module.RetrofitModule_ProvideUserAgentInterceptorFactory;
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
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.DriverService_MembersInjector;
import com.evleria.passpayapp.ui.activity.ActivityBlockedList;
import com.evleria.passpayapp.ui.activity.ActivityBlockedList_MembersInjector;
import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons;
import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons_MembersInjector;
import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity;
import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.AgentsLocationActivity;
import com.evleria.passpayapp.ui.activity.AgentsLocationActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.CameraActivity;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ChannelsActivity;
import com.evleria.passpayapp.ui.activity.ChannelsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ChatActivity;
import com.evleria.passpayapp.ui.activity.ChatActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DeliveryActivity;
import com.evleria.passpayapp.ui.activity.DeliveryActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity;
import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DepositActivity;
import com.evleria.passpayapp.ui.activity.DepositActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DriverLevelsActivity;
import com.evleria.passpayapp.ui.activity.DriverLevelsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.GetInTouchActivity;
import com.evleria.passpayapp.ui.activity.GetInTouchActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.InboxActivity;
import com.evleria.passpayapp.ui.activity.InboxActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity;
import com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity;
import com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ItemDetailsActivity;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.MainActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity;
import com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ProfileActivity;
import com.evleria.passpayapp.ui.activity.ProfileActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.RateClientActivity;
import com.evleria.passpayapp.ui.activity.RateClientActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.RateSenderActivity;
import com.evleria.passpayapp.ui.activity.RateSenderActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity;
import com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ResubmitActivity;
import com.evleria.passpayapp.ui.activity.ResubmitActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ResubmitDocActivity;
import com.evleria.passpayapp.ui.activity.ResubmitDocActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SOSActivity;
import com.evleria.passpayapp.ui.activity.SOSActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SetPassCodeActivity;
import com.evleria.passpayapp.ui.activity.SetPassCodeActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SettingsActivity;
import com.evleria.passpayapp.ui.activity.SettingsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SignInActivity;
import com.evleria.passpayapp.ui.activity.SignInActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.SplashActivity;
import com.evleria.passpayapp.ui.activity.SplashActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.TransferActivity;
import com.evleria.passpayapp.ui.activity.TransferActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.UpgradeDriverLevelActivity;
import com.evleria.passpayapp.ui.activity.UpgradeDriverLevelActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.UploadLogosActivity;
import com.evleria.passpayapp.ui.activity.UploadLogosActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.WalletsActivity;
import com.evleria.passpayapp.ui.activity.WalletsActivity_MembersInjector;
import com.evleria.passpayapp.ui.activity.WebViewActivity;
import com.evleria.passpayapp.ui.activity.WebViewActivity_MembersInjector;
import com.evleria.passpayapp.ui.fragment.InfoFragment;
import com.evleria.passpayapp.ui.fragment.InfoFragment_MembersInjector;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;
import com.evleria.passpayapp.viewmodel.PostViewModel;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Top-level holder for the root component. The private constructor stops it from being
 * instantiated, so callers reach the graph only through builder() and the nested Builder.
 */
public final class DaggerDriverApp_HiltComponents_SingletonC {
  private DaggerDriverApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a fresh Builder on each call. Builders share nothing, so two builder().build() chains
   * produce two independent graphs, and each graph has its own cached singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the module instances that SingletonCImpl needs. Only applicationContextModule is
   * mandatory. databaseModule and retrofitModule are optional, and build() fills them with default
   * instances if they were left unset.
   */
  public static final class Builder {
    /**
     * Supplies the Application used when the location database is opened. build() refuses to
     * continue while this is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Module whose methods create LatLongDatabase and LatLongDao. It stays null until it is set or
     * defaulted in build().
     */
    private DatabaseModule databaseModule;

    /**
     * Module passed as the first argument to every network-related factory call in SingletonCImpl.
     * One instance therefore serves all clients, Retrofit instances, APIs and repositories of a
     * graph.
     */
    private RetrofitModule retrofitModule;

    /**
     * Private, so a Builder can only be obtained through builder().
     */
    private Builder() {
    }

    /**
     * Stores the required module. checkNotNull throws NullPointerException at once on null, so a
     * null context is reported at the call site rather than later in build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder contextModule(ContextModule contextModule) {
      // The argument is still checked for null and then dropped. Passing null therefore throws
      // NullPointerException, even though the module is never stored.
      Preconditions.checkNotNull(contextModule);
      return this;
    }

    /**
     * Lets a caller replace the default DatabaseModule before build(). Null is rejected with
     * NullPointerException, and the builder is returned for chaining.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Same pattern as contextModule. A null argument throws, and a non-null one is ignored apart
      // from the check.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Overrides the default RetrofitModule. Every singleton network provider reads this one
     * instance, so a replacement affects all seven HTTP stacks (app, chat, chat file, map,
     * register, delivery, post) together.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Validates and defaults the modules, then constructs the root component. Calling build()
     * twice on one Builder yields two SingletonCImpl graphs that share the module objects but not
     * any cached instance.
     */
    public DriverApp_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // it was never set. There is no default, because an Application cannot be created here.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Falls back to a no-argument module when none was supplied. The field itself is written, so
      // a second build() on the same builder reuses this default object.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Same defaulting for RetrofitModule; after these checks neither optional module can be null
      // when SingletonCImpl is created.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The constructor stores the three modules and wires all singleton providers. No network or
      // database object is created until some provider's get() is first called.
      return new SingletonCImpl(applicationContextModule, databaseModule, retrofitModule);
    }
  }

  /**
   * Creates ActivityRetainedCImpl instances. It needs only the root component, because the
   * retained component sits directly under the singleton and holds no activity.
   */
  private static final class ActivityRetainedCBuilder implements DriverApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public DriverApp_HiltComponents.ActivityRetainedC build() {
      // Each call returns a new retained component with its own cached ActivityRetainedLifecycle.
      // All singleton-level objects remain shared through singletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Two-step builder for an activity component: activity(...) must be called before build(). The
   * parents captured at construction are passed down so the new component can reach the singleton
   * providers.
   */
  private static final class ActivityCBuilder implements DriverApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected immediately. The activity is held only so build() can check it and pass
      // it to the component constructor.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called, so no ActivityCImpl can
      // be created without its bound Activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for fragment components. It carries the whole parent chain (singleton, retained,
   * activity), because FragmentCImpl delegates to the activity component for view model factories.
   */
  private static final class FragmentCBuilder implements DriverApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null throws NullPointerException here instead of surfacing later as a failed builder
      // requirement.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.FragmentC build() {
      // Requires fragment(...) to have been called first; otherwise IllegalStateException is
      // thrown.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views placed inside a fragment. It carries four parent components, so the
   * resulting component sits below that fragment in the hierarchy.
   */
  private static final class ViewWithFragmentCBuilder implements DriverApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null throws NullPointerException immediately, the same contract as the activity and
      // fragment setters.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewWithFragmentC build() {
      // Both view builders check that view(...) was called, although neither component
      // implementation keeps the View afterwards.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for views attached directly to an activity. The component sits one level below
   * ActivityCImpl and has no fragment parent.
   */
  private static final class ViewCBuilder implements DriverApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // The new view component receives the activity component as its nearest parent.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builder for view model components. Both savedStateHandle(...) and viewModelLifecycle(...) must
   * be supplied before build(). It hangs off the retained component rather than an activity
   * component.
   */
  private static final class ViewModelCBuilder implements DriverApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null handles are rejected at once with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both values are missing the IllegalStateException
      // names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builder for service components. Services hang directly off the root component, so only
   * singletonCImpl is captured.
   */
  private static final class ServiceCBuilder implements DriverApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public DriverApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service(...) was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component for a view inside a fragment. It binds nothing of its own and only keeps references
   * to its parents. The View parameter is accepted but not stored.
   */
  private static final class ViewWithFragmentCImpl extends DriverApp_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Fragment component with no view model setup of its own. The Hilt factory lookup and
   * InfoFragment injection both go through the enclosing ActivityCImpl, so a fragment and its host
   * activity draw on the same nine view model providers.
   */
  private static final class FragmentCImpl extends DriverApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component. A fragment's Hilt factory is therefore built from the
      // same empty key set and a fresh ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the new child's parent, so views created inside the
      // fragment nest under it rather than under the activity.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectInfoFragment(InfoFragment infoFragment) {
      // Public injection entry point. The private helper returns the instance, but that return
      // value is not used here.
      injectInfoFragment2(infoFragment);
    }

    private InfoFragment injectInfoFragment2(InfoFragment instance) {
      // activityCImpl.viewModelFactory() creates a new ViewModelFactory on every call. Each
      // injected InfoFragment therefore gets its own factory, wrapping a new map over the activity
      // component's existing providers.
      InfoFragment_MembersInjector.injectMViewModelFactory(instance, activityCImpl.viewModelFactory());
      return instance;
    }
  }

  /**
   * Component for a view attached to an activity. Like ViewWithFragmentCImpl, it exposes no
   * bindings and does not keep the View.
   */
  private static final class ViewCImpl extends DriverApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Activity-scoped component whose constructor creates the nine view model providers once. Its
   * injection methods give most activities a ViewModelFactory over those providers, and its
   * builder methods create fragment, view and view model children.
   */
  private static final class ActivityCImpl extends DriverApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to each view model SwitchingProvider and to the fragment and view
     * builders.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Providers for the nine view models. They are plain SwitchingProvider instances without a
     * DoubleCheck wrapper, so every get() constructs a new view model object.
     */
    private Provider<ContentViewModel> contentViewModelProvider;

    private Provider<UserViewModel> userViewModelProvider;

    private Provider<PassAppViewModel> passAppViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<ChatFileViewModel> chatFileViewModelProvider;

    private Provider<MapViewModel> mapViewModelProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private Provider<DeliveryViewModel> deliveryViewModelProvider;

    private Provider<PostViewModel> postViewModelProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The Activity argument is forwarded to initialize, which does not read or store it.
      initialize(activityParam);
    }

    /**
     * Assigns ids 0 to 8 in the same order as the cases in SwitchingProvider.get(). get() casts
     * without checking, so an id that names the wrong case would hand back the wrong view model
     * type and fail later with ClassCastException.
     */
    private void initialize(final Activity activityParam) {
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0);
      this.userViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 1);
      this.passAppViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 2);
      this.chatViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 3);
      this.chatFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 4);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 5);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 6);
      this.deliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 7);
      this.postViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, activityCImpl, 8);
    }

    /**
     * Each public inject method forwards to a private helper with the suffix 2. The helper sets
     * the activity's mViewModelFactory member through that activity's MembersInjector.
     */
    @Override
    public void injectActivityBlockedList(ActivityBlockedList activityBlockedList) {
      injectActivityBlockedList2(activityBlockedList);
    }

    @Override
    public void injectActivityCancelJobReasons(ActivityCancelJobReasons activityCancelJobReasons) {
      injectActivityCancelJobReasons2(activityCancelJobReasons);
    }

    @Override
    public void injectAdditionalDocsActivity(AdditionalDocsActivity additionalDocsActivity) {
      injectAdditionalDocsActivity2(additionalDocsActivity);
    }

    @Override
    public void injectAgentsLocationActivity(AgentsLocationActivity agentsLocationActivity) {
      injectAgentsLocationActivity2(agentsLocationActivity);
    }

    @Override
    public void injectBusinessLicenseActivity(BusinessLicenseActivity businessLicenseActivity) {
      injectBusinessLicenseActivity2(businessLicenseActivity);
    }

    /**
     * Empty body: CameraActivity receives no injected members, so requesting injection for it is
     * allowed but changes nothing.
     */
    @Override
    public void injectCameraActivity(CameraActivity cameraActivity) {
    }

    @Override
    public void injectChangePassCodeActivity(ChangePassCodeActivity changePassCodeActivity) {
      injectChangePassCodeActivity2(changePassCodeActivity);
    }

    @Override
    public void injectChannelsActivity(ChannelsActivity channelsActivity) {
      injectChannelsActivity2(channelsActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public void injectChatTopicsActivity(ChatTopicsActivity chatTopicsActivity) {
      injectChatTopicsActivity2(chatTopicsActivity);
    }

    @Override
    public void injectConfirmCodeActivity(ConfirmCodeActivity confirmCodeActivity) {
      injectConfirmCodeActivity2(confirmCodeActivity);
    }

    @Override
    public void injectDeliveryActivity(DeliveryActivity deliveryActivity) {
      injectDeliveryActivity2(deliveryActivity);
    }

    @Override
    public void injectDeliveryDetailsActivity(DeliveryDetailsActivity deliveryDetailsActivity) {
      injectDeliveryDetailsActivity2(deliveryDetailsActivity);
    }

    @Override
    public void injectDeliveryReceiptActivity(DeliveryReceiptActivity deliveryReceiptActivity) {
      injectDeliveryReceiptActivity2(deliveryReceiptActivity);
    }

    @Override
    public void injectDepositActivity(DepositActivity depositActivity) {
      injectDepositActivity2(depositActivity);
    }

    @Override
    public void injectDriverLevelsActivity(DriverLevelsActivity driverLevelsActivity) {
      injectDriverLevelsActivity2(driverLevelsActivity);
    }

    @Override
    public void injectDriverLicenseActivity(DriverLicenseActivity driverLicenseActivity) {
      injectDriverLicenseActivity2(driverLicenseActivity);
    }

    @Override
    public void injectForceUpdateActivity(ForceUpdateActivity forceUpdateActivity) {
      injectForceUpdateActivity2(forceUpdateActivity);
    }

    @Override
    public void injectGetInTouchActivity(GetInTouchActivity getInTouchActivity) {
      injectGetInTouchActivity2(getInTouchActivity);
    }

    @Override
    public void injectIdentityCardActivity(IdentityCardActivity identityCardActivity) {
      injectIdentityCardActivity2(identityCardActivity);
    }

    @Override
    public void injectInboxActivity(InboxActivity inboxActivity) {
      injectInboxActivity2(inboxActivity);
    }

    @Override
    public void injectIncomeHistoryActivity(IncomeHistoryActivity incomeHistoryActivity) {
      injectIncomeHistoryActivity2(incomeHistoryActivity);
    }

    @Override
    public void injectIncomeTransferOtherActivity(IncomeTransferOtherActivity incomeTransferOtherActivity) {
      injectIncomeTransferOtherActivity2(incomeTransferOtherActivity);
    }

    @Override
    public void injectIncomeTransferPassAppActivity(IncomeTransferPassAppActivity incomeTransferPassAppActivity) {
      injectIncomeTransferPassAppActivity2(incomeTransferPassAppActivity);
    }

    /**
     * Also empty. ItemDetailsActivity gets no ViewModelFactory, unlike the tracking and detail
     * activities injected around it.
     */
    @Override
    public void injectItemDetailsActivity(ItemDetailsActivity itemDetailsActivity) {
    }

    @Override
    public void injectItemListTrackingActivity(ItemListTrackingActivity itemListTrackingActivity) {
      injectItemListTrackingActivity2(itemListTrackingActivity);
    }

    @Override
    public void injectItemTrackingDetailsActivity(ItemTrackingDetailsActivity itemTrackingDetailsActivity) {
      injectItemTrackingDetailsActivity2(itemTrackingDetailsActivity);
    }

    @Override
    public void injectJobDetailsActivity(JobDetailsActivity jobDetailsActivity) {
      injectJobDetailsActivity2(jobDetailsActivity);
    }

    @Override
    public void injectJobsOfferActivity(JobsOfferActivity jobsOfferActivity) {
      injectJobsOfferActivity2(jobsOfferActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectPassAppFunctionsActivity(PassAppFunctionsActivity passAppFunctionsActivity) {
      injectPassAppFunctionsActivity2(passAppFunctionsActivity);
    }

    @Override
    public void injectPassAppHistoryActivity(PassAppHistoryActivity passAppHistoryActivity) {
      injectPassAppHistoryActivity2(passAppHistoryActivity);
    }

    @Override
    public void injectPersonalInformationActivity(PersonalInformationActivity personalInformationActivity) {
      injectPersonalInformationActivity2(personalInformationActivity);
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
      injectProfileActivity2(profileActivity);
    }

    @Override
    public void injectRateClientActivity(RateClientActivity rateClientActivity) {
      injectRateClientActivity2(rateClientActivity);
    }

    @Override
    public void injectRateSenderActivity(RateSenderActivity rateSenderActivity) {
      injectRateSenderActivity2(rateSenderActivity);
    }

    @Override
    public void injectReceiptActivity(ReceiptActivity receiptActivity) {
      injectReceiptActivity2(receiptActivity);
    }

    @Override
    public void injectRecentDeliveriesActivity(RecentDeliveriesActivity recentDeliveriesActivity) {
      injectRecentDeliveriesActivity2(recentDeliveriesActivity);
    }

    @Override
    public void injectRecentJobsActivity(RecentJobsActivity recentJobsActivity) {
      injectRecentJobsActivity2(recentJobsActivity);
    }

    @Override
    public void injectResubmitActivity(ResubmitActivity resubmitActivity) {
      injectResubmitActivity2(resubmitActivity);
    }

    @Override
    public void injectResubmitDocActivity(ResubmitDocActivity resubmitDocActivity) {
      injectResubmitDocActivity2(resubmitDocActivity);
    }

    @Override
    public void injectSOSActivity(SOSActivity sOSActivity) {
      injectSOSActivity2(sOSActivity);
    }

    @Override
    public void injectSelectCompanyActivity(SelectCompanyActivity selectCompanyActivity) {
      injectSelectCompanyActivity2(selectCompanyActivity);
    }

    @Override
    public void injectSetPassCodeActivity(SetPassCodeActivity setPassCodeActivity) {
      injectSetPassCodeActivity2(setPassCodeActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
      injectSettingsActivity2(settingsActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      injectSignInActivity2(signInActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectTransferActivity(TransferActivity transferActivity) {
      injectTransferActivity2(transferActivity);
    }

    @Override
    public void injectUpgradeDriverLevelActivity(UpgradeDriverLevelActivity upgradeDriverLevelActivity) {
      injectUpgradeDriverLevelActivity2(upgradeDriverLevelActivity);
    }

    @Override
    public void injectUploadLogosActivity(UploadLogosActivity uploadLogosActivity) {
      injectUploadLogosActivity2(uploadLogosActivity);
    }

    @Override
    public void injectVehicleIdCardActivity(VehicleIdCardActivity vehicleIdCardActivity) {
      injectVehicleIdCardActivity2(vehicleIdCardActivity);
    }

    @Override
    public void injectVehicleTechCertificateActivity(
        VehicleTechCertificateActivity vehicleTechCertificateActivity) {
      injectVehicleTechCertificateActivity2(vehicleTechCertificateActivity);
    }

    @Override
    public void injectViewChatImagesActivity(ViewChatImagesActivity viewChatImagesActivity) {
      injectViewChatImagesActivity2(viewChatImagesActivity);
    }

    @Override
    public void injectWalletsActivity(WalletsActivity walletsActivity) {
      injectWalletsActivity2(walletsActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
      injectWebViewActivity2(webViewActivity);
    }

    /**
     * Returns a new InternalFactoryFactory on each call. The key set is empty, so no view model is
     * registered for Hilt's own key-based lookup. The ViewModelCBuilder passed with it builds
     * components whose view model map is also empty, which leaves the nine view models here
     * reachable through the injected ViewModelFactory.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.emptySet(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      return Collections.emptySet();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // New builder on each call. Every view model component it builds shares the same singleton
      // and retained parents.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragment components get this activity component as their parent, which is what lets
      // FragmentCImpl reuse viewModelFactory().
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Creates activity-level view components that are not nested inside any fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Every helper below follows this pattern. A new ViewModelFactory is created for the injection
     * and written into the mViewModelFactory member, and the instance is returned unchanged.
     */
    private ActivityBlockedList injectActivityBlockedList2(ActivityBlockedList instance) {
      ActivityBlockedList_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ActivityCancelJobReasons injectActivityCancelJobReasons2(ActivityCancelJobReasons instance) {
      ActivityCancelJobReasons_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AdditionalDocsActivity injectAdditionalDocsActivity2(AdditionalDocsActivity instance) {
      AdditionalDocsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private AgentsLocationActivity injectAgentsLocationActivity2(AgentsLocationActivity instance) {
      AgentsLocationActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private BusinessLicenseActivity injectBusinessLicenseActivity2(BusinessLicenseActivity instance) {
      BusinessLicenseActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ChangePassCodeActivity injectChangePassCodeActivity2(ChangePassCodeActivity instance) {
      ChangePassCodeActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ChannelsActivity injectChannelsActivity2(ChannelsActivity instance) {
      ChannelsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ChatActivity injectChatActivity2(ChatActivity instance) {
      ChatActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ChatTopicsActivity injectChatTopicsActivity2(ChatTopicsActivity instance) {
      ChatTopicsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ConfirmCodeActivity injectConfirmCodeActivity2(ConfirmCodeActivity instance) {
      ConfirmCodeActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DeliveryActivity injectDeliveryActivity2(DeliveryActivity instance) {
      DeliveryActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DeliveryDetailsActivity injectDeliveryDetailsActivity2(DeliveryDetailsActivity instance) {
      DeliveryDetailsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DeliveryReceiptActivity injectDeliveryReceiptActivity2(DeliveryReceiptActivity instance) {
      DeliveryReceiptActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DepositActivity injectDepositActivity2(DepositActivity instance) {
      DepositActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DriverLevelsActivity injectDriverLevelsActivity2(DriverLevelsActivity instance) {
      DriverLevelsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private DriverLicenseActivity injectDriverLicenseActivity2(DriverLicenseActivity instance) {
      DriverLicenseActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ForceUpdateActivity injectForceUpdateActivity2(ForceUpdateActivity instance) {
      ForceUpdateActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private GetInTouchActivity injectGetInTouchActivity2(GetInTouchActivity instance) {
      GetInTouchActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private IdentityCardActivity injectIdentityCardActivity2(IdentityCardActivity instance) {
      IdentityCardActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private InboxActivity injectInboxActivity2(InboxActivity instance) {
      InboxActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private IncomeHistoryActivity injectIncomeHistoryActivity2(IncomeHistoryActivity instance) {
      IncomeHistoryActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private IncomeTransferOtherActivity injectIncomeTransferOtherActivity2(IncomeTransferOtherActivity instance) {
      IncomeTransferOtherActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private IncomeTransferPassAppActivity injectIncomeTransferPassAppActivity2(IncomeTransferPassAppActivity instance) {
      IncomeTransferPassAppActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ItemListTrackingActivity injectItemListTrackingActivity2(ItemListTrackingActivity instance) {
      ItemListTrackingActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ItemTrackingDetailsActivity injectItemTrackingDetailsActivity2(ItemTrackingDetailsActivity instance) {
      ItemTrackingDetailsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private JobDetailsActivity injectJobDetailsActivity2(JobDetailsActivity instance) {
      JobDetailsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private JobsOfferActivity injectJobsOfferActivity2(JobsOfferActivity instance) {
      JobsOfferActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PassAppFunctionsActivity injectPassAppFunctionsActivity2(PassAppFunctionsActivity instance) {
      PassAppFunctionsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PassAppHistoryActivity injectPassAppHistoryActivity2(PassAppHistoryActivity instance) {
      PassAppHistoryActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private PersonalInformationActivity injectPersonalInformationActivity2(PersonalInformationActivity instance) {
      PersonalInformationActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RateClientActivity injectRateClientActivity2(RateClientActivity instance) {
      RateClientActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RateSenderActivity injectRateSenderActivity2(RateSenderActivity instance) {
      RateSenderActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ReceiptActivity injectReceiptActivity2(ReceiptActivity instance) {
      ReceiptActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RecentDeliveriesActivity injectRecentDeliveriesActivity2(RecentDeliveriesActivity instance) {
      RecentDeliveriesActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private RecentJobsActivity injectRecentJobsActivity2(RecentJobsActivity instance) {
      RecentJobsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ResubmitActivity injectResubmitActivity2(ResubmitActivity instance) {
      ResubmitActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ResubmitDocActivity injectResubmitDocActivity2(ResubmitDocActivity instance) {
      ResubmitDocActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SOSActivity injectSOSActivity2(SOSActivity instance) {
      SOSActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SelectCompanyActivity injectSelectCompanyActivity2(SelectCompanyActivity instance) {
      SelectCompanyActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SetPassCodeActivity injectSetPassCodeActivity2(SetPassCodeActivity instance) {
      SetPassCodeActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SettingsActivity injectSettingsActivity2(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private TransferActivity injectTransferActivity2(TransferActivity instance) {
      TransferActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private UpgradeDriverLevelActivity injectUpgradeDriverLevelActivity2(
        UpgradeDriverLevelActivity instance) {
      UpgradeDriverLevelActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private UploadLogosActivity injectUploadLogosActivity2(UploadLogosActivity instance) {
      UploadLogosActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private VehicleIdCardActivity injectVehicleIdCardActivity2(VehicleIdCardActivity instance) {
      VehicleIdCardActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private VehicleTechCertificateActivity injectVehicleTechCertificateActivity2(
        VehicleTechCertificateActivity instance) {
      VehicleTechCertificateActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private ViewChatImagesActivity injectViewChatImagesActivity2(ViewChatImagesActivity instance) {
      ViewChatImagesActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private WalletsActivity injectWalletsActivity2(WalletsActivity instance) {
      WalletsActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectMViewModelFactory(instance, viewModelFactory());
      return instance;
    }

    /**
     * Builds a nine-entry map keyed by view model class, with a capacity argument equal to that
     * entry count. The raw Provider casts are needed because Provider<ContentViewModel> is not a
     * subtype of Provider<ViewModel> under Java generics.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(9)
          .put(ContentViewModel.class, (Provider) contentViewModelProvider)
          .put(UserViewModel.class, (Provider) userViewModelProvider)
          .put(PassAppViewModel.class, (Provider) passAppViewModelProvider)
          .put(ChatViewModel.class, (Provider) chatViewModelProvider)
          .put(ChatFileViewModel.class, (Provider) chatFileViewModelProvider)
          .put(MapViewModel.class, (Provider) mapViewModelProvider)
          .put(RegisterViewModel.class, (Provider) registerViewModelProvider)
          .put(DeliveryViewModel.class, (Provider) deliveryViewModelProvider)
          .put(PostViewModel.class, (Provider) postViewModelProvider)
          .build();
    }

    /**
     * Each call allocates both the map and the factory, so no factory object is shared between
     * injected activities or fragments. Factories from one ActivityCImpl still reach that
     * component's same provider objects.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * One provider class stands in for all nine view model providers of this activity component.
     * The id chosen in initialize selects which constructor get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      /**
       * Selects the case in get(). It is fixed at construction and valid only from 0 to 8.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new view model around one singleton repository. For example, id 3
        // reads provideChatRepositoryProvider, whose DoubleCheck wrapper returns the single
        // ChatRepository of the graph, and wraps it in a new ChatViewModel. Ids 0, 1 and 2 all
        // receive the same AppRepository object.
        switch (id) {
          case 0: // com.evleria.passpayapp.viewmodel.ContentViewModel 
          return (T) new ContentViewModel(singletonCImpl.provideAppRepositoryProvider.get());

          case 1: // com.evleria.passpayapp.viewmodel.UserViewModel 
          return (T) new UserViewModel(singletonCImpl.provideAppRepositoryProvider.get());

          case 2: // com.evleria.passpayapp.viewmodel.PassAppViewModel 
          return (T) new PassAppViewModel(singletonCImpl.provideAppRepositoryProvider.get());

          case 3: // com.evleria.passpayapp.viewmodel.ChatViewModel 
          return (T) new ChatViewModel(singletonCImpl.provideChatRepositoryProvider.get());

          case 4: // com.evleria.passpayapp.viewmodel.ChatFileViewModel 
          return (T) new ChatFileViewModel(singletonCImpl.provideChatFileRepositoryProvider.get());

          case 5: // com.evleria.passpayapp.viewmodel.MapViewModel 
          return (T) new MapViewModel(singletonCImpl.provideMapRepositoryProvider.get());

          case 6: // com.evleria.passpayapp.viewmodel.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.provideRegisterRepositoryProvider.get());

          case 7: // com.evleria.passpayapp.viewmodel.DeliveryViewModel 
          return (T) new DeliveryViewModel(singletonCImpl.provideDeliveryRepositoryProvider.get());

          case 8: // com.evleria.passpayapp.viewmodel.PostViewModel 
          return (T) new PostViewModel(singletonCImpl.providePostRepositoryProvider.get());

          // Reached for any id outside 0 to 8. The AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * View model component that binds no Hilt view models. The builder requires the SavedStateHandle
   * and ViewModelLifecycle parameters, but this class stores neither.
   */
  private static final class ViewModelCImpl extends DriverApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Empty map, so this component cannot create any of the nine view models by key.
      return Collections.emptyMap();
    }
  }

  /**
   * Service component that reads only the root component. It injects DriverService with the shared
   * AppRepository.
   */
  private static final class ServiceCImpl extends DriverApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The Service argument is accepted but not kept.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectDriverService(DriverService driverService) {
      injectDriverService2(driverService);
    }

    private DriverService injectDriverService2(DriverService instance) {
      // Reads the DoubleCheck-wrapped provider, so the service gets the same AppRepository object
      // that ContentViewModel, UserViewModel and PassAppViewModel receive. Whichever path asks
      // first triggers the whole chain behind it: DriverApi, Retrofit, OkHttpClient, interceptors,
      // Gson, LatLongDao and the database.
      DriverService_MembersInjector.injectMAppRepository(instance, singletonCImpl.provideAppRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Root component holding every app-wide object. Seven network stacks (app, chat, chat file, map,
   * register, delivery, post) each run headers interceptor, OkHttpClient, Retrofit, API,
   * repository. All seven share the user agent interceptor, the logging interceptor and the
   * converter factory, and AppRepository also depends on the location DAO.
   */
  private static final class SingletonCImpl extends DriverApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final DatabaseModule databaseModule;

    private final RetrofitModule retrofitModule;

    /**
     * Self reference handed to each SwitchingProvider and child builder so they read this
     * instance's provider fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Provider fields are assigned once in initialize and read lazily by SwitchingProvider.get().
     * None of them may be read before initialize finishes, which holds because the constructor
     * calls initialize before any get() can run.
     */
    private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

    /**
     * Yields the DriverApiHeadersInterceptor. Only the app OkHttpClient, case 3, reads it.
     */
    private Provider<DriverApiHeadersInterceptor> provideMobileAccessTokenInterceptorProvider;

    /**
     * Logging interceptor read by all seven OkHttpClient cases, so one logger object is attached
     * to every client.
     */
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    /**
     * Client for the stack that feeds AppRepository. Six other OkHttpClient providers have the
     * same type, and a consumer is tied to one of them only by which field it reads.
     */
    private Provider<OkHttpClient> provideOkHttpClientAppProvider;

    /**
     * Gson object read only by the converter factory case 7.
     */
    private Provider<Gson> provideGsonProvider;

    /**
     * One converter factory shared by all seven Retrofit cases.
     */
    private Provider<Converter.Factory> provideConverterProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<DriverApi> provideDriverApiInterfaceProvider;

    /**
     * Opened on the first LatLongDao request, using the Application from applicationContextModule.
     */
    private Provider<LatLongDatabase> provideLatLongDatabaseProvider;

    private Provider<LatLongDao> provideLatLongDaoProvider;

    /**
     * Shared by three view models and DriverService.
     */
    private Provider<AppRepository> provideAppRepositoryProvider;

    private Provider<ChatHeadersInterceptor> provideChatHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientChatProvider;

    private Provider<Retrofit> provideRetrofitChatProvider;

    private Provider<ChatApi> provideChatApiInterfaceProvider;

    private Provider<ChatRepository> provideChatRepositoryProvider;

    private Provider<ChatFileHeadersInterceptor> provideChatFileHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientChatFileProvider;

    private Provider<Retrofit> provideRetrofitChatFileProvider;

    private Provider<ChatFileApi> provideChatFileApiInterfaceProvider;

    private Provider<ChatFileRepository> provideChatFileRepositoryProvider;

    private Provider<MapApiHeadersInterceptor> provideMapApiHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientMapProvider;

    private Provider<Retrofit> provideRetrofitMapProvider;

    private Provider<MapApi> provideMapApiInterfaceProvider;

    private Provider<MapRepository> provideMapRepositoryProvider;

    private Provider<RegisterHeadersInterceptor> provideRegisterHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientRegisterProvider;

    private Provider<Retrofit> provideRetrofitRegisterProvider;

    private Provider<RegisterApi> provideRegisterApiInterfaceProvider;

    private Provider<RegisterRepository> provideRegisterRepositoryProvider;

    private Provider<DeliveryApiHeadersInterceptor> provideDeliveryApiHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientDeliveryProvider;

    private Provider<Retrofit> provideDeliveryRetrofitProvider;

    private Provider<DeliveryApi> provideDeliveryApiInterfaceProvider;

    private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

    private Provider<PostApiHeadersInterceptor> providePostApiHeadersInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientPostProvider;

    private Provider<Retrofit> providePostRetrofitProvider;

    private Provider<PostApi> providePostApiInterfaceProvider;

    private Provider<PostRepository> providePostRepositoryProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, RetrofitModule retrofitModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.databaseModule = databaseModuleParam;
      this.retrofitModule = retrofitModuleParam;
      // initialize runs after the module fields are set, because SwitchingProvider.get() reads
      // those fields through singletonCImpl. No provider is actually invoked during construction.
      initialize(applicationContextModuleParam, databaseModuleParam, retrofitModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final RetrofitModule retrofitModuleParam) {
      // Every singleton binding is wrapped in DoubleCheck.provider. It calls the inner
      // SwitchingProvider once, caches the result and returns that result on later calls, using
      // locking so concurrent first calls still yield one object. If the inner call throws,
      // nothing is cached and the next get() tries again.
      this.provideUserAgentInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<UserAgentInterceptor>(singletonCImpl, 4));
      this.provideMobileAccessTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<DriverApiHeadersInterceptor>(singletonCImpl, 5));
      this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HttpLoggingInterceptor>(singletonCImpl, 6));
      // The app client, id 3, is assigned after the three interceptors it uses. Dependencies are
      // resolved only when get() runs, so this list order matters less than each id matching its
      // case.
      this.provideOkHttpClientAppProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 3));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 8));
      this.provideConverterProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonCImpl, 7));
      // The app Retrofit, id 2, pulls the client (id 3), a freshly made LiveData call adapter
      // factory and the shared converter (id 7, which in turn pulls Gson, id 8).
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 2));
      this.provideDriverApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<DriverApi>(singletonCImpl, 1));
      // Ids 10 then 9: the DAO provider asks the database provider, so the database is opened on
      // the first DAO request and reused afterwards.
      this.provideLatLongDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<LatLongDatabase>(singletonCImpl, 10));
      this.provideLatLongDaoProvider = DoubleCheck.provider(new SwitchingProvider<LatLongDao>(singletonCImpl, 9));
      // AppRepository, id 0, heads the app chain. Its first get() resolves DriverApi, LatLongDao
      // and a new AppExecutor.
      this.provideAppRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppRepository>(singletonCImpl, 0));
      // Chat stack, ids 15 down to 11: headers interceptor, client, Retrofit, ChatApi,
      // ChatRepository. The chat file, map, register, delivery and post stacks repeat this
      // five-step shape with ids 20 to 16, 25 to 21, 30 to 26, 35 to 31 and 40 to 36.
      this.provideChatHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChatHeadersInterceptor>(singletonCImpl, 15));
      this.provideOkHttpClientChatProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 14));
      this.provideRetrofitChatProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 13));
      this.provideChatApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ChatApi>(singletonCImpl, 12));
      this.provideChatRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatRepository>(singletonCImpl, 11));
      this.provideChatFileHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ChatFileHeadersInterceptor>(singletonCImpl, 20));
      this.provideOkHttpClientChatFileProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 19));
      this.provideRetrofitChatFileProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 18));
      this.provideChatFileApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<ChatFileApi>(singletonCImpl, 17));
      this.provideChatFileRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatFileRepository>(singletonCImpl, 16));
      this.provideMapApiHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<MapApiHeadersInterceptor>(singletonCImpl, 25));
      this.provideOkHttpClientMapProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 24));
      this.provideRetrofitMapProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 23));
      this.provideMapApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<MapApi>(singletonCImpl, 22));
      this.provideMapRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MapRepository>(singletonCImpl, 21));
      this.provideRegisterHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<RegisterHeadersInterceptor>(singletonCImpl, 30));
      this.provideOkHttpClientRegisterProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 29));
      this.provideRetrofitRegisterProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 28));
      this.provideRegisterApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<RegisterApi>(singletonCImpl, 27));
      this.provideRegisterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RegisterRepository>(singletonCImpl, 26));
      this.provideDeliveryApiHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryApiHeadersInterceptor>(singletonCImpl, 35));
      this.provideOkHttpClientDeliveryProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 34));
      this.provideDeliveryRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 33));
      this.provideDeliveryApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryApi>(singletonCImpl, 32));
      this.provideDeliveryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeliveryRepository>(singletonCImpl, 31));
      this.providePostApiHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<PostApiHeadersInterceptor>(singletonCImpl, 40));
      this.provideOkHttpClientPostProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 39));
      this.providePostRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 38));
      this.providePostApiInterfaceProvider = DoubleCheck.provider(new SwitchingProvider<PostApi>(singletonCImpl, 37));
      this.providePostRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostRepository>(singletonCImpl, 36));
    }

    /**
     * Empty, since the application class has no injected members.
     */
    @Override
    public void injectDriverApp(DriverApp driverApp) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new retained builder bound to this root. Activity and view model
      // components are built below the retained components it creates.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // New service builder bound to this root; DriverService injection starts here.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Resolves the 41 singleton bindings, ids 0 to 40. Each case calls a module factory method
     * with the module object and the get() results of the bindings it depends on. In this graph
     * every instance of this class sits behind a DoubleCheck wrapper, so a case that succeeds runs
     * once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed case selector set by initialize; valid values are 0 to 40.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Trace of the first AppRepository request. Case 0 needs case 1 (DriverApi), which needs
        // case 2 (Retrofit). Case 2 needs case 3 (OkHttpClient, from cases 4, 5 and 6) and case 7
        // (converter, from case 8, Gson). Case 0 then needs case 9 (LatLongDao), which needs case
        // 10 (database). That makes eleven factory calls, and all eleven results are then cached.
        switch (id) {
          case 0: // com.evleria.passpayapp.repository.AppRepository 
          // The AppExecutor comes from a direct module call rather than a cached provider, so it
          // is created within this case. Because AppRepository itself is cached, that happens once
          // per graph.
          return (T) RetrofitModule_ProvideAppRepositoryFactory.provideAppRepository(singletonCImpl.retrofitModule, singletonCImpl.provideDriverApiInterfaceProvider.get(), singletonCImpl.provideLatLongDaoProvider.get(), RetrofitModule_ProvideAppExecutorFactory.provideAppExecutor(singletonCImpl.retrofitModule));

          case 1: // com.evleria.passpayapp.repository.network.DriverApi 
          return (T) RetrofitModule_ProvideDriverApiInterfaceFactory.provideDriverApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitProvider.get());

          case 2: // retrofit2.Retrofit 
          // The LiveData call adapter factory is also a direct module call, so each of the seven
          // Retrofit cases gets its own. The converter factory is the shared one from case 7.
          return (T) RetrofitModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientAppProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 3: // okhttp3.OkHttpClient 
          // Arguments follow the parameter order of provideOkHttpClientApp: user agent, driver API
          // headers, logging. The user agent and logging objects passed here are the same cached
          // objects the other six clients receive.
          return (T) RetrofitModule_ProvideOkHttpClientAppFactory.provideOkHttpClientApp(singletonCImpl.retrofitModule, singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideMobileAccessTokenInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 4: // com.evleria.passpayapp.di.interceptor.UserAgentInterceptor 
          return (T) RetrofitModule_ProvideUserAgentInterceptorFactory.provideUserAgentInterceptor(singletonCImpl.retrofitModule);

          case 5: // com.evleria.passpayapp.di.interceptor.DriverApiHeadersInterceptor 
          return (T) RetrofitModule_ProvideMobileAccessTokenInterceptorFactory.provideMobileAccessTokenInterceptor(singletonCImpl.retrofitModule);

          case 6: // okhttp3.logging.HttpLoggingInterceptor 
          // Built once and reused by client cases 3, 14, 19, 24, 29, 34 and 39.
          return (T) RetrofitModule_ProvideHttpLoggingInterceptorFactory.provideHttpLoggingInterceptor(singletonCImpl.retrofitModule);

          case 7: // retrofit2.Converter.Factory 
          // Depends on Gson from case 8, and the resulting factory is the one every Retrofit case
          // reads.
          return (T) RetrofitModule_ProvideConverterFactory.provideConverter(singletonCImpl.retrofitModule, singletonCImpl.provideGsonProvider.get());

          case 8: // com.google.gson.Gson 
          // Created on the first converter request and then reused through the cached provider.
          return (T) RetrofitModule_ProvideGsonFactory.provideGson(singletonCImpl.retrofitModule);

          case 9: // com.evleria.passpayapp.database.LatLongDao 
          // Pulls the database from case 10 on first use; after that the DAO and the database are
          // both cached.
          return (T) DatabaseModule_ProvideLatLongDaoFactory.provideLatLongDao(singletonCImpl.databaseModule, singletonCImpl.provideLatLongDatabaseProvider.get());

          case 10: // com.evleria.passpayapp.database.LatLongDatabase 
          // The Application comes straight from applicationContextModule through a static factory
          // call, so no Application provider exists in this graph.
          return (T) DatabaseModule_ProvideLatLongDatabaseFactory.provideLatLongDatabase(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11: // com.evleria.passpayapp.repository.ChatRepository 
          // First request for ChatRepository resolves cases 12, 13, 14 and 15 in turn; the
          // converter, user agent and logging objects are reused if already built.
          return (T) RetrofitModule_ProvideChatRepositoryFactory.provideChatRepository(singletonCImpl.retrofitModule, singletonCImpl.provideChatApiInterfaceProvider.get());

          case 12: // com.evleria.passpayapp.repository.network.ChatApi 
          return (T) RetrofitModule_ProvideChatApiInterfaceFactory.provideChatApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitChatProvider.get());

          case 13: // retrofit2.Retrofit 
          // Chat Retrofit uses its own client, case 14, with the same shared converter as the
          // others. Any other difference from the app Retrofit lies inside provideRetrofitChat.
          return (T) RetrofitModule_ProvideRetrofitChatFactory.provideRetrofitChat(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientChatProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 14: // okhttp3.OkHttpClient 
          // Argument order here is headers interceptor, then user agent, then logging. The
          // delivery and post clients, cases 34 and 39, take the user agent first, so each call
          // must follow its own module method's parameter order.
          return (T) RetrofitModule_ProvideOkHttpClientChatFactory.provideOkHttpClientChat(singletonCImpl.retrofitModule, singletonCImpl.provideChatHeadersInterceptorProvider.get(), singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 15: // com.evleria.passpayapp.di.interceptor.ChatHeadersInterceptor 
          return (T) RetrofitModule_ProvideChatHeadersInterceptorFactory.provideChatHeadersInterceptor(singletonCImpl.retrofitModule);

          case 16: // com.evleria.passpayapp.repository.ChatFileRepository 
          // ChatFileViewModel depends on this repository, which resolves cases 17 through 20 on
          // first use.
          return (T) RetrofitModule_ProvideChatFileRepositoryFactory.provideChatFileRepository(singletonCImpl.retrofitModule, singletonCImpl.provideChatFileApiInterfaceProvider.get());

          case 17: // com.evleria.passpayapp.repository.network.ChatFileApi 
          return (T) RetrofitModule_ProvideChatFileApiInterfaceFactory.provideChatFileApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitChatFileProvider.get());

          case 18: // retrofit2.Retrofit 
          // Separate Retrofit for the chat file stack, built on the chat file client from case 19.
          return (T) RetrofitModule_ProvideRetrofitChatFileFactory.provideRetrofitChatFile(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientChatFileProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 19: // okhttp3.OkHttpClient 
          // Mirrors the chat client but uses its own headers interceptor from case 20, plus the
          // shared user agent and logging interceptors.
          return (T) RetrofitModule_ProvideOkHttpClientChatFileFactory.provideOkHttpClientChatFile(singletonCImpl.retrofitModule, singletonCImpl.provideChatFileHeadersInterceptorProvider.get(), singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 20: // com.evleria.passpayapp.di.interceptor.ChatFileHeadersInterceptor 
          return (T) RetrofitModule_ProvideChatFileHeadersInterceptorFactory.provideChatFileHeadersInterceptor(singletonCImpl.retrofitModule);

          case 21: // com.evleria.passpayapp.repository.MapRepository 
          // Feeds MapViewModel; on first use this resolves cases 22 through 25.
          return (T) RetrofitModule_ProvideMapRepositoryFactory.provideMapRepository(singletonCImpl.retrofitModule, singletonCImpl.provideMapApiInterfaceProvider.get());

          case 22: // com.evleria.passpayapp.repository.network.MapApi 
          return (T) RetrofitModule_ProvideMapApiInterfaceFactory.provideMapApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitMapProvider.get());

          case 23: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitMapFactory.provideRetrofitMap(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientMapProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 24: // okhttp3.OkHttpClient 
          // Map client combines the map headers interceptor from case 25 with the shared user
          // agent and logging interceptors.
          return (T) RetrofitModule_ProvideOkHttpClientMapFactory.provideOkHttpClientMap(singletonCImpl.retrofitModule, singletonCImpl.provideMapApiHeadersInterceptorProvider.get(), singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 25: // com.evleria.passpayapp.di.interceptor.MapApiHeadersInterceptor 
          return (T) RetrofitModule_ProvideMapApiHeadersInterceptorFactory.provideMapApiHeadersInterceptor(singletonCImpl.retrofitModule);

          case 26: // com.evleria.passpayapp.repository.RegisterRepository 
          // Feeds RegisterViewModel; on first use this resolves cases 27 through 30.
          return (T) RetrofitModule_ProvideRegisterRepositoryFactory.provideRegisterRepository(singletonCImpl.retrofitModule, singletonCImpl.provideRegisterApiInterfaceProvider.get());

          case 27: // com.evleria.passpayapp.repository.network.RegisterApi 
          return (T) RetrofitModule_ProvideRegisterApiInterfaceFactory.provideRegisterApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideRetrofitRegisterProvider.get());

          case 28: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideRetrofitRegisterFactory.provideRetrofitRegister(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientRegisterProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 29: // okhttp3.OkHttpClient 
          // Register client uses the register headers interceptor from case 30, with arguments in
          // headers, user agent, logging order.
          return (T) RetrofitModule_ProvideOkHttpClientRegisterFactory.provideOkHttpClientRegister(singletonCImpl.retrofitModule, singletonCImpl.provideRegisterHeadersInterceptorProvider.get(), singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 30: // com.evleria.passpayapp.di.interceptor.RegisterHeadersInterceptor 
          return (T) RetrofitModule_ProvideRegisterHeadersInterceptorFactory.provideRegisterHeadersInterceptor(singletonCImpl.retrofitModule);

          case 31: // com.evleria.passpayapp.repository.DeliveryRepository 
          // Feeds DeliveryViewModel; on first use this resolves cases 32 through 35.
          return (T) RetrofitModule_ProvideDeliveryRepositoryFactory.provideDeliveryRepository(singletonCImpl.retrofitModule, singletonCImpl.provideDeliveryApiInterfaceProvider.get());

          case 32: // com.evleria.passpayapp.repository.network.DeliveryApi 
          return (T) RetrofitModule_ProvideDeliveryApiInterfaceFactory.provideDeliveryApiInterface(singletonCImpl.retrofitModule, singletonCImpl.provideDeliveryRetrofitProvider.get());

          case 33: // retrofit2.Retrofit 
          return (T) RetrofitModule_ProvideDeliveryRetrofitFactory.provideDeliveryRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientDeliveryProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 34: // okhttp3.OkHttpClient 
          // Delivery and post clients take the user agent interceptor first, then their own
          // headers interceptor, then logging.
          return (T) RetrofitModule_ProvideOkHttpClientDeliveryFactory.provideOkHttpClientDelivery(singletonCImpl.retrofitModule, singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.provideDeliveryApiHeadersInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 35: // com.evleria.passpayapp.di.interceptor.DeliveryApiHeadersInterceptor 
          return (T) RetrofitModule_ProvideDeliveryApiHeadersInterceptorFactory.provideDeliveryApiHeadersInterceptor(singletonCImpl.retrofitModule);

          case 36: // com.evleria.passpayapp.repository.PostRepository 
          // Feeds PostViewModel; on first use this resolves cases 37 through 40.
          return (T) RetrofitModule_ProvidePostRepositoryFactory.providePostRepository(singletonCImpl.retrofitModule, singletonCImpl.providePostApiInterfaceProvider.get());

          case 37: // com.evleria.passpayapp.repository.network.PostApi 
          return (T) RetrofitModule_ProvidePostApiInterfaceFactory.providePostApiInterface(singletonCImpl.retrofitModule, singletonCImpl.providePostRetrofitProvider.get());

          case 38: // retrofit2.Retrofit 
          // Post Retrofit is built on the post client from case 39 and the shared converter.
          return (T) RetrofitModule_ProvidePostRetrofitFactory.providePostRetrofit(singletonCImpl.retrofitModule, singletonCImpl.provideOkHttpClientPostProvider.get(), RetrofitModule_LiveDataCallAdapterFactoryFactory.liveDataCallAdapterFactory(singletonCImpl.retrofitModule), singletonCImpl.provideConverterProvider.get());

          case 39: // okhttp3.OkHttpClient 
          return (T) RetrofitModule_ProvideOkHttpClientPostFactory.provideOkHttpClientPost(singletonCImpl.retrofitModule, singletonCImpl.provideUserAgentInterceptorProvider.get(), singletonCImpl.providePostApiHeadersInterceptorProvider.get(), singletonCImpl.provideHttpLoggingInterceptorProvider.get());

          case 40: // com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor 
          return (T) RetrofitModule_ProvidePostApiHeadersInterceptorFactory.providePostApiHeadersInterceptor(singletonCImpl.retrofitModule);

          // Reached only for an id outside 0 to 40; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component between the root and the activity and view model components. It owns one
   * cached ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends DriverApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after singletonCImpl is set, because the provider created in initialize is handed
      // that reference.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first lifecycle object, so every call to
      // getActivityRetainedLifecycle() on this component returns that same object.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components created here share this retained component as their parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call runs the lifecycle factory, and later calls return the cached object.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Single-case provider: id 0 is the only valid value, and any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Static module call with no arguments; the result is cached by the DoubleCheck wrapper
          // set up in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
