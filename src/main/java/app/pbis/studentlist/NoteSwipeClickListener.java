package app.pbis.studentlist;

import android.view.View;

/**
 * The note row's case (27) of the merged app.accountcenter.notifications.TaggedClickListener,
 * which waits with the screens it names: the primary button opens or closes the row's swipe card.
 */
public final class NoteSwipeClickListener implements View.OnClickListener {
    public final StudentViewDetailsFactory holder;

    public NoteSwipeClickListener(StudentViewDetailsFactory holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.viewModel.swipeCard.toggleSwipe();
    }
}
