package sender;

import android.graphics.Rect;
import android.view.View;

import androidx.lifecycle.y0_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the picked images in the message composer: every thumbnail but the last keeps
 * 8dp to the next one.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int count = adapter != null ? adapter.getItemCount() : 0;
        outRect.right = position != RecyclerView.NO_POSITION && position < count - 1 ? y0_2.u(8) : 0;
    }
}
