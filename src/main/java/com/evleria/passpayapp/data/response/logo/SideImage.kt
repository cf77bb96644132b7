/*
 * Serializable, mutable record of one image file with its side label, date string and map
 * coordinates.
 */
package com.evleria.passpayapp.data.response.logo

import java.io.File
import java.io.Serializable

data class SideImage (
    var side : String = "",
    var date: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var image: File? = null ) : Serializable
