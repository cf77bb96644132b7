/*
 * Declares the entry point that injects dependencies into an UploadLogosActivity instance.
 */
package com.evleria.passpayapp.ui.activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface UploadLogosActivity_GeneratedInjector {
  void injectUploadLogosActivity(UploadLogosActivity uploadLogosActivity);
}
