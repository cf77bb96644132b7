/*
 * Explicit intent for the chat image viewer, passing the message and an int position; the position
 * key matches the one the item details intents use.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.ui.activity.ViewChatImagesActivity;

public class ViewChatImagesIntent extends Intent {
    public ViewChatImagesIntent(Context context, ChatMessage chatMessage, int position) {
        super(context, ViewChatImagesActivity.class);

        putExtra("extra_chat_message", chatMessage);
        putExtra("extra_position_int", position);
    }
}
