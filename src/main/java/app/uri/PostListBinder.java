package app.uri;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.featureflags.SuccessState;
import app.featureflags.UiState;
import app.session.Profile;
import app.session.User;

import com.branelor.core.ui.customviews.SwipeableCardView;
import com.branelor.thrillshare.submissions.list.models.StatisticsUI;

import java.util.List;

/**
 * Binding adapters of the submission rows and the assignment detail header, as their generated
 * bindings call them (the submission row bindings under two sets of names).
 */
public class PostListBinder {

    /** The attachments chip shows how many attachments the row holds (the binding shows it for more than one). */
    public static void bindAttachmentsChip(TextView chip, List list) {
        chip.setText(String.valueOf(list == null ? 0 : list.size()));
    }

    /** The row's container is marked selected while its submission is the selected one. */
    public static void bindSelectedBackground(View container, boolean isSelected, UiState uiState) {
        container.setSelected(isSelected);
    }

    /** The review icon shows on the selected row once its action has succeeded. */
    public static void bindSelectedIcon(ImageView icon, boolean isSelected, UiState uiState) {
        icon.setVisibility(isSelected && uiState instanceof SuccessState ? View.VISIBLE : View.GONE);
    }

    public static void bindChips(TextView chip, List list) {
        bindAttachmentsChip(chip, list);
    }

    public static void bindSelection(View container, boolean isSelected, UiState uiState) {
        bindSelectedBackground(container, isSelected, uiState);
    }

    public static void bindIcon(ImageView icon, boolean isSelected, UiState uiState) {
        bindSelectedIcon(icon, isSelected, uiState);
    }

    /** Reviewed submissions out of all submissions; no statistics leave the bar empty. */
    public static void bindProgress(ProgressBar progressBar, StatisticsUI statistics) {
        int total = statistics == null ? 0 : count(statistics.getTotalSubmissions());
        progressBar.setMax(total);
        progressBar.setProgress(statistics == null ? 0 : count(statistics.getReviewedSubmissions()));
    }

    /** "reviewed / total", the counts as the statistics hold them. */
    public static void bindStatistics(TextView textView, StatisticsUI statistics) {
        textView.setText(statistics == null ? "" : statistics.getReviewedSubmissions() + " / " + statistics.getTotalSubmissions());
    }

    /**
     * A post card's edit actions (its action button, its swipe and its secondary fab) for a user who
     * may manage the post: a privileged user (super admin, admin, user manager) or a plain user one
     * of whose profiles wrote it, the rule the card's share button uses. A swipeable card becomes
     * swipeable, any other view is shown or hidden; with no user the actions stay hidden. The
     * notification flag is taken as the card passes it; no rule of its own is known for it.
     */
    public static void bindPostActions(View view, long authorId, User user, List profiles, boolean isNotification) {
        boolean canManage = false;
        if (user != null) {
            canManage = user.isSuperAdmin || user.isAdmin || user.isUserManager;
            if (!canManage && user.isUser && profiles != null) {
                for (Object profile : profiles) {
                    if (((Profile) profile).id == authorId) {
                        canManage = true;
                        break;
                    }
                }
            }
        }
        if (view instanceof SwipeableCardView) {
            ((SwipeableCardView) view).setIsSwipeable(canManage);
        } else {
            view.setVisibility(canManage ? View.VISIBLE : View.GONE);
        }
    }

    /** A count held as a display string; blank or not a number counts as 0. */
    private static int count(String value) {
        try {
            return value == null || value.trim().isEmpty() ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
