/*
 * Int status codes for Resource; SOURCE retention keeps this annotation out of class files.
 */
package com.evleria.passpayapp.data.response.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface Status {
  int SUCCESS = 1;
  int FAILURE = 2;
  int ERROR = 3;
  int TIMEOUT = 4;
}
