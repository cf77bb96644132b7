/*
 * Declares the one call through which a ViewChatImagesActivity receives its injected members.
 */
package com.evleria.passpayapp.ui.activity;

public interface ViewChatImagesActivity_GeneratedInjector {
  void injectViewChatImagesActivity(ViewChatImagesActivity viewChatImagesActivity);
}
