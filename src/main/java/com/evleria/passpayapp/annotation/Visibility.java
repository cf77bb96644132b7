/*
 * Source-retained int annotation that lets lint flag any value other than View.INVISIBLE, VISIBLE
 * or GONE; nothing remains at runtime.
 */
package com.evleria.passpayapp.annotation;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({INVISIBLE, VISIBLE, GONE})
public @interface Visibility {

}
