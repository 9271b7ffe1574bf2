/*
 * Hands the create-announcement screen NavDirections for its two attachment destinations, each a
 * new ActionOnlyNavDirections that holds only an action id from the announcement module's R.
 */
package create;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.branelor.announcement.R;

/**
 * Navigation actions out of the create-announcement screen (the attachment options it opens).
 */
public final class CreateAnnouncementFragmentDirections {

    /**
     * The private constructor leaves the static factories as the only way in, so no instance is
     * ever made.
     */
    private CreateAnnouncementFragmentDirections() {
    }

    public static NavDirections actionAnnouncementFragmentToGooglePhotosFragment() {
        return new ActionOnlyNavDirections(R.id.action_announcementFragment_to_googlePhotosFragment);
    }

    public static NavDirections actionAnnouncementFragmentToAttachAFileFragment() {
        return new ActionOnlyNavDirections(R.id.action_announcementFragment_to_attachAFileFragment);
    }
}
