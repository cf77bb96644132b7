/*
 * Holds a Gson-mapped item type with name variants, an icon and pickup and dropoff limits, and
 * picks the display name for the app language.
 */
package com.evleria.passpayapp.data.response.delivery.data

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.pref.AppPref
import java.io.Serializable

data class ItemType(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("name_en")
    val name_en: String = "",
    @SerializedName("name_km")
    val name_km: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("min_pickup")
    val minPickup: Int = 0,
    @SerializedName("max_pickup")
    val maxPickup: Int = 0,
    @SerializedName("min_dropoff")
    val minDropoff: Int = 0,
    @SerializedName("max_dropoff")
    val maxDropoff: Int = 0
): Serializable{

    fun getNameLang(): String{
        // Language "km" uses name_km and any other language uses name_en; a blank localized name
        // falls back to name.
        return if(AppPref.getLanguage() == "km"){
            // A whitespace-only name also counts as blank.
            if(name_km.isBlank()){
                name
            }else{
                name_km
            }
        }else{
            if(name_en.isBlank()){
                name
            }else{
                name_en
            }
        }
    }
}
