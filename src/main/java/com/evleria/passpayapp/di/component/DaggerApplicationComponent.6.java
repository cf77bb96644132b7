/*
 * Gives each screen its own injector: a builder that captures one activity or fragment instance,
 * and a subcomponent that writes dependencies into that instance's fields. The caller passes the
 * screen to seedInstance, then calls build, then inject on the returned subcomponent; build
 * refuses to run until a non-null instance has been seeded. The shown inject paths all reach back
 * into the enclosing component through getDispatchingAndroidInjectorOfFragment2 and
 * getViewModelFactory, so every screen draws those values from the same component. The shown
 * activity subcomponents write the base-class fragment injector, and all of them except
 * ItemDetailsActivity's also write a view-model factory; InfoFragment receives only the factory.
 */
package com.evleria.passpayapp.di.component;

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
import com.github.torlevel.daggerautoinject.FragmentModule_Contribute_InfoFragment;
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
import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;
import com.evleria.passpayapp.ui.fragment.InfoFragment;
import com.evleria.passpayapp.ui.fragment.InfoFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Implements ApplicationComponent and holds every builder and subcomponent as a non-static inner
 * class. That is what lets their inject helpers call getViewModelFactory() and
 * getDispatchingAndroidInjectorOfFragment2() on this component directly, without keeping a
 * reference to it.
 */
public final class DaggerApplicationComponent
    implements ApplicationComponent {

  /**
   * Builder for RateClientActivity. build only succeeds after seedInstance; calling build on a
   * fresh builder throws IllegalStateException with the message
   * "com.evleria.passpayapp.ui.activity.RateClientActivity must be set", built from
   * getCanonicalName plus the fixed suffix.
   */
  private final class RateClientActivitySubcomponentBuilder
      extends ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent.Builder {
    /**
     * Null until seedInstance is called. seedInstance rejects null, so a null here can only mean
     * it was never called. A second call replaces the earlier value, so the last seeded instance
     * wins.
     */
    private RateClientActivity seedInstance;

    @Override
    public ActivityModule_Contribute_RateClientActivity.RateClientActivitySubcomponent build() {
      // The check runs at build time rather than at construction, so the builder can be created
      // empty and filled in later, as long as that happens before build.
      if (seedInstance == null) {
        throw new IllegalStateException(RateClientActivity.class.getCanonicalName() + " must be set");
      }
      return new RateClientActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RateClientActivity instance) {
      // checkNotNull throws NullPointerException on a null argument. A bad value therefore fails
      // at the call that passed it, not later as the less direct "must be set" error from build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same seed-then-build contract for ProfileActivity; without a seed, build reports
   * "com.evleria.passpayapp.ui.activity.ProfileActivity must be set".
   */
  private final class ProfileActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ProfileActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Keeps no fields of its own. Each inject call fetches values from the enclosing component's
   * getters at that moment, so injecting two ProfileActivity instances runs both getters twice.
   */
  private final class ProfileActivitySubcomponentImpl
      implements ActivityModule_Contribute_ProfileActivity.ProfileActivitySubcomponent {
    private ProfileActivitySubcomponentImpl(ProfileActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ProfileActivity activity) {
      // The helper's return value is discarded; injection works only by mutating the fields of the
      // activity that was passed in.
      injectProfileActivity(activity);
    }

    private ProfileActivity injectProfileActivity(ProfileActivity instance) {
      // The base-class field is written before the subclass's own field, the superclass-first
      // order Dagger uses for member injection. The two calls target different classes' fields, so
      // neither write overwrites the other.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ProfileActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Seeds and builds the PersonalInformationActivity subcomponent. A missing seed reports
   * "com.evleria.passpayapp.ui.activity.PersonalInformationActivity must be set".
   */
  private final class PersonalInformationActivitySubcomponentBuilder
      extends ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent.Builder {
    private PersonalInformationActivity seedInstance;

    @Override
    public ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PersonalInformationActivity.class.getCanonicalName() + " must be set");
      }
      return new PersonalInformationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PersonalInformationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Stateless like the other activity subcomponents; every value it writes comes from the
   * enclosing component at inject time.
   */
  private final class PersonalInformationActivitySubcomponentImpl
      implements ActivityModule_Contribute_PersonalInformationActivity.PersonalInformationActivitySubcomponent {
    private PersonalInformationActivitySubcomponentImpl(
        PersonalInformationActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PersonalInformationActivity activity) {
      injectPersonalInformationActivity(activity);
    }

    private PersonalInformationActivity injectPersonalInformationActivity(
        PersonalInformationActivity instance) {
      // Two different injector classes write here: BaseActivity_MembersInjector for the inherited
      // field, and PersonalInformationActivity_MembersInjector for the subclass's own. A field
      // added to BaseActivity therefore needs a matching line in every activity helper in this
      // component.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      PersonalInformationActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for PassAppHistoryActivity, guarded the same way: a null argument to seedInstance
   * throws at once, and build without a seed throws IllegalStateException.
   */
  private final class PassAppHistoryActivitySubcomponentBuilder
      extends ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent.Builder {
    private PassAppHistoryActivity seedInstance;

    @Override
    public ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PassAppHistoryActivity.class.getCanonicalName() + " must be set");
      }
      return new PassAppHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PassAppHistoryActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The builder is accepted by the constructor, and every dependency is taken from the enclosing
   * component's getters when inject runs.
   */
  private final class PassAppHistoryActivitySubcomponentImpl
      implements ActivityModule_Contribute_PassAppHistoryActivity.PassAppHistoryActivitySubcomponent {
    private PassAppHistoryActivitySubcomponentImpl(PassAppHistoryActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PassAppHistoryActivity activity) {
      injectPassAppHistoryActivity(activity);
    }

    private PassAppHistoryActivity injectPassAppHistoryActivity(PassAppHistoryActivity instance) {
      // The fragment injector comes from the same getter used by every activity helper here, so
      // all activities share whatever that getter supplies.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      PassAppHistoryActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for PassAppFunctionsActivity; the guard message names
   * "com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity".
   */
  private final class PassAppFunctionsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent.Builder {
    private PassAppFunctionsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(PassAppFunctionsActivity.class.getCanonicalName() + " must be set");
      }
      return new PassAppFunctionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PassAppFunctionsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * inject delegates to a private helper that writes two fields, base class first.
   */
  private final class PassAppFunctionsActivitySubcomponentImpl
      implements ActivityModule_Contribute_PassAppFunctionsActivity.PassAppFunctionsActivitySubcomponent {
    private PassAppFunctionsActivitySubcomponentImpl(
        PassAppFunctionsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(PassAppFunctionsActivity activity) {
      injectPassAppFunctionsActivity(activity);
    }

    private PassAppFunctionsActivity injectPassAppFunctionsActivity(
        PassAppFunctionsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The view-model factory is written last, after the base-class step has already run on the
      // same instance.
      PassAppFunctionsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for MainActivity. Reusing one builder after a second seedInstance call builds against
   * the newer activity.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityModule_Contribute_MainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public ActivityModule_Contribute_MainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for MainActivity; like its siblings it only fills fields and creates no objects
   * of its own.
   */
  private final class MainActivitySubcomponentImpl
      implements ActivityModule_Contribute_MainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // Same pair of writes as the other activity helpers; only the subclass injector class,
      // MainActivity_MembersInjector, differs.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      MainActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for JobsOfferActivity; build throws IllegalStateException naming
   * "com.evleria.passpayapp.ui.activity.JobsOfferActivity" when nothing was seeded.
   */
  private final class JobsOfferActivitySubcomponentBuilder
      extends ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent.Builder {
    private JobsOfferActivity seedInstance;

    @Override
    public ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JobsOfferActivity.class.getCanonicalName() + " must be set");
      }
      return new JobsOfferActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JobsOfferActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Holds nothing between calls, so one instance can inject several JobsOfferActivity objects in
   * turn.
   */
  private final class JobsOfferActivitySubcomponentImpl
      implements ActivityModule_Contribute_JobsOfferActivity.JobsOfferActivitySubcomponent {
    private JobsOfferActivitySubcomponentImpl(JobsOfferActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(JobsOfferActivity activity) {
      injectJobsOfferActivity(activity);
    }

    private JobsOfferActivity injectJobsOfferActivity(JobsOfferActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Writes the factory into the field declared for JobsOfferActivity, through
      // JobsOfferActivity_MembersInjector.
      JobsOfferActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for JobDetailsActivity, with the same null and ordering rules as the other builders.
   */
  private final class JobDetailsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent.Builder {
    private JobDetailsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(JobDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new JobDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JobDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for JobDetailsActivity; inject's only effect is the two field writes in the
   * helper below.
   */
  private final class JobDetailsActivitySubcomponentImpl
      implements ActivityModule_Contribute_JobDetailsActivity.JobDetailsActivitySubcomponent {
    private JobDetailsActivitySubcomponentImpl(JobDetailsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(JobDetailsActivity activity) {
      injectJobDetailsActivity(activity);
    }

    private JobDetailsActivity injectJobDetailsActivity(JobDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The subclass-specific step for JobDetailsActivity, run after the inherited field has been
      // set.
      JobDetailsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ItemTrackingDetailsActivity; a missing seed yields
   * "com.evleria.passpayapp.ui.activity.ItemTrackingDetailsActivity must be set".
   */
  private final class ItemTrackingDetailsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent.Builder {
    private ItemTrackingDetailsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ItemTrackingDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ItemTrackingDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ItemTrackingDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ItemTrackingDetailsActivity; its values are read from the enclosing component
   * each time inject runs.
   */
  private final class ItemTrackingDetailsActivitySubcomponentImpl
      implements ActivityModule_Contribute_ItemTrackingDetailsActivity.ItemTrackingDetailsActivitySubcomponent {
    private ItemTrackingDetailsActivitySubcomponentImpl(
        ItemTrackingDetailsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ItemTrackingDetailsActivity activity) {
      injectItemTrackingDetailsActivity(activity);
    }

    private ItemTrackingDetailsActivity injectItemTrackingDetailsActivity(
        ItemTrackingDetailsActivity instance) {
      // Base-class field first, then ItemTrackingDetailsActivity_MembersInjector writes the
      // factory on the following line.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ItemTrackingDetailsActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ItemListTrackingActivity; seedInstance must precede build or build throws.
   */
  private final class ItemListTrackingActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent.Builder {
    private ItemListTrackingActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ItemListTrackingActivity.class.getCanonicalName() + " must be set");
      }
      return new ItemListTrackingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ItemListTrackingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for ItemListTrackingActivity, with the same two-step injection as the other
   * activity subcomponents.
   */
  private final class ItemListTrackingActivitySubcomponentImpl
      implements ActivityModule_Contribute_ItemListTrackingActivity.ItemListTrackingActivitySubcomponent {
    private ItemListTrackingActivitySubcomponentImpl(
        ItemListTrackingActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ItemListTrackingActivity activity) {
      injectItemListTrackingActivity(activity);
    }

    private ItemListTrackingActivity injectItemListTrackingActivity(
        ItemListTrackingActivity instance) {
      // The fragment injector and the view-model factory both come from component-level getters,
      // so this list screen and the detail screens receive values from one source.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ItemListTrackingActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for ItemDetailsActivity; the guard message names
   * "com.evleria.passpayapp.ui.activity.ItemDetailsActivity".
   */
  private final class ItemDetailsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent.Builder {
    private ItemDetailsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(ItemDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new ItemDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ItemDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The one activity subcomponent here whose helper performs a single write instead of two.
   */
  private final class ItemDetailsActivitySubcomponentImpl
      implements ActivityModule_Contribute_ItemDetailsActivity.ItemDetailsActivitySubcomponent {
    private ItemDetailsActivitySubcomponentImpl(ItemDetailsActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(ItemDetailsActivity activity) {
      injectItemDetailsActivity(activity);
    }

    private ItemDetailsActivity injectItemDetailsActivity(ItemDetailsActivity instance) {
      // Only the base-class field is written; ItemDetailsActivity receives no view-model factory
      // from this component.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  /**
   * Builder for a fragment, not an activity. The guard uses the fragment's canonical name, giving
   * "com.evleria.passpayapp.ui.fragment.InfoFragment must be set".
   */
  private final class InfoFragmentSubcomponentBuilder
      extends FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent.Builder {
    private InfoFragment seedInstance;

    @Override
    public FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InfoFragment.class.getCanonicalName() + " must be set");
      }
      return new InfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InfoFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for InfoFragment. It reaches the same enclosing-component getter as the
   * activities, so the fragment and its hosting activities get the factory from one place.
   */
  private final class InfoFragmentSubcomponentImpl
      implements FragmentModule_Contribute_InfoFragment.InfoFragmentSubcomponent {
    private InfoFragmentSubcomponentImpl(InfoFragmentSubcomponentBuilder builder) {

    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      // No base-class step runs for the fragment; InfoFragment_MembersInjector alone writes the
      // factory.
      InfoFragment_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }

  /**
   * Builder for IncomeTransferPassAppActivity. A null seed throws NullPointerException right away,
   * and an unseeded build throws IllegalStateException.
   */
  private final class IncomeTransferPassAppActivitySubcomponentBuilder
      extends ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent.Builder {
    private IncomeTransferPassAppActivity seedInstance;

    @Override
    public ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent build(
        ) {
      if (seedInstance == null) {
        throw new IllegalStateException(IncomeTransferPassAppActivity.class.getCanonicalName() + " must be set");
      }
      return new IncomeTransferPassAppActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IncomeTransferPassAppActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for IncomeTransferPassAppActivity; inject delegates to the helper, which returns
   * the same instance it was given.
   */
  private final class IncomeTransferPassAppActivitySubcomponentImpl
      implements ActivityModule_Contribute_IncomeTransferPassAppActivity.IncomeTransferPassAppActivitySubcomponent {
    private IncomeTransferPassAppActivitySubcomponentImpl(
        IncomeTransferPassAppActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(IncomeTransferPassAppActivity activity) {
      injectIncomeTransferPassAppActivity(activity);
    }

    private IncomeTransferPassAppActivity injectIncomeTransferPassAppActivity(
        IncomeTransferPassAppActivity instance) {
      // The inherited field is written before IncomeTransferPassAppActivity_MembersInjector sets
      // the subclass's factory on the next line, the same order used by the other activity
      // helpers.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      IncomeTransferPassAppActivity_MembersInjector.injectMViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }
}
