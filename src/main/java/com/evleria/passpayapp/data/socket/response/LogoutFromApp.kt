/*
 * Display-ready icon, title and message built by ForceLogout.getLogoutFromApp.
 */
package com.evleria.passpayapp.data.socket.response

import java.io.Serializable

data class LogoutFromApp(
    val iconUrl: String = "",
    var title: String = "",
    var message: String = "",
): Serializable
