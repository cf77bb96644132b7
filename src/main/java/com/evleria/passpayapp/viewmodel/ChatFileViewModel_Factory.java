/*
 * Dagger factory that builds ChatFileViewModel instances. get asks the provider for a
 * ChatFileRepository on every call and passes it to newInstance, so each call yields a new view
 * model. create and newInstance are the static entry points for wrapping a provider or
 * constructing directly.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.ChatFileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatFileViewModel_Factory implements Factory<ChatFileViewModel> {
  private final Provider<ChatFileRepository> chatFileRepositoryProvider;

  public ChatFileViewModel_Factory(Provider<ChatFileRepository> chatFileRepositoryProvider) {
    this.chatFileRepositoryProvider = chatFileRepositoryProvider;
  }

  @Override
  public ChatFileViewModel get() {
    return newInstance(chatFileRepositoryProvider.get());
  }

  public static ChatFileViewModel_Factory create(
      Provider<ChatFileRepository> chatFileRepositoryProvider) {
    return new ChatFileViewModel_Factory(chatFileRepositoryProvider);
  }

  public static ChatFileViewModel newInstance(ChatFileRepository chatFileRepository) {
    return new ChatFileViewModel(chatFileRepository);
  }
}
