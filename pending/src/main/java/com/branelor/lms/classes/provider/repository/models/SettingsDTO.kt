package com.branelor.lms.classes.provider.repository.models

import androidx.annotation.Keep
import fb.c_2

/**
 * Each flag is nullable with a null default, so an absent key stays distinct from an explicit
 * false. The Kotlin names differ from the wire keys, so renaming a property is safe but changing a
 * c_2 value changes which key is read.
 */
@Keep
data class  SettingsDTO(
    @c_2("documents") val isDocumentsEnabled: Boolean? = null,
    @c_2("messages") val isMessagesEnabled: Boolean? = null,
    @c_2("class_info") val isClassInfoEnabled: Boolean? = null,
    @c_2("announcements") val isAnnouncementsEnabled: Boolean? = null,
    @c_2("classwork") val isClassworkEnabled: Boolean? = null,
    @c_2("behavior") val isBehaviorEnabled: Boolean? = null,
    @c_2("materials") val isMaterialsEnabled: Boolean? = null,
    @c_2("behaviorSounds") val isBehaviorSoundEnabled: Boolean? = null,
    @c_2("behaviorSoundsSettings") val behaviorSoundSettings: BehaviorSoundsSettings? = null
)
