/*
 * Lists two choices for whether the last-message read timestamp is updated or ignored, and exposes
 * them as an EnumEntries list built once from values().
 */
package com.branelor.thrillshare.messages.provider.repository.remote.models;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UpdateLasMessageReadAtOptions {
  UPDATE_LAST_MESSAGE_READ_AT,
  IGNORE_LAST_MESSAGE_READ_AT;

  private static final EnumEntries<UpdateLasMessageReadAtOptions> $ENTRIES;

  public static EnumEntries<UpdateLasMessageReadAtOptions> getEntries() {
    return $ENTRIES;
  }

  static {
    UpdateLasMessageReadAtOptions[] $values = values();
    $ENTRIES = EnumEntriesKt.enumEntries($values);
  }
}
