/*
 * String tags that name a chat message's kind: voice, image or text.
 */
package com.evleria.passpayapp.data.response.chat.message;

public class MessageType {
  public static final String VOICE = "VOICE";
  public static final String IMAGE = "IMAGE";
  public static final String TEXT = "TEXT";
}
