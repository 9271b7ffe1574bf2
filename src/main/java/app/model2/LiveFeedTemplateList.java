/*
 * Wraps one page of template results: the templates in liveFeedTemplateList plus totalPages and
 * totalCount, with value equality over all three.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class LiveFeedTemplateList
{
    //region declare external fields
  @NonNull public final List liveFeedTemplateList;
  public final int totalPages;
  public final int totalCount;
    //endregion

    //region constructor
    public LiveFeedTemplateList
    (
            final int totalPages,
            final int totalCount,
            @NonNull final List liveFeedTemplateList
    )
    {
        // The parameters arrive as pages, count, list, which differs from the field order. Both
        // totals are ints, so a swapped pair at a call site compiles without complaint.
        this.liveFeedTemplateList = liveFeedTemplateList;
        this.totalPages = totalPages;
        this.totalCount = totalCount;
    }
    //endregion

  @Override
  public boolean equals( final Object other )
  {
    if ( this == other )
    {
      return true;
    }
    if ( !( other instanceof LiveFeedTemplateList ) )
    {
      return false;
    }

    final LiveFeedTemplateList that = (LiveFeedTemplateList) other;

    // Element-by-element, in-order comparison through List.equals, so reordering the templates
    // breaks equality.
    if ( !Objects.equals( liveFeedTemplateList, that.liveFeedTemplateList ) )
    {
      return false;
    }
    if ( totalPages != that.totalPages )
    {
      return false;
    }
    return totalCount == that.totalCount;
  }

  @Override
  public int hashCode()
  {
    // By the List contract, an empty list hashes to 1. Example: with totalPages 1 and totalCount
    // 0, the result is (31*1+1)*31+0 = 992.
    int result = liveFeedTemplateList.hashCode();
    result = 31 * result + totalPages;
    result = 31 * result + totalCount;
    return result;
  }

  @Override
  public String toString()
  {
    return "LiveFeedTemplateList(" +
           "liveFeedTemplateList=" + liveFeedTemplateList +
           ", totalPages=" + totalPages +
           ", totalCount=" + totalCount +
           ")";
  }
}
