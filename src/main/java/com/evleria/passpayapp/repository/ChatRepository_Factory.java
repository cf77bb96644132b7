/*
 * Dagger factory for ChatRepository that holds a provider of the chat API. create wraps the
 * provider, and get resolves it and calls newInstance, producing a new repository on each call
 * with no caching of its own.
 */
package com.evleria.passpayapp.repository;

import com.evleria.passpayapp.repository.network.ChatApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<ChatApi> chatApiInterfaceProvider;

  public ChatRepository_Factory(Provider<ChatApi> chatApiInterfaceProvider) {
    this.chatApiInterfaceProvider = chatApiInterfaceProvider;
  }

  @Override
  public ChatRepository get() {
    return newInstance(chatApiInterfaceProvider.get());
  }

  public static ChatRepository_Factory create(Provider<ChatApi> chatApiInterfaceProvider) {
    return new ChatRepository_Factory(chatApiInterfaceProvider);
  }

  // Direct construction path for callers that already hold the API and have no provider.
  public static ChatRepository newInstance(ChatApi chatApiInterface) {
    return new ChatRepository(chatApiInterface);
  }
}
