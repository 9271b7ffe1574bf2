/*
 * Carries the per-feature on/off flags and the nested behavior sound settings that Gson reads from
 * JSON. Keys such as "class_info" are mapped onto isSomethingEnabled property names.
 */
package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each Boolean is nullable, so a flag has three states: true, false, or null when the key was
 * absent from the JSON.
 */
@Keep
data class  SettingsDTO(
    @SerializedName("documents") val isDocumentsEnabled: Boolean? = null,
    @SerializedName("messages") val isMessagesEnabled: Boolean? = null,
    @SerializedName("class_info") val isClassInfoEnabled: Boolean? = null,
    @SerializedName("announcements") val isAnnouncementsEnabled: Boolean? = null,
    @SerializedName("classwork") val isClassworkEnabled: Boolean? = null,
    @SerializedName("behavior") val isBehaviorEnabled: Boolean? = null,
    @SerializedName("materials") val isMaterialsEnabled: Boolean? = null,
    @SerializedName("behaviorSounds") val isBehaviorSoundEnabled: Boolean? = null,
    @SerializedName("behaviorSoundsSettings") val behaviorSoundSettings: BehaviorSoundsSettings? = null
)
