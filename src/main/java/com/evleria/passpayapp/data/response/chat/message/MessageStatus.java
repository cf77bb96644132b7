/*
 * Int codes for a chat message's delivery progress, running from SENDING at 0 up to SEEN at 5.
 */
package com.evleria.passpayapp.data.response.chat.message;

public class MessageStatus {
  public static final int SENDING = 0;
  public static final int PENDING = 1;
  public static final int FAIL = 2;
  public static final int SENT = 3;
  public static final int SEEN_SENDING = 4;
  public static final int SEEN = 5;
}
