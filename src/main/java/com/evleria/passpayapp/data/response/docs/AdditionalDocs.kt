/*
 * Groups five per-type document records, matched to JSON by their snake_case keys, into one
 * Serializable object.
 */
package com.evleria.passpayapp.data.response.docs

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin provides a no-arg constructor and Gson leaves an absent
 * document as an empty Document, not null.
 */
data class AdditionalDocs(@SerializedName("id_card") val identityCard: Document = Document(),
    @SerializedName("driver_license") val driverLicense: Document = Document(),
    @SerializedName("vehicle_technical_certificate") val vehicleTechCertificate: Document = Document(),
    @SerializedName("business_license") val businessLicense: Document = Document(),
    @SerializedName("vehicle_identification_card") val vehicleIdCard: Document = Document()
) : Serializable
