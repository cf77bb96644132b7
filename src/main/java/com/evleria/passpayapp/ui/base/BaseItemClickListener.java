/*
 * Callback for a click on a list item, passing the item and its index.
 */
package com.evleria.passpayapp.ui.base;

public interface BaseItemClickListener<T> {

    void onItemClicked(T baseData, int position);

}
