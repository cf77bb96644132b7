/*
 * Declares the hook through which a ChatActivity receives its injected members.
 */
package com.evleria.passpayapp.ui.activity;

public interface ChatActivity_GeneratedInjector {
  void injectChatActivity(ChatActivity chatActivity);
}
