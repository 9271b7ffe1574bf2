/*
 * Wraps one page of feed results: the entries in liveFeedList plus totalPages and totalCount, with
 * value equality over all three.
 */
package app.model2;

import androidx.annotation.NonNull;

import java.util.List;
import java.util.Objects;

public final class LiveFeedList
{
    //region declare external fields
  @NonNull public final List liveFeedList;
  public final int totalPages;
  public final int totalCount;
    //endregion

    //region constructor
    public LiveFeedList
    (
            final int totalPages,
            final int totalCount,
            @NonNull final List liveFeedList
    )
    {
        // The constructor's parameter order (pages, count, list) differs from the field order.
        // Both totals are ints, so swapping them at a call site still compiles.
        this.liveFeedList = liveFeedList;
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
    if ( !( other instanceof LiveFeedList ) )
    {
      return false;
    }

    final LiveFeedList that = (LiveFeedList) other;

    // List.equals compares size and then elements in order, so the same entries in a different
    // order count as unequal.
    if ( !Objects.equals( liveFeedList, that.liveFeedList ) )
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
    // By the List contract, an empty list hashes to 1. Example: with totalPages 2 and totalCount
    // 15, the result is (31*1+2)*31+15 = 1038.
    int result = liveFeedList.hashCode();
    result = 31 * result + totalPages;
    result = 31 * result + totalCount;
    return result;
  }

  @Override
  public String toString()
  {
    return "LiveFeedList(" +
           "liveFeedList=" + liveFeedList +
           ", totalPages=" + totalPages +
           ", totalCount=" + totalCount +
           ")";
  }
}
