/*
 * Holds the four values of a message flag report, which Gson serializes under snake_case JSON
 * keys; all four are required and fixed at construction.
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models;

import androidx.annotation.Keep;


import com.google.gson.annotations.SerializedName;

@Keep
public final class FlagMessageApiDTO {

    @SerializedName("message_id")
    private final String messageId;

    @SerializedName("reason")
    private final String reason;

    @SerializedName("reason_type")
    private final String reasonType;

    @SerializedName("additional_info")
    private final String additionalInfo;
    public FlagMessageApiDTO(
            String messageId,
            String reason,
            String reasonType,
            String additionalInfo
    ) {
        // Each check throws as soon as a null argument is passed, so no field can ever hold null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(messageId,"messageId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reason,"reason");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(reasonType,"reasonType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(additionalInfo,"additionalInfo");
        this.messageId = messageId;
        this.reason = reason;
        this.reasonType = reasonType;
        this.additionalInfo = additionalInfo;
    }

    public final String getAdditionalInfo() {
        return this.additionalInfo;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getReasonType() {
        return this.reasonType;
    }
}
