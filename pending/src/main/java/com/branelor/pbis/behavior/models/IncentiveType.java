package com.branelor.pbis.behavior.models;

import util.FlowUtils;

import androidx.annotation.Keep;

import common.ChannelListItem;

@Keep
public enum IncentiveType {
    INCENTIVE_POSITIVE,
    INCENTIVE_NEGATIVE,
    INCENTIVE_REWARD;

    /**
     * Built once at class load from values(), in declaration order. Adding or reordering constants
     * changes this list.
     */
    private static final ChannelListItem entries = FlowUtils.entriesOf(values());

    public static ChannelListItem getEntries() {
        return entries;
    }
}
