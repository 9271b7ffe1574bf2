package app.behavior.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * {@link IncentivesUiEvent} carrying the current page title.
 */
public final class ShowTitle extends IncentivesUiEvent {
    public final String title;

    public ShowTitle(final String title) {
        super();
        // Rejects a null title.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
    }
}
