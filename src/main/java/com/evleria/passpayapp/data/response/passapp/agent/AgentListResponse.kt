/*
 * Wraps a Meta block and the Agent entries read from the "meta" and "data" JSON keys.
 */
package com.evleria.passpayapp.data.response.passapp.agent

import com.google.gson.annotations.SerializedName
import com.evleria.passpayapp.data.response.bean.Meta

import java.io.Serializable

/**
 * The list is mutable, so callers can change it after parsing.
 */
data class AgentListResponse(
    @SerializedName("meta")
    val meta: Meta = Meta(),

    @SerializedName("data")
    val data: MutableList<Agent> = mutableListOf()
) : Serializable
