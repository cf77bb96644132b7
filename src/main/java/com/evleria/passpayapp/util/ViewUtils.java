/*
 * Starts XML view animations and sets the view's visibility in the same call, so the view is
 * already VISIBLE or GONE while the animation plays. Each in or out method acts only from a
 * matching starting visibility, so repeated calls do nothing. The two combined methods run an out
 * animation and schedule an in animation 200 ms later on a Handler.
 */
package com.evleria.passpayapp.util;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evleria.passpayapp.R;

public class ViewUtils {

    public static void slideInUP(View v){

        // Any state other than VISIBLE, INVISIBLE included, is animated in; the left and right in
        // methods act only from GONE.
        if (v.getVisibility() != View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_in_up);
            v.startAnimation(a);
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void slideInDown(View v) {

        if (v.getVisibility() != View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_in_down);
            v.startAnimation(a);
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutUP(View v) {

        if (v.getVisibility() == View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_out_up);
            v.startAnimation(a);
            v.setVisibility(View.GONE);
        }
    }

    public static void slideOutDown(View v) {

        if (v.getVisibility() == View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_out_down);
            v.startAnimation(a);
            v.setVisibility(View.GONE);
        }
    }

    public static void slideInLeft(View v) {

        if (v.getVisibility() == View.GONE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_in_left);
            v.startAnimation(a);
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutLeft(View v) {

        if (v.getVisibility() == View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_out_left);
            v.startAnimation(a);
            v.setVisibility(View.GONE);
        }
    }

    public static void shakeView(View v) {
        // GONE becomes VISIBLE but INVISIBLE is left as is; the shake starts in every case.
        if (v.getVisibility() == View.GONE || v.getVisibility() == View.VISIBLE) {
            v.setVisibility(View.VISIBLE);
        }
        Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.shake);
        v.startAnimation(a);
    }

    public static void slideOutLeftThenSlideInFromTheRight(View v) {
        slideOutLeft(v);
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread, or the constructor throws.
        Handler handler = new Handler();
        // The delayed call plays slide_in_left and does nothing unless the view is GONE by then,
        // e.g. an INVISIBLE view skipped by slideOutLeft stays INVISIBLE.
        handler.postDelayed(() -> slideInLeft(v), 200);
    }

    public static void slideInRight(View v) {

        if (v.getVisibility() == View.GONE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_in_right);
            v.startAnimation(a);
            v.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutRight(View v) {

        if (v.getVisibility() == View.VISIBLE) {
            Animation a = AnimationUtils.loadAnimation(v.getContext(), R.anim.slide_out_right);
            v.startAnimation(a);
            v.setVisibility(View.GONE);
        }
    }

    public static void slideOutRightThenSlideInFromTheLeft(View v) {
        slideOutRight(v);
        Handler handler = new Handler();
        handler.postDelayed(() -> slideInRight(v), 200);
    }

}
