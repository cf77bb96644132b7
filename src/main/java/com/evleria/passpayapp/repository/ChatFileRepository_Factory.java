/*
 * Dagger factory that builds a ChatFileRepository from a provider of the chat file API. create
 * wraps the provider once, and get resolves it and constructs a fresh repository on every call.
 * newInstance builds one from an API already in hand.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.ChatFileApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatFileRepository_Factory implements Factory<ChatFileRepository> {
  private final Provider<ChatFileApi> chatFileApiInterfaceProvider;

  public ChatFileRepository_Factory(Provider<ChatFileApi> chatFileApiInterfaceProvider) {
    this.chatFileApiInterfaceProvider = chatFileApiInterfaceProvider;
  }

  @Override
  public ChatFileRepository get() {
    // Nothing is cached here, so two get calls yield two repositories.
    return newInstance(chatFileApiInterfaceProvider.get());
  }

  public static ChatFileRepository_Factory create(
      Provider<ChatFileApi> chatFileApiInterfaceProvider) {
    return new ChatFileRepository_Factory(chatFileApiInterfaceProvider);
  }

  public static ChatFileRepository newInstance(ChatFileApi chatFileApiInterface) {
    return new ChatFileRepository(chatFileApiInterface);
  }
}
