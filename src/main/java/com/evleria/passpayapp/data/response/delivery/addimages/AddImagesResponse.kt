/*
 * Models a reply with a Meta block and a list of strings, read from the JSON keys meta and data.
 */
package com.evleria.passpayapp.data.response.delivery.addimages

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable
import java.util.ArrayList

data class AddImagesResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),
    @SerializedName("data")
    val data: List<String> = ArrayList()
) : Serializable
