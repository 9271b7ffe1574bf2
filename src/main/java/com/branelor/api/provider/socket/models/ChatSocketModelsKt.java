/*
 * Holds four private string constants for field names: identifier, message, payload and type.
 */
package com.branelor.api.provider.socket.models;

public final class ChatSocketModelsKt {
    private static final String IDENTIFIER_PARAM = "identifier";
    private static final String MESSAGE_PARAM = "message";
    private static final String PAYLOAD_PARAM = "payload";
    private static final String TYPE_PARAM = "type";
}
