/*
 * Maps topic kinds to integer codes; ChatTopic.topicType defaults to GENERAL's 1.
 */
package com.evleria.passpayapp.data.response.chat.topic

enum class ChatTopicType(val value : Int) {
    GENERAL(1),
    ORDER_TRACKING(2),
    DELIVERY_TRACKING(3)
}
