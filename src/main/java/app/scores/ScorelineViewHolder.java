/*
 * Holds one expandable card for a single match result in the scores list. The constructor wires
 * the action button to a CardExpandClickListener for the card once, and bind refills the card from
 * a MatchResultUI whenever the holder is reused.
 */
package app.scores;

import java.util.ArrayList;

import app.databinding4.AssignmentCardBinding;
import app.databinding4.AssignmentCardBindingImpl;
import app.recycler.LifecycleViewHolder;
import app.scores2.MatchResultUI;
import kotlin.jvm.internal.Intrinsics;

public final class ScorelineViewHolder extends LifecycleViewHolder {

    public static final int DEFAULT_VALUE;

    /**
     * Must be an AssignmentCardBindingImpl at run time, since bind casts it to that class.
     */
    public final AssignmentCardBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScorelineViewHolder(AssignmentCardBinding assignmentCardBinding) {
        super(assignmentCardBinding);
        this.binding = assignmentCardBinding;
        // Set once per holder rather than per bind, so the listener stays tied to this holder's
        // own card across reuses.
        assignmentCardBinding.actionButton.setOnClickListener(new CardExpandClickListener(assignmentCardBinding.card));
    }

    public final void bind(MatchResultUI matchResultUI) {
        AssignmentCardBinding assignmentCardBinding = this.binding;
        // Inlined default arguments of the UI model; each masked value falls back to an empty default.
        String homeTeam = (0x3ff & 2) != 0 ? "" : null;
        String awayTeam = (0x3ff & 4) != 0 ? "" : null;
        ArrayList scoreline = (0x3ff & 8) != 0 ? new ArrayList() : null;
        String formattedDate = (0x3ff & 0x10) != 0 ? "" : null;
        String date = (0x3ff & 0x20) != 0 ? "" : null;
        String time = (0x3ff & 0x40) != 0 ? "" : null;
        String location = (0x3ff & 0x80) != 0 ? "" : null;
        Intrinsics.checkNotNullParameter(homeTeam, "homeTeam");
        Intrinsics.checkNotNullParameter(awayTeam, "awayTeam");
        Intrinsics.checkNotNullParameter(scoreline, "scoreline");
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(location, "location");
        AssignmentCardBindingImpl assignmentCardBindingImpl = (AssignmentCardBindingImpl) assignmentCardBinding;
        // The result is set directly on the implementation's mMatchResult. Bit 2 is then OR-ed
        // into mDirtyFlags while holding the binding's lock, property change 21 is notified, and
        // all bindings are invalidated.
        assignmentCardBindingImpl.mMatchResult = matchResultUI;
        synchronized (assignmentCardBindingImpl) {
            assignmentCardBindingImpl.mDirtyFlags |= 2;
        }
        assignmentCardBindingImpl.notifyPropertyChanged(21);
        assignmentCardBindingImpl.invalidateAll();
        this.binding.getClass();
        // Resets swipe state left on a recycled card; executePendingBindings then applies the
        // values immediately instead of waiting for the next frame.
        this.binding.card.resetSwipe();
        this.binding.executePendingBindings();
    }
}
