/*
 * Carries a single non-null chat thread id, serialized by Gson under the key chatThreadId, for a
 * request that marks a thread's messages as read.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models;

import androidx.annotation.Keep;


import com.google.gson.annotations.SerializedName;

@Keep
public final class MarkMessageAsReadRequestDTO {
    @SerializedName("chatThreadId")
    private final String chatThreadId;

    public MarkMessageAsReadRequestDTO(String chatThreadId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatThreadId,"chatThreadId");
        this.chatThreadId = chatThreadId;
    }

    public final String getChatThreadId() {
        return this.chatThreadId;
    }
}
