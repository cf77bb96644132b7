/*
 * Supplies dependency injection for the app's activities and its driver service. For each injected
 * type, a nested builder takes the instance being created and refuses to build without it. The
 * subcomponent it yields has an inject method that sets that instance's fields. Activity
 * subcomponents fill two fields, the base activity's fragment injector and the view-model factory,
 * both taken from getters on the enclosing component. The driver-service subcomponent instead
 * fills a repository from the shared provider field. Callers must call seedInstance, then build,
 * then inject, in that order; the nested classes are inner classes, so they reach the outer
 * component's field and getters directly.
 */
package com.evleria.passpayapp.di.component;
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
import com.github.torlevel.daggerautoinject.ServiceModule_Contribute_DriverService;
import com.evleria.passpayapp.repository.AppRepository;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.service.DriverService_MembersInjector;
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
import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent with a builder and subcomponent pair for each injected type. The
 * pairs differ only in the type they name and, for the service, in which field they fill, so
 * changing one screen's wiring means editing only its own pair.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Source of the AppRepository handed to DriverService. get() is called once per injection, so
   * whether several services share one repository depends on how this provider is set up.
   */
  private Provider<AppRepository> provideAppRepositoryProvider;

  /**
   * Holds the DriverLicenseActivity that is about to be injected. seedInstance must run before
   * build; otherwise build throws.
   */
  private final class DriverLicenseActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance runs. build only tests it for null.
     */
    private DriverLicenseActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent build() {
      // Guards against building without a seed. Calling build on a fresh builder throws
      // IllegalStateException, with the activity class's canonical name followed by " must be set"
      // as the message.
      if (seedInstance == null) {
        throw new IllegalStateException(DriverLicenseActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverLicenseActivitySubcomponentImpl(this);
    }

    /**
     * Records the instance the subcomponent will be built for.
     */
    @Override
    public void seedInstance(DriverLicenseActivity instance) {
      // checkNotNull throws NullPointerException on a null argument. The failure therefore shows
      // up where the bad value was passed in, and the later null test in build only catches a seed
      // that was never supplied.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects fields into a DriverLicenseActivity. It declares no fields of its own, so one instance
   * can inject any number of activities.
   */
  private final class DriverLicenseActivitySubcomponentImpl
      implements ActivityModule_Contribute_DriverLicenseActivity.DriverLicenseActivitySubcomponent {
    private DriverLicenseActivitySubcomponentImpl(DriverLicenseActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DriverLicenseActivity instance) {
      // Delegates to the private helper. That helper returns the instance, which is dropped here
      // because the interface method is void.
      injectDriverLicenseActivity(instance);
    }

    private DriverLicenseActivity injectDriverLicenseActivity(DriverLicenseActivity instance) {
      // Sets the fragment injector declared on the base activity class first, then the subclass
      // field on the next line. The value comes from a getter on the enclosing component.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets the subclass's own view-model factory. Both getters used here belong to the outer
      // DaggerApplicationComponent and are reachable because this is an inner class.
      DriverLicenseActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      // Returns the same object it was given, unchanged apart from the two fields just set.
      return instance;
    }
  }

  /**
   * Works the same way as the DriverLicenseActivity builder above, seeding first and building
   * second, but for DriverLevelsActivity.
   */
  private final class DriverLevelsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent.Builder {
    private DriverLevelsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent build() {
      // A builder that never received seedInstance fails here, before any subcomponent exists, so
      // inject can never be reached with a missing activity.
      if (seedInstance == null) {
        throw new IllegalStateException(DriverLevelsActivity.class.getCanonicalName() + " must be set");
      }
      return new DriverLevelsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DriverLevelsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects fields into a DriverLevelsActivity. It has no state, and its constructor takes nothing
   * from the builder.
   */
  private final class DriverLevelsActivitySubcomponentImpl
      implements ActivityModule_Contribute_DriverLevelsActivity.DriverLevelsActivitySubcomponent {
    private DriverLevelsActivitySubcomponentImpl(DriverLevelsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DriverLevelsActivity instance) {
      injectDriverLevelsActivity(instance);
    }

    private DriverLevelsActivity injectDriverLevelsActivity(DriverLevelsActivity instance) {
      // Fills the base-class fragment injector before the subclass field, the same order used for
      // every activity in this component.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // An activity that needed one more injected field would need its own extra injector call
      // after this line.
      DriverLevelsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DepositActivity. It follows the same null-guarded seed rule as the builders above.
   */
  private final class DepositActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent.Builder {
    private DepositActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DepositActivity.class.getCanonicalName() + " must be set");
      }
      return new DepositActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DepositActivity instance) {
      // Stores the non-null deposit screen. Passing null throws here instead of in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a DepositActivity. The inject method returns nothing, and the private helper does the
   * work.
   */
  private final class DepositActivitySubcomponentImpl
      implements ActivityModule_Contribute_DepositActivity.DepositActivitySubcomponent {
    private DepositActivitySubcomponentImpl(DepositActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DepositActivity instance) {
      injectDepositActivity(instance);
    }

    private DepositActivity injectDepositActivity(DepositActivity instance) {
      // Fills the base activity's fragment injector for the deposit screen.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Fills the deposit screen's view-model factory from the enclosing component.
      DepositActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DeliveryReceiptActivity. build throws IllegalStateException until seedInstance has
   * received a non-null receipt screen.
   */
  private final class DeliveryReceiptActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent.Builder {
    private DeliveryReceiptActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryReceiptActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryReceiptActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a DeliveryReceiptActivity with the same two fields as the other screens.
   */
  private final class DeliveryReceiptActivitySubcomponentImpl
      implements ActivityModule_Contribute_DeliveryReceiptActivity.DeliveryReceiptActivitySubcomponent {
    private DeliveryReceiptActivitySubcomponentImpl(DeliveryReceiptActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DeliveryReceiptActivity instance) {
      injectDeliveryReceiptActivity(instance);
    }

    private DeliveryReceiptActivity injectDeliveryReceiptActivity(DeliveryReceiptActivity instance) {
      // Fills the base-class injector first, then the view-model factory, matching the order used
      // everywhere else.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DeliveryReceiptActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for DeliveryDetailsActivity. Callers set the seed once, then call build.
   */
  private final class DeliveryDetailsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder {
    private DeliveryDetailsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryDetailsActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only once the seed is non-null, so the new subcomponent always belongs to a
      // supplied activity.
      return new DeliveryDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a DeliveryDetailsActivity. No state is kept between inject calls.
   */
  private final class DeliveryDetailsActivitySubcomponentImpl
      implements ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent {
    private DeliveryDetailsActivitySubcomponentImpl(DeliveryDetailsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DeliveryDetailsActivity instance) {
      injectDeliveryDetailsActivity(instance);
    }

    private DeliveryDetailsActivity injectDeliveryDetailsActivity(DeliveryDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets the view-model factory after the base-class field.
      DeliveryDetailsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the background DriverService rather than an activity. The seed-then-build contract
   * is the same.
   */
  private final class DriverServiceSubcomponentBuilder
      extends ServiceModule_Contribute_DriverService.DriverServiceSubcomponent.Builder {
    private DriverService seedInstance;

    @Override
    public ServiceModule_Contribute_DriverService.DriverServiceSubcomponent build() {
      if (seedInstance == null) {
        // Example: building without seeding a service throws IllegalStateException naming the
        // DriverService class.
        throw new IllegalStateException(DriverService.class.getCanonicalName() + " must be set");
      }
      return new DriverServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DriverService instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Service injection sets neither the fragment injector nor the view-model factory; it fills only
   * the repository field.
   */
  private final class DriverServiceSubcomponentImpl
      implements ServiceModule_Contribute_DriverService.DriverServiceSubcomponent {
    private DriverServiceSubcomponentImpl(DriverServiceSubcomponentBuilder builder) {
    }

    @Override
    public void inject(DriverService instance) {
      injectDriverService(instance);
    }

    private DriverService injectDriverService(DriverService instance) {
      // Reads provideAppRepositoryProvider at injection time. The outer field must hold a provider
      // before any DriverService is injected, or this line throws NullPointerException.
      DriverService_MembersInjector.injectMAppRepository(instance, provideAppRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Builder for ForceUpdateActivity. build throws IllegalStateException until seedInstance has
   * stored a non-null activity.
   */
  private final class ForceUpdateActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent.Builder {
    private ForceUpdateActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ForceUpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new ForceUpdateActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ForceUpdateActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a ForceUpdateActivity. Like the other activity subcomponents, it has an empty
   * constructor and no fields.
   */
  private final class ForceUpdateActivitySubcomponentImpl
      implements ActivityModule_Contribute_ForceUpdateActivity.ForceUpdateActivitySubcomponent {
    private ForceUpdateActivitySubcomponentImpl(ForceUpdateActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ForceUpdateActivity instance) {
      injectForceUpdateActivity(instance);
    }

    private ForceUpdateActivity injectForceUpdateActivity(ForceUpdateActivity instance) {
      // Sets the base-class fragment injector for the force-update screen.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets that screen's view-model factory, taken from the enclosing component.
      ForceUpdateActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for GetInTouchActivity. The same null checks apply at seeding time and at build time.
   */
  private final class GetInTouchActivitySubcomponentBuilder
      extends ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent.Builder {
    private GetInTouchActivity seedInstance;

    @Override
    public ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GetInTouchActivity.class.getCanonicalName() + " must be set");
      }
      return new GetInTouchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetInTouchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects a GetInTouchActivity through the private helper below.
   */
  private final class GetInTouchActivitySubcomponentImpl
      implements ActivityModule_Contribute_GetInTouchActivity.GetInTouchActivitySubcomponent {
    private GetInTouchActivitySubcomponentImpl(GetInTouchActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(GetInTouchActivity instance) {
      injectGetInTouchActivity(instance);
    }

    private GetInTouchActivity injectGetInTouchActivity(GetInTouchActivity instance) {
      // Fills the base-class fragment injector before the subclass field.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      GetInTouchActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for IdentityCardActivity. seedInstance must precede build.
   */
  private final class IdentityCardActivitySubcomponentBuilder
      extends ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent.Builder {
    private IdentityCardActivity seedInstance;

    @Override
    public ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IdentityCardActivity.class.getCanonicalName() + " must be set");
      }
      return new IdentityCardActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IdentityCardActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an IdentityCardActivity. It holds no reference to the builder that created it.
   */
  private final class IdentityCardActivitySubcomponentImpl
      implements ActivityModule_Contribute_IdentityCardActivity.IdentityCardActivitySubcomponent {
    private IdentityCardActivitySubcomponentImpl(IdentityCardActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IdentityCardActivity instance) {
      injectIdentityCardActivity(instance);
    }

    private IdentityCardActivity injectIdentityCardActivity(IdentityCardActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets the view-model factory last, after the base activity's field.
      IdentityCardActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for InboxActivity. Without a seed, build throws IllegalStateException.
   */
  private final class InboxActivitySubcomponentBuilder
      extends ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent.Builder {
    private InboxActivity seedInstance;

    @Override
    public ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InboxActivity.class.getCanonicalName() + " must be set");
      }
      return new InboxActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InboxActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an InboxActivity with the fragment injector and view-model factory.
   */
  private final class InboxActivitySubcomponentImpl
      implements ActivityModule_Contribute_InboxActivity.InboxActivitySubcomponent {
    private InboxActivitySubcomponentImpl(InboxActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(InboxActivity instance) {
      injectInboxActivity(instance);
    }

    private InboxActivity injectInboxActivity(InboxActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      InboxActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for IncomeHistoryActivity, with the same seed-then-build order.
   */
  private final class IncomeHistoryActivitySubcomponentBuilder
      extends ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent.Builder {
    private IncomeHistoryActivity seedInstance;

    @Override
    public ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IncomeHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncomeHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an IncomeHistoryActivity. Each inject call sets both fields on the given instance.
   */
  private final class IncomeHistoryActivitySubcomponentImpl
      implements ActivityModule_Contribute_IncomeHistoryActivity.IncomeHistoryActivitySubcomponent {
    private IncomeHistoryActivitySubcomponentImpl(IncomeHistoryActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IncomeHistoryActivity instance) {
      injectIncomeHistoryActivity(instance);
    }

    private IncomeHistoryActivity injectIncomeHistoryActivity(IncomeHistoryActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      IncomeHistoryActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for IncomeTransferOtherActivity. A null seed is rejected with NullPointerException,
   * and a missing seed with IllegalStateException.
   */
  private final class IncomeTransferOtherActivitySubcomponentBuilder
      extends ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent.Builder {
    private IncomeTransferOtherActivity seedInstance;

    @Override
    public ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(IncomeTransferOtherActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeTransferOtherActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncomeTransferOtherActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects an IncomeTransferOtherActivity, fetching both values from the enclosing component on
   * each call.
   */
  private final class IncomeTransferOtherActivitySubcomponentImpl
      implements ActivityModule_Contribute_IncomeTransferOtherActivity.IncomeTransferOtherActivitySubcomponent {
    private IncomeTransferOtherActivitySubcomponentImpl(IncomeTransferOtherActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(IncomeTransferOtherActivity instance) {
      injectIncomeTransferOtherActivity(instance);
    }

    private IncomeTransferOtherActivity injectIncomeTransferOtherActivity(IncomeTransferOtherActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      IncomeTransferOtherActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for IncomeTransferPassAppActivity. It stores the seed and checks it for null exactly
   * as the other builders do.
   */
  private final class IncomeTransferPassAppActivitySubcomponentBuilder
      extends ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder {
    private IncomeTransferPassAppActivity seedInstance;

    @Override
    public ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent build() {
      // Example: calling build before seedInstance throws IllegalStateException naming
      // IncomeTransferPassAppActivity, and no subcomponent is created.
      if (seedInstance == null) {
        throw new IllegalStateException(IncomeTransferPassAppActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeTransferPassAppActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncomeTransferPassAppActivity instance) {
      // Stores the non-null activity that build requires. A null argument throws
      // NullPointerException here.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
