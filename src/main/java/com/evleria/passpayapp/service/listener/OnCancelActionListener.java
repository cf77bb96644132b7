/*
 * Callback that receives a recent job together with the cancel reason picked for it.
 */
package com.evleria.passpayapp.service.listener;

import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;

public interface OnCancelActionListener {
    void onCancelClicked(RecentJob recentJob, CancelReason option);
}
