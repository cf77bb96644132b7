/*
 * Serializable camera settings: template image URL and color, camera side and aspect ratio;
 * colorInt converts the color text into an Android color int.
 */
package com.evleria.passpayapp.data.local

import android.graphics.Color

import java.io.Serializable

data class CameraParams(
    val templateUrl: String = "",
    val templateColor: String = "",
    val useFrontCamera: Boolean = false,
    val ratioX: Float = 1f,
    val ratioY: Float = 1f
):Serializable{
    val colorInt:Int
    get() {
        if(templateColor.isEmpty()){
            return Color.parseColor("#FF000000")
        }
        // Text without # gets one prefixed, so "FF0000" parses as "#FF0000"; empty or unparsable
        // text yields opaque black.
        return try {
            if(templateColor.contains("#")){
                Color.parseColor(templateColor)
            }else{
                Color.parseColor("#$templateColor")
            }
        }catch (e:Exception){
            Color.parseColor("#FF000000")
        }
    }
    companion object{
        fun instanceForFace(templateUrl:String, templateColor:String):CameraParams{
            return CameraParams(templateUrl,templateColor,true)
        }
    }
}
