/*
 * Qualifier annotation that tells apart injected bindings sharing one type.
 */
package com.evleria.passpayapp.di.qualifier;

import javax.inject.Qualifier;

@Qualifier
public @interface ApplicationContext {
}
