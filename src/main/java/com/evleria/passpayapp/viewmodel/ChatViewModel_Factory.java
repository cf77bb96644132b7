/*
 * Supplies ChatViewModel objects through Dagger: the constructor or create() stores the repository
 * provider, and each get() asks it for a ChatRepository and hands that to newInstance, which calls
 * the constructor.
 */
package com.evleria.passpayapp.viewmodel;

import com.evleria.passpayapp.repository.ChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that creates a new ChatViewModel on each get() call.
 */
public final class ChatViewModel_Factory implements Factory<ChatViewModel> {
  /**
   * Kept unresolved, so building the factory creates no repository; the lookup waits for get().
   */
  private final Provider<ChatRepository> chatRepositoryProvider;

  public ChatViewModel_Factory(Provider<ChatRepository> chatRepositoryProvider) {
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public ChatViewModel get() {
    return newInstance(chatRepositoryProvider.get());
  }

  public static ChatViewModel_Factory create(Provider<ChatRepository> chatRepositoryProvider) {
    return new ChatViewModel_Factory(chatRepositoryProvider);
  }

  public static ChatViewModel newInstance(ChatRepository chatRepository) {
    return new ChatViewModel(chatRepository);
  }
}
