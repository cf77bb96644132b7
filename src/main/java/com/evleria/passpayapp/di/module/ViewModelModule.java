/*
 * Registers nine ViewModel classes into a Dagger map keyed by class, using @Binds with @IntoMap,
 * and binds ViewModelFactory as the ViewModelProvider.Factory. Each entry pairs a @ViewModelKey
 * class with a method that returns the same injected object typed as ViewModel, so code injecting
 * the map can look a ViewModel up by its class. A ViewModel with no entry here gets no map entry
 * from this module.
 */
package com.evleria.passpayapp.di.module;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.di.qualifier.ViewModelKey;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;
import com.evleria.passpayapp.viewmodel.PostViewModel;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(PostViewModel.class)
    abstract ViewModel bindPostViewModel(PostViewModel postViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(RegisterViewModel.class)
    abstract ViewModel bindRegisterViewModel(RegisterViewModel registerViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(DeliveryViewModel.class)
    abstract ViewModel bindDeliveryViewModel(DeliveryViewModel deliveryViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(MapViewModel.class)
    abstract ViewModel bindMapViewModel(MapViewModel mapViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(UserViewModel.class)
    abstract ViewModel bindUserViewModel(UserViewModel userViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatViewModel.class)
    abstract ViewModel bindChatViewModel(ChatViewModel chatViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ChatFileViewModel.class)
    abstract ViewModel bindChatFileViewModel(ChatFileViewModel chatFileViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(ContentViewModel.class)
    abstract ViewModel bindContentViewModel(ContentViewModel contentViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(PassAppViewModel.class)
    abstract ViewModel bindPassAppViewModel(PassAppViewModel passAppViewModel);


    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory viewModelFactory);

}
