/*
 * Sends one user's choice about flagging notifications. The Boolean is wrapped in a user object
 * inside a request body, passed with the user id to updateUserPreferences on the object
 * mediaAuth.get() returns, and the call's result is returned as is.
 */
package app.session

import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesBody
import com.branelor.media.info.provider.models.ModeratedUserPostsPreferencesUser

class ModerationPreferencesUpdater(
    val repository: SessionStore,
    val userId: String,
    val shouldAllowFlaggingNotifications: Boolean
) {
    suspend operator fun invoke(): Any? {
        return repository
            .mediaAuth
            .get()
            .updateUserPreferences(
                userId,
                ModeratedUserPostsPreferencesBody(
                    ModeratedUserPostsPreferencesUser(
                        shouldAllowFlaggingNotifications
                    )
                )
            )
    }
}
