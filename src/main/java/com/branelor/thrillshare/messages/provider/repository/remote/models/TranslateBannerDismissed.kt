package com.branelor.thrillshare.messages.provider.repository.remote.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Request body for updating the current user's participant row in a thread: whether the translate
 * banner was dismissed (ThreadParticipantUseCase then clears the thread's show_translate_banner).
 */
@Keep
data class TranslateBannerDismissed(
    @SerializedName("translateBannerDismissed") val isDismissed: Boolean,
)
