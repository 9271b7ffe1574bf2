package app.userbinding;

import android.view.View;

import app.cards.CardBindingAdapters;
import app.session.User;

/**
 * The user binding adapter under the name the single outcome score card (SwipeableCardBinding) uses.
 */
public final class UserBindingAdapters {
    private UserBindingAdapters() {
    }

    /** Shows the view's edit actions only to a user who manages content (see CardBindingAdapters.bindUser). */
    public static void bindUser(View view, User user) {
        CardBindingAdapters.bindUser(view, user);
    }
}
