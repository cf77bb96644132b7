/*
 * Holds an online-availability result from JSON: a mutable integer state that defaults to 1, plus
 * nested document and face-validation states.
 */
package com.evleria.passpayapp.data.response.apisetting

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OnlineAble(
    @SerializedName("state") var state: Int = 1,
    @SerializedName("document") val document: DocumentState = DocumentState(),
    @SerializedName("face_validation") val faceValidation: FaceValidationState = FaceValidationState()
) : Serializable
