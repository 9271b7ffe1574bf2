package com.branelor.thrillshare.news.provider.repository.models;

import androidx.annotation.Keep;

/**
 * Common shape for pickable items: an id plus a display name.
 */
@Keep
public abstract class SelectionElement {
  public abstract long getId();

  public abstract String getName();
}
