/*
 * Callback the swipe controller invokes once a swipe completes, passing the owning view.
 */
package com.evleria.passpayapp.ui.view.swipebutton;

public interface OnSwipeCompleteListener {

    void onSwipeForward(SwipeButtonView sb);
}
