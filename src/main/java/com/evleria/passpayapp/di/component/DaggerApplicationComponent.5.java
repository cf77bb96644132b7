/*
 * Lets each app screen activity receive its dependencies. For each activity type, a builder takes
 * the activity instance, rejects null, and builds a subcomponent whose inject call fills that
 * activity's fields. Each inject step sets two fields: the fragment injector declared on the
 * shared base activity, obtained from getDispatchingAndroidInjectorOfFragment2(), and the
 * activity's own view-model factory, obtained from getViewModelFactory(). Both getters belong to
 * the enclosing component, which is why the nested classes are non-static inner classes tied to
 * one component instance. Callers must call seedInstance before build, or build throws
 * IllegalStateException.
 */
package com.evleria.passpayapp.di.component;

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
import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Generated Dagger component holding the per-activity subcomponent implementations and their builders.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Subcomponent for the splash screen; it reaches the component-wide getters through its implicit
   * reference to the enclosing DaggerApplicationComponent.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent {
    /**
     * Fills the fields on the given activity itself and returns that same object rather than a
     * copy, so the caller keeps working with the instance it passed in.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // Sets the fragment injector field declared in the shared base activity, so fragments hosted
      // by this screen can be injected later through the activity.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets the splash screen's own view-model factory field, after the base-class field, so both
      // are populated before the instance is returned.
      SplashActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Collects the activity instance the splash subcomponent will be built for; seedInstance must be
   * called first and build second.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent.Builder {
    /**
     * Stays null until seedInstance is called; calling seedInstance again replaces the earlier
     * value, so only the last activity passed is kept.
     */
    private SplashActivity seedInstance;

    /**
     * Checks that an activity was supplied before creating the subcomponent.
     */
    @Override
    public ActivityModule_Contribute_SplashActivity.SplashActivitySubcomponent build() {
      // A builder on which seedInstance was never called ends up here, because a null argument is
      // already rejected when seeding.
      if (seedInstance == null) {
        // The message names the activity type, for example
        // "com.evleria.passpayapp.ui.activity.SplashActivity must be set".
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself to the subcomponent constructor once the null check above has
      // passed.
      return new SplashActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity that build will later require.
     */
    @Override
    public void seedInstance(SplashActivity instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument, so seedInstance
      // never stores null and the field's only null state is "never seeded".
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the sign-in screen; it follows the same two-field pattern as the splash
   * subcomponent.
   */
  private final class SignInActivitySubcomponentImpl implements ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent {
    /**
     * The constructor takes the builder that already passed its seedInstance null check in build.
     */
    private SignInActivitySubcomponentImpl(SignInActivitySubcomponentBuilder builder) {
    }

    /**
     * Entry point for callers: it hands the activity to the private helper below and discards the
     * returned reference.
     */
    @Override
    public void inject(SignInActivity instance) {
      injectSignInActivity(instance);
    }

    /**
     * Injects into the given sign-in activity and returns that same object.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      // Takes the fragment injector from the enclosing component, so every screen in this class
      // draws from the same source.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Without this call, the sign-in activity's view-model factory field would stay at whatever
      // value it had before injection.
      SignInActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the sign-in subcomponent; it enforces the same seed-then-build order as the other
   * builders.
   */
  private final class SignInActivitySubcomponentBuilder extends ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent.Builder {
    private SignInActivity seedInstance;

    @Override
    public ActivityModule_Contribute_SignInActivity.SignInActivitySubcomponent build() {
      // If no activity was seeded, build fails here instead of creating a subcomponent with
      // nothing to inject.
      if (seedInstance == null) {
        // The message starts with the activity's fully qualified class name, for example
        // "com.evleria.passpayapp.ui.activity.SignInActivity must be set".
        throw new IllegalStateException(SignInActivity.class.getCanonicalName() + " must be set");
      }
      return new SignInActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignInActivity instance) {
      // A null activity raises NullPointerException here, so the failure surfaces at seeding time
      // rather than later at build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the settings screen.
   */
  private final class SettingsActivitySubcomponentImpl implements ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SettingsActivity instance) {
      // Delegates to the helper, which performs the actual field assignments.
      injectSettingsActivity(instance);
    }

    /**
     * Both assignments write straight onto the passed activity, so injecting the same instance
     * twice overwrites the fields with fresh values from the getters.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      // Sets the base-activity fragment injector field.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Sets the settings screen's own view-model factory field.
      SettingsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the settings subcomponent.
   */
  private final class SettingsActivitySubcomponentBuilder extends ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_SettingsActivity.SettingsActivitySubcomponent build() {
      // Guards against build being called before seedInstance.
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      // Rejects null so that the check in build only catches the never-seeded case.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the pass-code setup screen.
   */
  private final class SetPassCodeActivitySubcomponentImpl implements ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent {
    private SetPassCodeActivitySubcomponentImpl(SetPassCodeActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SetPassCodeActivity instance) {
      injectSetPassCodeActivity(instance);
    }

    /**
     * Populates the pass-code activity in the same order as the other screens: base-class field
     * first, then the screen's own factory.
     */
    private SetPassCodeActivity injectSetPassCodeActivity(SetPassCodeActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      SetPassCodeActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the pass-code subcomponent.
   */
  private final class SetPassCodeActivitySubcomponentBuilder extends ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent.Builder {
    private SetPassCodeActivity seedInstance;

    @Override
    public ActivityModule_Contribute_SetPassCodeActivity.SetPassCodeActivitySubcomponent build() {
      // An unseeded builder produces IllegalStateException here, which is distinct from the
      // NullPointerException that seedInstance throws for a null argument.
      if (seedInstance == null) {
        throw new IllegalStateException(SetPassCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPassCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SetPassCodeActivity instance) {
      // Seeding a second time replaces the earlier activity.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the company-selection screen.
   */
  private final class SelectCompanyActivitySubcomponentImpl implements ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent {
    private SelectCompanyActivitySubcomponentImpl(SelectCompanyActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectCompanyActivity instance) {
      injectSelectCompanyActivity(instance);
    }

    /**
     * Returns the same activity it received after both fields are set.
     */
    private SelectCompanyActivity injectSelectCompanyActivity(SelectCompanyActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The factory comes from the enclosing component's getter, so this screen's view models are
      // created through whatever that getter supplies.
      SelectCompanyActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the company-selection subcomponent.
   */
  private final class SelectCompanyActivitySubcomponentBuilder extends ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent.Builder {
    private SelectCompanyActivity seedInstance;

    @Override
    public ActivityModule_Contribute_SelectCompanyActivity.SelectCompanyActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectCompanyActivity.class.getCanonicalName() + " must be set");
      }
      // Reached only when an activity has been seeded.
      return new SelectCompanyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectCompanyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the SOS screen.
   */
  private final class SOSActivitySubcomponentImpl implements ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent {
    private SOSActivitySubcomponentImpl(SOSActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(SOSActivity instance) {
      injectSOSActivity(instance);
    }

    /**
     * Injects both fields into the SOS activity.
     */
    private SOSActivity injectSOSActivity(SOSActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      SOSActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the SOS subcomponent; like the others, it holds at most one seeded activity.
   */
  private final class SOSActivitySubcomponentBuilder extends ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent.Builder {
    private SOSActivity seedInstance;

    @Override
    public ActivityModule_Contribute_SOSActivity.SOSActivitySubcomponent build() {
      if (seedInstance == null) {
        // The message is built from SOSActivity's canonical class name followed by " must be set".
        throw new IllegalStateException(SOSActivity.class.getCanonicalName() + " must be set");
      }
      return new SOSActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SOSActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the document-resubmission screen.
   */
  private final class ResubmitDocActivitySubcomponentImpl implements ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent {
    private ResubmitDocActivitySubcomponentImpl(ResubmitDocActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ResubmitDocActivity instance) {
      injectResubmitDocActivity(instance);
    }

    /**
     * Sets the base-class fragment injector and then this screen's view-model factory.
     */
    private ResubmitDocActivity injectResubmitDocActivity(ResubmitDocActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ResubmitDocActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the document-resubmission subcomponent.
   */
  private final class ResubmitDocActivitySubcomponentBuilder extends ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent.Builder {
    private ResubmitDocActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ResubmitDocActivity.ResubmitDocActivitySubcomponent build() {
      if (seedInstance == null) {
        // Fails when build runs before any activity has been seeded.
        throw new IllegalStateException(ResubmitDocActivity.class.getCanonicalName() + " must be set");
      }
      return new ResubmitDocActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResubmitDocActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the resubmit screen; it is a separate type from the document-resubmission
   * subcomponent above, with its own builder.
   */
  private final class ResubmitActivitySubcomponentImpl implements ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent {
    private ResubmitActivitySubcomponentImpl(ResubmitActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ResubmitActivity instance) {
      injectResubmitActivity(instance);
    }

    /**
     * Injects the resubmit activity and hands back the same object.
     */
    private ResubmitActivity injectResubmitActivity(ResubmitActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ResubmitActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  private final class ResubmitActivitySubcomponentBuilder extends ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent.Builder {
    private ResubmitActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ResubmitActivity.ResubmitActivitySubcomponent build() {
      if (seedInstance == null) {
        // Same guard as the other builders: seedInstance must come before build.
        throw new IllegalStateException(ResubmitActivity.class.getCanonicalName() + " must be set");
      }
      return new ResubmitActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ResubmitActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the recent-jobs screen.
   */
  private final class RecentJobsActivitySubcomponentImpl implements ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent {
    private RecentJobsActivitySubcomponentImpl(RecentJobsActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecentJobsActivity instance) {
      injectRecentJobsActivity(instance);
    }

    /**
     * Both values are fetched from the enclosing component at injection time, not when the
     * subcomponent is created.
     */
    private RecentJobsActivity injectRecentJobsActivity(RecentJobsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RecentJobsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the recent-jobs subcomponent.
   */
  private final class RecentJobsActivitySubcomponentBuilder extends ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent.Builder {
    private RecentJobsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_RecentJobsActivity.RecentJobsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecentJobsActivity.class.getCanonicalName() + " must be set");
      }
      return new RecentJobsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecentJobsActivity instance) {
      // Stores the non-null activity; a null argument throws before anything is stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the recent-deliveries screen.
   */
  private final class RecentDeliveriesActivitySubcomponentImpl implements ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent {
    private RecentDeliveriesActivitySubcomponentImpl(RecentDeliveriesActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RecentDeliveriesActivity instance) {
      injectRecentDeliveriesActivity(instance);
    }

    /**
     * Sets the base fragment injector and then the recent-deliveries view-model factory.
     */
    private RecentDeliveriesActivity injectRecentDeliveriesActivity(RecentDeliveriesActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RecentDeliveriesActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the recent-deliveries subcomponent.
   */
  private final class RecentDeliveriesActivitySubcomponentBuilder extends ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent.Builder {
    private RecentDeliveriesActivity seedInstance;

    @Override
    public ActivityModule_Contribute_RecentDeliveriesActivity.RecentDeliveriesActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RecentDeliveriesActivity.class.getCanonicalName() + " must be set");
      }
      // Creates the subcomponent once the seeded activity is known to be non-null.
      return new RecentDeliveriesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RecentDeliveriesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the receipt screen.
   */
  private final class ReceiptActivitySubcomponentImpl implements ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent {
    private ReceiptActivitySubcomponentImpl(ReceiptActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReceiptActivity instance) {
      injectReceiptActivity(instance);
    }

    /**
     * Injects the receipt activity's two fields and returns the instance.
     */
    private ReceiptActivity injectReceiptActivity(ReceiptActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ReceiptActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the receipt subcomponent.
   */
  private final class ReceiptActivitySubcomponentBuilder extends ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent.Builder {
    private ReceiptActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ReceiptActivity.ReceiptActivitySubcomponent build() {
      if (seedInstance == null) {
        // Names ReceiptActivity in the message, so the failing screen can be identified from the
        // exception alone.
        throw new IllegalStateException(ReceiptActivity.class.getCanonicalName() + " must be set");
      }
      return new ReceiptActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReceiptActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the rate-sender screen.
   */
  private final class RateSenderActivitySubcomponentImpl implements ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent {
    private RateSenderActivitySubcomponentImpl(RateSenderActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RateSenderActivity instance) {
      injectRateSenderActivity(instance);
    }

    /**
     * Follows the same order as the other screens: base-class injector first, then the
     * screen-specific factory.
     */
    private RateSenderActivity injectRateSenderActivity(RateSenderActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RateSenderActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for the rate-sender subcomponent.
   */
  private final class RateSenderActivitySubcomponentBuilder extends ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent.Builder {
    private RateSenderActivity seedInstance;

    @Override
    public ActivityModule_Contribute_RateSenderActivity.RateSenderActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(RateSenderActivity.class.getCanonicalName() + " must be set");
      }
      // Passes the already-checked builder to the new subcomponent.
      return new RateSenderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateSenderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the rate-client screen, with the same two-field injection as the rate-sender
   * screen.
   */
  private final class RateClientActivitySubcomponentImpl implements ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent {
    private RateClientActivitySubcomponentImpl(RateClientActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(RateClientActivity instance) {
      injectRateClientActivity(instance);
    }

    /**
     * Sets the rate-client activity's base fragment injector and view-model factory, then returns
     * the activity.
     */
    private RateClientActivity injectRateClientActivity(RateClientActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      RateClientActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder type for the rate-client subcomponent.
   */
  private final class RateClientActivitySubcomponentBuilder extends ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent.Builder {
    /**
     * Holds the rate-client activity that this builder is given.
     */
    private RateClientActivity seedInstance;
  }
}
