/*
 * Enumerates four states in the order CONNECTING, OPEN, CLOSING, CLOSED, and exposes them as a
 * Kotlin EnumEntries list built once from values().
 */
package com.branelor.api.provider.socket.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum State {
    CONNECTING,
    OPEN,
    CLOSING,
    CLOSED;
    
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
