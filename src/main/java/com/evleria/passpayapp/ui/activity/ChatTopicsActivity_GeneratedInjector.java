package com.evleria.passpayapp.ui.activity;

/**
 * Hilt entry point that injects ChatTopicsActivity's fields.
 */
public interface ChatTopicsActivity_GeneratedInjector {
  void injectChatTopicsActivity(ChatTopicsActivity chatActivity);
}
