/*
 * Chat socket event names for joining a room, joining one in progress, or leaving it.
 */
package com.evleria.passpayapp.data.socketchat;

public class EmitEvent {

    public static final String JOIN_ROOM = "join_room";
    public static final String JOIN_ROOM_IN_PROGRESS = "join_room_in_progress";
    public static final String LEAVE_CHAT_ROOM = "leave_chat_room";
}
