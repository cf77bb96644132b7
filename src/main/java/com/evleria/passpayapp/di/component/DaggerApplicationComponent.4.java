/*
 * Wires the app's object graph for dependency injection. initialize2 chains providers from
 * NetworkModule: interceptors feed an OkHttpClient, then a Retrofit instance, then the post API
 * and repository, and finally the view-model factories. Each step captures the provider built just
 * before it. The top-level inject methods fill DaggerApplication and DriverApp with dispatching
 * injectors. The per-activity subcomponents, made by builders that require seedInstance first,
 * inject a fragment injector and a new ViewModelFactory obtained from the enclosing component.
 * Providers wrapped in DoubleCheck hand out one cached instance for the lifetime of this
 * component.
 */
package com.evleria.passpayapp.di.component;

import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_SplashActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_TransferActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_UpgradeDriverLevelActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_UploadLogosActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_VehicleIdCardActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_VehicleTechCertificateActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_ViewChatImagesActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_WalletsActivity;
import com.github.torlevel.daggerautoinject.ActivityModule_Contribute_WebViewActivity;
import com.github.torlevel.daggerautoinject.FragmentModule_Contribute_InfoFragment;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.di.interceptor.PostApiHeadersInterceptor;
import com.evleria.passpayapp.di.interceptor.UserAgentInterceptor;
import com.evleria.passpayapp.di.module.NetworkModule_LiveDataCallAdapterFactoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideDeliveryRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvideOkHttpClientPostFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvidePostApiHeadersInterceptorFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvidePostApiInterfaceFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvidePostRepositoryFactory;
import com.evleria.passpayapp.di.module.NetworkModule_ProvidePostRetrofitFactory;
import com.evleria.passpayapp.repository.DeliveryRepository;
import com.evleria.passpayapp.repository.PostRepository;
import com.evleria.passpayapp.repository.network.DeliveryApi;
import com.evleria.passpayapp.repository.network.PostApi;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.DriverApp_MembersInjector;
import com.evleria.passpayapp.ui.activity.SplashActivity;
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
import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel_Factory;
import com.evleria.passpayapp.viewmodel.PostViewModel_Factory;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * View-model factory built over the delivery repository provider. It is not wrapped in
   * DoubleCheck, so no caching is added at this level.
   */
  private DeliveryViewModel_Factory deliveryViewModelProvider;

  /**
   * Read by initialize2 but not assigned there. The delivery repository factory captures whatever
   * reference this field holds at the moment initialize2 runs.
   */
  private Provider<DeliveryApi> provideDeliveryApiInterfaceProvider;

  private Provider<DeliveryRepository> provideDeliveryRepositoryProvider;

  private PostViewModel_Factory postViewModelProvider;

  /**
   * Like the user-agent, converter and call-adapter fields below, this is only read in
   * initialize2. It must already hold its provider before that method runs, or the OkHttpClient
   * factory captures a null reference.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<UserAgentInterceptor> provideUserAgentInterceptorProvider;

  private Provider<PostApiHeadersInterceptor> providePostApiHeadersInterceptorProvider;

  /**
   * Cached through DoubleCheck, so every consumer of the post Retrofit shares one OkHttpClient
   * with the same three interceptors.
   */
  private Provider<OkHttpClient> provideOkHttpClientPostProvider;

  private Provider<Retrofit> providePostRetrofitProvider;

  private Provider<PostApi> providePostApiInterfaceProvider;

  private Provider<PostRepository> providePostRepositoryProvider;

  private Provider<Converter.Factory> provideConverterProvider;

  /**
   * Supplies a new InfoFragmentSubcomponent builder on every get, so the state of one fragment's
   * builder never carries over to the next.
   */
  private Provider<FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent.Builder>
      infoFragmentSubcomponentBuilderProvider;

  /**
   * Passed to the post Retrofit factory as its call adapter source. Like the other read-only
   * fields, it must be set before initialize2 runs.
   */
  private NetworkModule_LiveDataCallAdapterFactoryFactory liveDataCallAdapterFactoryProvider;

  /**
   * Order matters here because each factory's create call receives a provider field's current
   * value, not a live link to the field. For example, moving the Retrofit assignment above the
   * OkHttpClient assignment would hand the Retrofit factory a null client provider.
   */
  private void initialize2(final DaggerApplicationComponent.Builder builder) {
    // DoubleCheck turns the repository factory into a lazily built singleton. The first get
    // constructs it, and later gets return the same object.
    this.provideDeliveryRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideDeliveryRepositoryFactory.create(
                builder.networkModule, provideDeliveryApiInterfaceProvider));
    // Built right after the delivery repository provider exists, so the view-model factory wraps a
    // non-null provider.
    this.deliveryViewModelProvider = DeliveryViewModel_Factory.create(provideDeliveryRepositoryProvider);
    // Must be assigned before the OkHttpClient provider below, which takes it as its second
    // interceptor argument.
    this.providePostApiHeadersInterceptorProvider =
        DoubleCheck.provider(NetworkModule_ProvidePostApiHeadersInterceptorFactory.create(builder.networkModule));
    // Combines the user-agent, post headers and logging interceptor providers. Two of these three
    // come from fields this method does not set.
    this.provideOkHttpClientPostProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideOkHttpClientPostFactory.create(
                builder.networkModule,
                provideUserAgentInterceptorProvider,
                providePostApiHeadersInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // The client, call adapter and converter providers are captured here. The resulting Retrofit
    // is cached, so the API interface below is created from a single instance.
    this.providePostRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePostRetrofitFactory.create(
                builder.networkModule,
                provideOkHttpClientPostProvider,
                liveDataCallAdapterFactoryProvider,
                provideConverterProvider));
    // Depends only on the cached Retrofit provider, so the PostApi is created once and shared by
    // the repository.
    this.providePostApiInterfaceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePostApiInterfaceFactory.create(
                builder.networkModule, providePostRetrofitProvider));
    // Final cached link of the post network chain. The post view-model factory on the next line is
    // its only consumer in this method.
    this.providePostRepositoryProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidePostRepositoryFactory.create(
                builder.networkModule, providePostApiInterfaceProvider));
    this.postViewModelProvider = PostViewModel_Factory.create(providePostRepositoryProvider);
    // An anonymous Provider rather than a cached one: each get call returns a distinct builder
    // instance.
    this.infoFragmentSubcomponentBuilderProvider =
        new Provider
            <FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent.Builder>() {
          @Override
          public FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent.Builder get() {
            return new InfoFragmentSubcomponentBuilder();
          }
        };
  }

  /**
   * Routes the framework-typed inject call to the member injection helper below.
   */
  @Override
  public void inject(DaggerApplication arg0) {
    injectDaggerApplication(arg0);
  }

  /**
   * Builds a new ViewModelFactory on every call from the class-to-provider map. Each activity
   * injected below therefore receives its own factory object, although the providers inside it may
   * be cached.
   */
  @Override
  public ViewModelFactory getViewModelFactory() {
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Entry point used for the concrete application class. Unlike the DaggerApplication overload, it
   * fills only three injector fields.
   */
  @Override
  public void inject(DriverApp application) {
    injectDriverApp(application);
  }

  /**
   * Sets the activity, broadcast receiver, fragment, service and content provider injectors in
   * turn. Setting the injected flag comes last, so the application is marked as injected only
   * after every injector field is filled.
   */
  private DaggerApplication injectDaggerApplication(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    return instance;
  }

  /**
   * Uses getDispatchingAndroidInjectorOfFragment2 for fragments, the same getter the activity
   * subcomponents below use. The DaggerApplication path uses
   * getDispatchingAndroidInjectorOfFragment instead. No content provider or broadcast receiver
   * injector is set on this path.
   */
  private DriverApp injectDriverApp(DriverApp instance) {
    DriverApp_MembersInjector.injectMDispatchingActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DriverApp_MembersInjector.injectMDispatchingFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment2());
    DriverApp_MembersInjector.injectMDispatchingServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Its constructor ignores the builder. Its inject call is answered by injectSplashActivity
   * resolved from the enclosing scope, not by a helper in this class.
   */
  private final class SplashActivitySubcomponentImpl
      implements ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }
  }

  /**
   * Stateless apart from the enclosing component: the builder passed in is not stored, so the
   * seeded activity is not kept after build.
   */
  private final class TransferActivitySubcomponentImpl
      implements ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent {
    private TransferActivitySubcomponentImpl(TransferActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TransferActivity arg0) {
      injectTransferActivity(arg0);
    }

    /**
     * Fills the BaseActivity fragment injector first and then the activity's own view-model
     * factory. The qualified DaggerApplicationComponent.this call makes it explicit that the
     * factory comes from the outer component.
     */
    private TransferActivity injectTransferActivity(TransferActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      TransferActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Callers must call seedInstance with a non-null activity before build. Otherwise build fails
   * with an IllegalStateException naming TransferActivity.
   */
  private final class TransferActivitySubcomponentBuilder
      extends ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent.Builder {
    private TransferActivity seedInstance;

    @Override
    public ActivityModule_Contribute_TransferActivity.TransferActivitySubcomponent build() {
      // This check catches a builder that was never seeded. A null passed to seedInstance is
      // already rejected there by Preconditions.checkNotNull.
      if (seedInstance == null) {
        throw new IllegalStateException(TransferActivity.class.getCanonicalName() + " must be set");
      }
      return new TransferActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TransferActivity instance) {
      // Preconditions.checkNotNull throws at once on null, so a later build cannot see a seed that
      // was set to null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same shape as the transfer subcomponent: the builder is discarded, and injection uses only the
   * outer component's providers.
   */
  private final class UpgradeDriverLevelActivitySubcomponentImpl
      implements
          ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent {
    private UpgradeDriverLevelActivitySubcomponentImpl(
        UpgradeDriverLevelActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UpgradeDriverLevelActivity arg0) {
      injectUpgradeDriverLevelActivity(arg0);
    }

    /**
     * Injects two members in a fixed order: the inherited fragment injector, then a
     * ViewModelFactory made fresh by this call.
     */
    private UpgradeDriverLevelActivity injectUpgradeDriverLevelActivity(
        UpgradeDriverLevelActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      UpgradeDriverLevelActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Holds only the seeded activity, which build checks for presence but does not pass on beyond
   * the builder reference.
   */
  private final class UpgradeDriverLevelActivitySubcomponentBuilder
      extends
          ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent
              .Builder {
    private UpgradeDriverLevelActivity seedInstance;

    @Override
    public ActivityModule_Contribute_UpgradeDriverLevelActivity.UpgradeDriverLevelActivitySubcomponent
        build() {
      // An unseeded builder produces an exception whose message is the canonical class name
      // followed by " must be set".
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpgradeDriverLevelActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeDriverLevelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeDriverLevelActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the logo upload screen. Injection state lives entirely in the enclosing
   * component.
   */
  private final class UploadLogosActivitySubcomponentImpl
      implements ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent {
    private UploadLogosActivitySubcomponentImpl(UploadLogosActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UploadLogosActivity arg0) {
      injectUploadLogosActivity(arg0);
    }

    /**
     * Each inject call asks the outer component for a new ViewModelFactory, so two injections of
     * the same activity get two factory objects.
     */
    private UploadLogosActivity injectUploadLogosActivity(UploadLogosActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      UploadLogosActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * If seedInstance is called twice, the second value replaces the first. Only its non-nullness is
   * checked at build time.
   */
  private final class UploadLogosActivitySubcomponentBuilder
      extends ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent.Builder {
    private UploadLogosActivity seedInstance;

    @Override
    public ActivityModule_Contribute_UploadLogosActivity.UploadLogosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UploadLogosActivity.class.getCanonicalName() + " must be set");
      }
      return new UploadLogosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UploadLogosActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The constructor takes the builder only to tie construction to a successful build, and keeps
   * nothing from it.
   */
  private final class VehicleIdCardActivitySubcomponentImpl
      implements ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent {
    private VehicleIdCardActivitySubcomponentImpl(VehicleIdCardActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VehicleIdCardActivity arg0) {
      injectVehicleIdCardActivity(arg0);
    }

    /**
     * The BaseActivity_MembersInjector call comes before the activity-specific one, matching the
     * order used by every activity helper here.
     */
    private VehicleIdCardActivity injectVehicleIdCardActivity(VehicleIdCardActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      VehicleIdCardActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Enforces that a VehicleIdCardActivity is seeded before a subcomponent can be built.
   */
  private final class VehicleIdCardActivitySubcomponentBuilder
      extends ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent
          .Builder {
    private VehicleIdCardActivity seedInstance;

    @Override
    public ActivityModule_Contribute_VehicleIdCardActivity.VehicleIdCardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VehicleIdCardActivity.class.getCanonicalName() + " must be set");
      }
      return new VehicleIdCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VehicleIdCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent whose inject method delegates to a private helper that fills two fields and
   * returns the same instance.
   */
  private final class VehicleTechCertificateActivitySubcomponentImpl
      implements
          ActivityModule_Contribute_VehicleTechCertificateActivity.VehicleTechCertificateActivitySubcomponent {
    private VehicleTechCertificateActivitySubcomponentImpl(
        VehicleTechCertificateActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VehicleTechCertificateActivity arg0) {
      injectVehicleTechCertificateActivity(arg0);
    }

    /**
     * Returns the instance it was given, which lets callers chain, although inject discards the
     * return value.
     */
    private VehicleTechCertificateActivity injectVehicleTechCertificateActivity(
        VehicleTechCertificateActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      VehicleTechCertificateActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Same contract as the other activity builders: a non-null seed is required, and build throws
   * IllegalStateException otherwise.
   */
  private final class VehicleTechCertificateActivitySubcomponentBuilder
      extends ActivityModule_Contribute_VehicleTechCertificateActivity
              .VehicleTechCertificateActivitySubcomponent
          .Builder {
    private VehicleTechCertificateActivity seedInstance;

    @Override
    public ActivityModule_Contribute_VehicleTechCertificateActivity.VehicleTechCertificateActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VehicleTechCertificateActivity.class.getCanonicalName() + " must be set");
      }
      return new VehicleTechCertificateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VehicleTechCertificateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the chat image viewer. Like its siblings, it depends only on outer-component
   * getters.
   */
  private final class ViewChatImagesActivitySubcomponentImpl
      implements
          ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent {
    private ViewChatImagesActivitySubcomponentImpl(
        ViewChatImagesActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ViewChatImagesActivity arg0) {
      injectViewChatImagesActivity(arg0);
    }

    /**
     * Sets the fragment injector from getDispatchingAndroidInjectorOfFragment2, then a view-model
     * factory built over the cached repository providers.
     */
    private ViewChatImagesActivity injectViewChatImagesActivity(ViewChatImagesActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ViewChatImagesActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * A new builder instance is needed per activity, since the seed field is not cleared after
   * build.
   */
  private final class ViewChatImagesActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent
          .Builder {
    private ViewChatImagesActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ViewChatImagesActivity.ViewChatImagesActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ViewChatImagesActivity.class.getCanonicalName() + " must be set");
      }
      return new ViewChatImagesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ViewChatImagesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Wallet screen subcomponent. No per-activity bindings are kept, so all injected values come
   * from the outer graph.
   */
  private final class WalletsActivitySubcomponentImpl
      implements ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent {
    private WalletsActivitySubcomponentImpl(WalletsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WalletsActivity arg0) {
      injectWalletsActivity(arg0);
    }

    /**
     * Two field injections per call. A change to getViewModelFactory affects this activity and
     * every other activity in this component.
     */
    private WalletsActivity injectWalletsActivity(WalletsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      WalletsActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Build guard identical to the others: a missing seed is reported with the WalletsActivity
   * canonical name.
   */
  private final class WalletsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent.Builder {
    private WalletsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_WalletsActivity.WalletsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WalletsActivity.class.getCanonicalName() + " must be set");
      }
      return new WalletsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Web view subcomponent. Like every activity subcomponent in this class, it stores nothing and
   * forwards inject to a private helper.
   */
  private final class WebViewActivitySubcomponentImpl
      implements ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    /**
     * Fragment injector first, then the view-model factory, matching the order used by the other
     * activity helpers.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      WebViewActivity_MembersInjector.injectMViewModelFactory(
          instance, DaggerApplicationComponent.this.getViewModelFactory());
      return instance;
    }
  }

  /**
   * Requires seedInstance with a non-null WebViewActivity before build returns a subcomponent.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public ActivityModule_Contribute_WebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    /**
     * A null instance is rejected at once rather than surfacing later as the build-time
     * IllegalStateException.
     */
    @Override
    public void seedInstance(WebViewActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
