package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration
{
  //region declare and initialize fields
  public final int spacing;
  //endregion

  //region constructor
  public SpacingItemDecoration( int spacing )
  {
    this.spacing = spacing;
  }
  //endregion

  //region override RecyclerView.ItemDecoration
  @Override
  public final void getItemOffsets
  (
    @NonNull Rect outRect,
    @NonNull View view,
    @NonNull RecyclerView parent,
    @NonNull RecyclerView.State state
  )
  {
    // Each item gets its own bottom gap, so with a spacing of 8 two neighbours are 8 apart instead
    // of 16.
    outRect.left = spacing;
    outRect.right = spacing;
    outRect.bottom = spacing;

    // Add top margin only for the first item to avoid double space between items
    if ( parent.getChildAdapterPosition( view ) == 0 )
    {
      outRect.top = spacing;
    }
    else
    {
      outRect.top = 0;
    }
  }
  //endregion
}
