/*
 * Builds the explicit intent for the chat screen in two shapes. One starts from a chat topic,
 * optionally with an order id. The other starts from a user profile with an order id, a room uuid
 * and a chat type.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.chat.message.User;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.ui.activity.ChatActivity;

public class ChatIntent extends Intent {

    /**
     * Private, so every chat intent goes through a public constructor that adds at least one
     * extra.
     */
    private ChatIntent(Context packageContext) {
        super(packageContext, ChatActivity.class);
    }

    public ChatIntent(Context packageContext, ChatTopic chatTopic) {
        this(packageContext);
        putExtra("extra_chat_topic", chatTopic);
    }

    public ChatIntent(Context packageContext, ChatTopic chatTopic, String orderId) {
        this(packageContext, chatTopic);
        putExtra("extra_chat_order_id", orderId);
    }

    public ChatIntent(Context packageContext, User userProfile, String orderId, String roomUuid, ChatType chatType) {
        this(packageContext);
        putExtra("extra_chat_user_profile", userProfile);
        putExtra("extra_chat_order_id", orderId);
        putExtra("extra_chat_room_uuid", roomUuid);
        // Stores the chat type's value rather than the enum itself; a null chatType throws
        // NullPointerException here.
        putExtra("extra_chat_type", chatType.getValue());
    }

}
