/*
 * Makes ChatActivity injectable by dagger.android, through a subcomponent whose builder is mapped
 * under ChatActivity.class.
 */
package com.github.torlevel.daggerautoinject;

import android.app.Activity;

import com.evleria.passpayapp.ui.activity.ChatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_Contribute_ChatActivity.ChatActivitySubcomponent.class)
public abstract class ActivityModule_Contribute_ChatActivity {
    /**
     * Private, because Dagger uses only the module's annotations and never creates an instance.
     */
    private ActivityModule_Contribute_ChatActivity() {
    }

    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChatActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ChatActivity> {}
    }
}
