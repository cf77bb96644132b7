/*
 * Injects dependencies into a set of activities. An outer component is assembled by a builder that
 * requires an Application and a Context. Each activity also has an inner builder and
 * implementation pair: the builder receives the activity through seedInstance and refuses to build
 * until one is set. Its implementation's inject method writes the base-class fragment injector
 * first and the activity's view-model factory second. The inner classes are non-static, so every
 * builder and implementation is tied to one outer component instance and calls helpers that it
 * does not declare itself.
 */
package com.evleria.passpayapp.di.component;

import android.app.Application;
import android.content.Context;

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
import com.evleria.passpayapp.di.module.DatabaseModule;
import com.evleria.passpayapp.di.module.NetworkModule;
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
import com.evleria.passpayapp.ui.base.BaseActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Concrete ApplicationComponent; the only construction shown is Builder.build, which passes the
 * builder itself to the constructor.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  /**
   * Collects construction inputs. No setter here assigns the two module fields, so build fills
   * them with fresh default instances whenever they are still null.
   */
  private static final class Builder implements ApplicationComponent.Builder {
    private Application application;

    private Context context;

    /**
     * Stays null until build replaces it with a new NetworkModule; DatabaseModule below is handled
     * the same way.
     */
    private NetworkModule networkModule;

    private DatabaseModule databaseModule;

    @Override
    public DaggerApplicationComponent.Builder application(Application application) {
      // Preconditions.checkNotNull throws a NullPointerException right away, so a null Application
      // fails at this call instead of at build. Returning this allows chaining, e.g.
      // builder.application(app).context(ctx).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public DaggerApplicationComponent.Builder context(Context context) {
      // Null is rejected here too, so after a successful call the context field can never hold
      // null.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Modules are defaulted before the required inputs are checked, so a failing build still
      // creates them first and then throws.
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // The setters already reject null, so these checks fire only when a setter was never called.
      // For example, calling only application(app) and then build() skips this branch and throws
      // at the next check with the message "android.content.Context must be set".
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // Each call creates a new component, so calling build twice on one builder yields two
      // separate components.
      return new DaggerApplicationComponent(this);
    }
  }

  /**
   * Builder for the agents-location screen. seedInstance must be called before build, otherwise
   * build throws; each build returns a new implementation.
   */
  private final class AgentsLocationActivitySubcomponentBuilder
      extends ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent.Builder {
    /**
     * Null until seedInstance runs. build reads it only as a presence check, because the
     * implementation constructor ignores the builder it receives.
     */
    private AgentsLocationActivity seedInstance;

    @Override
    public ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent build() {
      if (seedInstance == null) {
        // Message names the class, e.g. "com.evleria.passpayapp.ui.activity.AgentsLocationActivity
        // must be set".
        throw new IllegalStateException(AgentsLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new AgentsLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AgentsLocationActivity seedInstance) {
      // Rejects null with a NullPointerException, so a later build can only fail if this method
      // was never called.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Holds no state of its own; everything it injects comes from the two helper methods it calls.
   */
  private final class AgentsLocationActivitySubcomponentImpl
      implements ActivityModule_Contribute_AgentsLocationActivity.AgentsLocationActivitySubcomponent {
    /**
     * The builder argument is accepted but not stored, so the seeded activity is not retained;
     * inject works only on the activity passed to it.
     */
    private AgentsLocationActivitySubcomponentImpl(AgentsLocationActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets two members on the given activity and returns the same object.
     * getDispatchingAndroidInjectorOfFragment2 and getViewModelFactory are not declared in this
     * inner class.
     */
    private AgentsLocationActivity injectAgentsLocationActivity(AgentsLocationActivity instance) {
      // The fragment injector belongs to the shared base-activity members, so it goes through
      // BaseActivity_MembersInjector rather than the activity's own injector.
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The view-model factory is the activity-specific member, set after the base-class member.
      AgentsLocationActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      // The returned value is the argument itself; inject below discards it.
      return instance;
    }

    @Override
    public void inject(AgentsLocationActivity arg0) {
      // Performs injection on the caller's activity, not on the seeded one.
      injectAgentsLocationActivity(arg0);
    }
  }

  /**
   * Builder for the business-license screen. It follows the same seed-then-build rule as the
   * agents-location builder.
   */
  private final class BusinessLicenseActivitySubcomponentBuilder
      extends ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent.Builder {
    private BusinessLicenseActivity seedInstance;

    @Override
    public ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown only when seedInstance was never called, with the message
        // "com.evleria.passpayapp.ui.activity.BusinessLicenseActivity must be set".
        throw new IllegalStateException(BusinessLicenseActivity.class.getCanonicalName() + " must be set");
      }
      return new BusinessLicenseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BusinessLicenseActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class BusinessLicenseActivitySubcomponentImpl
      implements ActivityModule_Contribute_BusinessLicenseActivity.BusinessLicenseActivitySubcomponent {
    /**
     * Drops the builder, so nothing about the seeded activity outlives build.
     */
    private BusinessLicenseActivitySubcomponentImpl(BusinessLicenseActivitySubcomponentBuilder builder) {
    }

    /**
     * Base-class fragment injector first, then the screen's own view-model factory, both taken
     * from helpers outside this inner class.
     */
    private BusinessLicenseActivity injectBusinessLicenseActivity(BusinessLicenseActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BusinessLicenseActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(BusinessLicenseActivity arg0) {
      injectBusinessLicenseActivity(arg0);
    }
  }

  /**
   * Builder for the pass-code change screen; build without a prior seedInstance throws
   * IllegalStateException.
   */
  private final class ChangePassCodeActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent.Builder {
    private ChangePassCodeActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangePassCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangePassCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangePassCodeActivity seedInstance) {
      // Null fails here with NullPointerException instead of surfacing later as the
      // IllegalStateException in build.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChangePassCodeActivitySubcomponentImpl
      implements ActivityModule_Contribute_ChangePassCodeActivity.ChangePassCodeActivitySubcomponent {
    private ChangePassCodeActivitySubcomponentImpl(ChangePassCodeActivitySubcomponentBuilder builder) {
    }

    /**
     * The same two members as the other screens are written onto the passed instance.
     */
    private ChangePassCodeActivity injectChangePassCodeActivity(ChangePassCodeActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ChangePassCodeActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChangePassCodeActivity arg0) {
      injectChangePassCodeActivity(arg0);
    }
  }

  /**
   * Builder for the channels screen; the seeded activity serves only to allow build to proceed.
   */
  private final class ChannelsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent.Builder {
    private ChannelsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChannelsActivity.class.getCanonicalName() + " must be set");
      }
      return new ChannelsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChannelsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Stateless implementation: repeated inject calls on different activities each receive freshly
   * fetched values from the helper methods.
   */
  private final class ChannelsActivitySubcomponentImpl
      implements ActivityModule_Contribute_ChannelsActivity.ChannelsActivitySubcomponent {
    private ChannelsActivitySubcomponentImpl(ChannelsActivitySubcomponentBuilder builder) {
    }

    /**
     * The factory is written through ChannelsActivity_MembersInjector, so the target member is
     * defined by that class rather than here.
     */
    private ChannelsActivity injectChannelsActivity(ChannelsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ChannelsActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChannelsActivity arg0) {
      injectChannelsActivity(arg0);
    }
  }

  /**
   * Builder for the chat screen; a successful build requires exactly one non-null seedInstance
   * call, and a later call overwrites the earlier activity.
   */
  private final class ChatActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.Builder {
    private ChatActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChatActivitySubcomponentImpl
      implements ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivitySubcomponentBuilder builder) {
    }

    /**
     * Writes the fragment injector and view-model factory onto the chat activity in that order and
     * returns it unchanged.
     */
    private ChatActivity injectChatActivity(ChatActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ChatActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChatActivity arg0) {
      injectChatActivity(arg0);
    }
  }

  /**
   * Builder for the chat-topics screen, with the same null and missing-seed checks as its
   * siblings.
   */
  private final class ChatTopicsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent.Builder {
    private ChatTopicsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChatTopicsActivity.class.getCanonicalName() + " must be set");
      }
      return new ChatTopicsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChatTopicsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ChatTopicsActivitySubcomponentImpl
      implements ActivityModule_Contribute_ChatTopicsActivity.ChatTopicsActivitySubcomponent {
    private ChatTopicsActivitySubcomponentImpl(ChatTopicsActivitySubcomponentBuilder builder) {
    }

    /**
     * Uses the same two helpers as every other implementation here, so changing either helper
     * affects all screens at once.
     */
    private ChatTopicsActivity injectChatTopicsActivity(ChatTopicsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ChatTopicsActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ChatTopicsActivity arg0) {
      injectChatTopicsActivity(arg0);
    }
  }

  /**
   * Builder for the code-confirmation screen; seedInstance has no return value, so it cannot be
   * chained the way the outer builder's setters can.
   */
  private final class ConfirmCodeActivitySubcomponentBuilder
      extends ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent.Builder {
    private ConfirmCodeActivity seedInstance;

    @Override
    public ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ConfirmCodeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmCodeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmCodeActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ConfirmCodeActivitySubcomponentImpl
      implements ActivityModule_Contribute_ConfirmCodeActivity.ConfirmCodeActivitySubcomponent {
    private ConfirmCodeActivitySubcomponentImpl(ConfirmCodeActivitySubcomponentBuilder builder) {
    }

    /**
     * Injects the confirmation screen; nothing in this method checks the argument for null, so
     * null handling is left to the two members injectors.
     */
    private ConfirmCodeActivity injectConfirmCodeActivity(ConfirmCodeActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ConfirmCodeActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ConfirmCodeActivity arg0) {
      injectConfirmCodeActivity(arg0);
    }
  }

  /**
   * Builder for the delivery screen. Missing seed gives
   * "com.evleria.passpayapp.ui.activity.DeliveryActivity must be set".
   */
  private final class DeliveryActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent.Builder {
    private DeliveryActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(DeliveryActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class DeliveryActivitySubcomponentImpl
      implements ActivityModule_Contribute_DeliveryActivity.DeliveryActivitySubcomponent {
    private DeliveryActivitySubcomponentImpl(DeliveryActivitySubcomponentBuilder builder) {
    }

    /**
     * The order matches the other screens: base-class member first, activity-specific factory
     * second.
     */
    private DeliveryActivity injectDeliveryActivity(DeliveryActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DeliveryActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(DeliveryActivity arg0) {
      injectDeliveryActivity(arg0);
    }
  }

  /**
   * Builder for the delivery-details screen. It is the one builder here whose build returns
   * DeliveryDetailsActivitySubcomponentImpl, which this class does not declare.
   */
  private final class DeliveryDetailsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent.Builder {
    private DeliveryDetailsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_DeliveryDetailsActivity.DeliveryDetailsActivitySubcomponent build() {
      if (seedInstance == null) {
        // Thrown only when no delivery-details activity was seeded before build.
        throw new IllegalStateException(DeliveryDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new DeliveryDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeliveryDetailsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Builder for the blocked-list screen; its activity type is imported from the same UI package as
   * the others.
   */
  private final class ActivityBlockedListSubcomponentBuilder
      extends ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent.Builder {
    private ActivityBlockedList seedInstance;

    @Override
    public ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ActivityBlockedList.class.getCanonicalName() + " must be set");
      }
      return new ActivityBlockedListSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityBlockedList seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Implementation for the blocked list; like the rest, its constructor keeps nothing from the
   * builder.
   */
  private final class ActivityBlockedListSubcomponentImpl
      implements ActivityModule_Contribute_ActivityBlockedList.ActivityBlockedListSubcomponent {
    private ActivityBlockedListSubcomponentImpl(ActivityBlockedListSubcomponentBuilder builder) {
    }

    /**
     * Writes the fragment injector, then the view-model factory through
     * ActivityBlockedList_MembersInjector.
     */
    private ActivityBlockedList injectActivityBlockedList(ActivityBlockedList instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ActivityBlockedList_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ActivityBlockedList arg0) {
      injectActivityBlockedList(arg0);
    }
  }

  /**
   * Builder for the cancel-job-reasons screen; build and seedInstance enforce the same non-null
   * seed rule.
   */
  private final class ActivityCancelJobReasonsSubcomponentBuilder
      extends ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent.Builder {
    private ActivityCancelJobReasons seedInstance;

    @Override
    public ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent build() {
      if (seedInstance == null) {
        // Message reads "com.evleria.passpayapp.ui.activity.ActivityCancelJobReasons must be set"
        // when build runs before seedInstance.
        throw new IllegalStateException(ActivityCancelJobReasons.class.getCanonicalName() + " must be set");
      }
      return new ActivityCancelJobReasonsSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ActivityCancelJobReasons seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  private final class ActivityCancelJobReasonsSubcomponentImpl
      implements ActivityModule_Contribute_ActivityCancelJobReasons.ActivityCancelJobReasonsSubcomponent {
    private ActivityCancelJobReasonsSubcomponentImpl(ActivityCancelJobReasonsSubcomponentBuilder builder) {
    }

    /**
     * Injects the cancel-reasons activity with the shared fragment injector and its own view-model
     * factory.
     */
    private ActivityCancelJobReasons injectActivityCancelJobReasons(
        ActivityCancelJobReasons instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      ActivityCancelJobReasons_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(ActivityCancelJobReasons arg0) {
      injectActivityCancelJobReasons(arg0);
    }
  }

  /**
   * Builder for the additional-documents screen, following the same seed-then-build contract.
   */
  private final class AdditionalDocsActivitySubcomponentBuilder
      extends ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent.Builder {
    private AdditionalDocsActivity seedInstance;

    @Override
    public ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AdditionalDocsActivity.class.getCanonicalName() + " must be set");
      }
      return new AdditionalDocsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AdditionalDocsActivity seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }
  }

  /**
   * Last implementation shown. It is stateless like the others and relies entirely on the two
   * helper methods.
   */
  private final class AdditionalDocsActivitySubcomponentImpl
      implements ActivityModule_Contribute_AdditionalDocsActivity.AdditionalDocsActivitySubcomponent {
    private AdditionalDocsActivitySubcomponentImpl(AdditionalDocsActivitySubcomponentBuilder builder) {
    }

    /**
     * Sets the base-class fragment injector, then the documents screen's view-model factory, and
     * returns the same activity.
     */
    private AdditionalDocsActivity injectAdditionalDocsActivity(AdditionalDocsActivity instance) {
      BaseActivity_MembersInjector.injectMDispatchingFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      AdditionalDocsActivity_MembersInjector.injectMViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    @Override
    public void inject(AdditionalDocsActivity arg0) {
      // The result of the injection method is ignored because the members were already written
      // onto the argument.
      injectAdditionalDocsActivity(arg0);
    }
  }
}
