/*
 * Sets up the app's dependency-injection component tree as nested Dagger/Hilt component types.
 * SingletonC is the root. Each small builder module names one subcomponent, and a component that
 * installs such a module becomes that subcomponent's parent. The result is SingletonC to
 * ActivityRetainedC to ActivityC to FragmentC to ViewWithFragmentC, with ServiceC under
 * SingletonC, ViewModelC under ActivityRetainedC and ViewC under ActivityC. A child sees all of
 * its ancestors' bindings but none of its siblings', and it can only be built once its parent
 * exists. The injector and entry-point interfaces on each component expose inject methods and
 * child builders.
 */
package com.evleria.passpayapp.ui;

import com.evleria.passpayapp.di.module.ContextModule;
import com.evleria.passpayapp.di.module.DatabaseModule;
import com.evleria.passpayapp.di.module.RetrofitModule;
import com.evleria.passpayapp.di.module.ViewModelModule;
import com.evleria.passpayapp.service.DriverService_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ActivityBlockedList_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.AgentsLocationActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.BusinessLicenseActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.CameraActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ChangePassCodeActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ChannelsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ChatActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DeliveryActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DeliveryDetailsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DeliveryReceiptActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DepositActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DriverLevelsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.DriverLicenseActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.GetInTouchActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.InboxActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.IncomeHistoryActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.IncomeTransferOtherActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.IncomeTransferPassAppActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ItemDetailsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ItemListTrackingActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.MainActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.PassAppHistoryActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ProfileActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.RateClientActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.RateSenderActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ReceiptActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.RecentDeliveriesActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ResubmitActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ResubmitDocActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SOSActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SetPassCodeActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SettingsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SignInActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.SplashActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.TransferActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.UpgradeDriverLevelActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.UploadLogosActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.VehicleIdCardActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.VehicleTechCertificateActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.WalletsActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.activity.WebViewActivity_GeneratedInjector;
import com.evleria.passpayapp.ui.fragment.InfoFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds the nested component and module types and keeps no state of its own.
 */
public final class DriverApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its nested types are used.
   */
  private DriverApp_HiltComponents() {
  }

  /**
   * Leaf of the fragment branch. It declares no modules, so it adds no bindings and has no child
   * components, but it inherits everything that FragmentC and its ancestors bind.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger supplies the implementation of this builder, and ViewWithFragmentCBuilderModule binds
     * it to the generic ViewWithFragmentComponentBuilder type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component and child of ActivityC through FragmentCBuilderModule. Implementing
   * InfoFragment_GeneratedInjector puts that fragment's inject method on the component.
   * ViewWithFragmentComponentBuilderEntryPoint exposes the builder of the ViewWithFragmentC child
   * that its installed module declares.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements InfoFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // Reached only through ActivityC, so an activity component must exist before a fragment
    // component can be built.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View-level child of ActivityC. Unlike ViewWithFragmentC, it cannot see fragment bindings,
   * because its parent is the activity component and not FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewCBuilderModule binds this to the generic ViewComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View-model component whose parent is ActivityRetainedC, not ActivityC. View models can
   * therefore use singleton and activity-retained bindings but not activity, fragment or view
   * ones. The installed view-model module and ViewModelFactoriesEntryPoint let the Hilt view-model
   * factory pull what it needs from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Reached through ActivityRetainedC, which installs ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component and child of ActivityRetainedC. Each activity injector interface
   * imported above appears in its implements list, which is what puts that activity's inject
   * method on the component. A newly injected activity needs its injector added here too. Its
   * modules install the FragmentC and ViewC children, HiltWrapper_ActivityModule and the default
   * view-model factory module. The two builder entry points expose the fragment and view builders,
   * and the two view-model entry points serve the activity's view-model factories.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements ActivityBlockedList_GeneratedInjector,
      ActivityCancelJobReasons_GeneratedInjector, AdditionalDocsActivity_GeneratedInjector,
      AgentsLocationActivity_GeneratedInjector, BusinessLicenseActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector, ChangePassCodeActivity_GeneratedInjector,
      ChannelsActivity_GeneratedInjector, ChatActivity_GeneratedInjector,
      ChatTopicsActivity_GeneratedInjector, ConfirmCodeActivity_GeneratedInjector,
      DeliveryActivity_GeneratedInjector, DeliveryDetailsActivity_GeneratedInjector,
      DeliveryReceiptActivity_GeneratedInjector, DepositActivity_GeneratedInjector,
      DriverLevelsActivity_GeneratedInjector, DriverLicenseActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector, GetInTouchActivity_GeneratedInjector,
      IdentityCardActivity_GeneratedInjector, InboxActivity_GeneratedInjector,
      IncomeHistoryActivity_GeneratedInjector, IncomeTransferOtherActivity_GeneratedInjector,
      IncomeTransferPassAppActivity_GeneratedInjector, ItemDetailsActivity_GeneratedInjector,
      ItemListTrackingActivity_GeneratedInjector, ItemTrackingDetailsActivity_GeneratedInjector,
      JobDetailsActivity_GeneratedInjector, JobsOfferActivity_GeneratedInjector,
      MainActivity_GeneratedInjector, PassAppFunctionsActivity_GeneratedInjector,
      PassAppHistoryActivity_GeneratedInjector, PersonalInformationActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector, RateClientActivity_GeneratedInjector,
      RateSenderActivity_GeneratedInjector, ReceiptActivity_GeneratedInjector,
      RecentDeliveriesActivity_GeneratedInjector, RecentJobsActivity_GeneratedInjector,
      ResubmitActivity_GeneratedInjector, ResubmitDocActivity_GeneratedInjector,
      SOSActivity_GeneratedInjector, SelectCompanyActivity_GeneratedInjector,
      SetPassCodeActivity_GeneratedInjector, SettingsActivity_GeneratedInjector,
      SignInActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
      TransferActivity_GeneratedInjector, UpgradeDriverLevelActivity_GeneratedInjector,
      UploadLogosActivity_GeneratedInjector, VehicleIdCardActivity_GeneratedInjector,
      VehicleTechCertificateActivity_GeneratedInjector, ViewChatImagesActivity_GeneratedInjector,
      WalletsActivity_GeneratedInjector, WebViewActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityCBuilderModule binds this to ActivityComponentBuilder. Only ActivityRetainedC
    // installs that module, so an ActivityC can only be built from an existing ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Reached from SingletonC through its builder entry point, because SingletonC installs
    // ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service component and child of SingletonC. It declares no modules, so DriverService sees only
   * singleton-level bindings and none of the activity or view-model ones.
   */
  @Subcomponent
  public abstract static class ServiceC implements DriverService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this to ServiceComponentBuilder, and SingletonC exposes it
     * through ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ContextModule.class,
          DatabaseModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RetrofitModule.class,
          ViewModelModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements DriverApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }

  /**
   * FragmentC installs this module, which makes ViewWithFragmentC its child; each builder module
   * below follows the same pattern.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, which makes FragmentC a child of the activity component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * A request for FragmentComponentBuilder receives FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module alongside FragmentCBuilderModule, so ViewC and FragmentC are
   * siblings.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Binds ViewC.Builder as the ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module; installing it in ActivityC instead would change which
   * bindings view models can see.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds ViewModelC.Builder as the ViewModelComponentBuilder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, which makes ActivityC its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Binds ActivityC.Builder as the ActivityComponentBuilder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC installs this module, which makes ActivityRetainedC a direct child of the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds ActivityRetainedC.Builder as the ActivityRetainedComponentBuilder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * SingletonC installs this module, so ServiceC is a sibling of ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as the ServiceComponentBuilder.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
