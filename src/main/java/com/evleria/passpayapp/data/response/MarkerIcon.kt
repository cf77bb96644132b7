/*
 * Marker icon description mapped by Gson, with an image URL and Android width and height
 * defaulting to 40; toJson and fromJson turn it to and from JSON text.
 */
package com.evleria.passpayapp.data.response

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MarkerIcon(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("android_w")
    val width: Int = 40,
    @SerializedName("android_h")
    val height: Int = 40
):Serializable{
    fun toJson():String{
        return Gson().toJson(this)
    }

    fun isEmpty():Boolean{
        return url.isEmpty()
    }

    companion object{
        fun fromJson(iconStr:String):MarkerIcon{
            // Empty text is parsed as "{}" instead, giving an icon with default fields.
            return Gson().fromJson(if(TextUtils.isEmpty(iconStr)){
                "{}"
            }else{
                iconStr
            }, MarkerIcon::class.java)
        }
    }
}
