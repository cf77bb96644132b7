/*
 * Explicit intent for the chat topics screen that stores the topic type's value and, optionally,
 * an order id under the same key ChatIntent uses.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.ui.activity.ChatTopicsActivity;

public class ChatTopicsIntent extends Intent {

    public ChatTopicsIntent(Context packageContext, ChatTopicType topicType) {
        super(packageContext, ChatTopicsActivity.class);
        // A null topicType throws NullPointerException here, since getValue is called on it.
        putExtra("extra_chat_topic_type", topicType.getValue());
    }

    public ChatTopicsIntent(Context packageContext, ChatTopicType topicType, String orderId) {
        this(packageContext, topicType);
        putExtra("extra_chat_order_id", orderId);
    }

}
