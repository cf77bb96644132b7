/*
 * Models a voice message: Gson fills fileUrl and duration, and the other fields track local
 * download and playback state.
 */
package com.evleria.passpayapp.data.response.chat.message

import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.Serializable
import java.util.Locale

data class Voice(
        @SerializedName("file_url")
        var fileUrl: String = "",
        @SerializedName("duration")
        var duration: Int = 0,
        var audioFile: File? = null,
        var audioState: Int = AudioState.NOT_DOWNLOADED,
        var playedDuration: Int = 0,
        var isTouching: Boolean = false) : Serializable {

    /**
     * Copies url, duration, file and state, and keeps this instance's playedDuration and
     * isTouching.
     */
    fun fromOtherVoice(voice: Voice) {
        fileUrl = voice.fileUrl
        duration = voice.duration
        audioFile = voice.audioFile
        audioState = voice.audioState
    }

    fun getDisplayPlayedDuration(): String {
        return getDisplayProgressDuration(playedDuration)
    }

    fun getDisplayProgressDuration(progress: Int): String {
        // Values are treated as milliseconds and truncated to whole seconds, e.g. duration 95500
        // and progress 10000 leave 85 s, shown as 1:25.
        val remainingDuration = ((duration - progress) / 1000f).toInt()
        val m = remainingDuration / 60
        val s = remainingDuration % 60
        return String.format(Locale.US, "%01d:%02d", m, s)
    }
}
