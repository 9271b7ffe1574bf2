package app.cards;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.scores2.ScoreLineUI;
import app.session.User;

import com.branelor.core.ui.customviews.SwipeableCardView;

import java.util.List;

/**
 * Binding adapters of the score cards (single / multiple outcome and tournament list items).
 */
public final class CardBindingAdapters {
    private CardBindingAdapters() {
    }

    /**
     * Shows a card's edit actions only to a user who manages content (super admin, admin or user
     * manager), as the post cards do: a swipeable card becomes swipeable (its actions sit behind the
     * swipe), any other view is shown or hidden. With no user the actions stay hidden.
     */
    public static void bindUser(View view, User user) {
        boolean canManage = user != null && (user.isSuperAdmin || user.isAdmin || user.isUserManager);
        if (view instanceof SwipeableCardView) {
            ((SwipeableCardView) view).setIsSwipeable(canManage);
        } else {
            view.setVisibility(canManage ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the container with one text row per score line, in list order; the primary line is
     * bold. A null list leaves the container empty.
     */
    public static void bindAttachments(LinearLayout container, List scoreline) {
        container.removeAllViews();
        if (scoreline == null) {
            return;
        }
        for (Object item : scoreline) {
            ScoreLineUI line = (ScoreLineUI) item;
            TextView row = new TextView(container.getContext());
            row.setText(line.text);
            if (line.isPrimary) {
                row.setTypeface(row.getTypeface(), Typeface.BOLD);
            }
            container.addView(row);
        }
    }
}
