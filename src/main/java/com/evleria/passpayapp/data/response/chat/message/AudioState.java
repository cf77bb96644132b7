/*
 * Int constants for a voice message's audio state, from not yet downloaded through playing or
 * pausing.
 */
package com.evleria.passpayapp.data.response.chat.message;

public class AudioState {
  public static final int NOT_DOWNLOADED = 1;
  public static final int DOWNLOADING = 2;
  public static final int NOT_PLAYING = 3;
  public static final int PLAYING = 4;
  public static final int PAUSING = 5;
}
