/*
 * Holds one expandable card for a competition in the scores list. The constructor wires the card's
 * action button to a CardExpandClickListener for that card once, and bind refills the card from a
 * CompetitionUI each time the holder is reused.
 */
package app.scores;

import java.util.ArrayList;

import app.databinding4.ExpandableCardBinding;
import app.databinding4.ExpandableCardBindingImpl;
import app.recycler.LifecycleViewHolder;
import app.scores2.CompetitionUI;
import kotlin.jvm.internal.Intrinsics;

public final class ScoreGroupViewHolder extends LifecycleViewHolder {

    public static final int DEFAULT_VALUE;

    /**
     * The binding passed in at construction; bind casts it to ExpandableCardBindingImpl, so it
     * must be that implementation at run time.
     */
    public final ExpandableCardBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScoreGroupViewHolder(ExpandableCardBinding expandableCardBinding) {
        super(expandableCardBinding);
        this.binding = expandableCardBinding;
        expandableCardBinding.actionButton.setOnClickListener(new CardExpandClickListener(expandableCardBinding.card));
    }

    public final void bind(CompetitionUI competitionUI) {
        ExpandableCardBinding expandableCardBinding = this.binding;
        // Inlined default arguments of the UI model; each masked value falls back to an empty default.
        String name = (0x1ff & 2) != 0 ? "" : null;
        ArrayList scorelines = (0x1ff & 4) != 0 ? new ArrayList() : null;
        String formattedDate = (0x1ff & 8) != 0 ? "" : null;
        String date = (0x1ff & 0x10) != 0 ? "" : null;
        String time = (0x1ff & 0x20) != 0 ? "" : null;
        String location = (0x1ff & 0x40) != 0 ? "" : null;
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(scorelines, "scorelines");
        Intrinsics.checkNotNullParameter(formattedDate, "formattedDate");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(location, "location");
        ExpandableCardBindingImpl expandableCardBindingImpl = (ExpandableCardBindingImpl) expandableCardBinding;
        // The competition is stored directly on the binding implementation. Bit 2 is then OR-ed
        // into its dirty flags while holding the binding's lock, property change 21 is notified,
        // and all bindings are invalidated.
        expandableCardBindingImpl.mCompetition = competitionUI;
        synchronized (expandableCardBindingImpl) {
            expandableCardBindingImpl.mDirtyFlags |= 2;
        }
        expandableCardBindingImpl.notifyPropertyChanged(21);
        expandableCardBindingImpl.invalidateAll();
        this.binding.getClass();
        // Clears any swipe offset the reused card still has from its previous item.
        this.binding.card.resetSwipe();
        // Applies the new values now rather than on the next frame, so the card is up to date
        // before it is drawn.
        this.binding.executePendingBindings();
    }
}
