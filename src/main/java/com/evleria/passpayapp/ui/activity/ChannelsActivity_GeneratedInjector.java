/*
 * Declares the hook through which a ChannelsActivity receives its injected members.
 */
package com.evleria.passpayapp.ui.activity;

public interface ChannelsActivity_GeneratedInjector {
  void injectChannelsActivity(ChannelsActivity channelsActivity);
}
