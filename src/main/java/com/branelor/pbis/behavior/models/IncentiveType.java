/*
 * Lists three incentive kinds and caches an EnumEntries view of values(), which getEntries returns
 * to callers.
 */
package com.branelor.pbis.behavior.models;

import kotlin.enums.EnumEntriesKt;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;

@Keep
public enum IncentiveType {
    INCENTIVE_POSITIVE,
    INCENTIVE_NEGATIVE,
    INCENTIVE_REWARD;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
