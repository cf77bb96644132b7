package com.evleria.passpayapp.data.socketchat.emitobject

/**
 * value is the chat "type" sent when joining a room; the express deliveries (sender, receiver)
 * come after the passenger chat, so a value above DRIVER_PASSENGER means a delivery chat.
 */
enum class ChatType(val value: Int) {
    /**
     * These numbers are sent over the socket, so keep each value unchanged if the entries are
     * reordered.
     */
    DRIVER_PASSENGER(1),
    DRIVER_SENDER(2),
    DRIVER_RECEIVER(3)
}
