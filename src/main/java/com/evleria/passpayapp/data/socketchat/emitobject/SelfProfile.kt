/*
 * Serializable holder for a user's name, phone and profile picture URL.
 */
package com.evleria.passpayapp.data.socketchat.emitobject

import java.io.Serializable

data class SelfProfile(
    val name: String = "",
    val phone: String = "",
    val profileUrl: String = ""
) : Serializable
