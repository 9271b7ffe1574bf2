/*
 * Fetches a user's preferences by calling getUserPreferences on the object that mediaAuth.get()
 * returns.
 */
package app.session

class ModeratedPostsLoader(
    val repository: SessionStore,
    val userId: String
) {
    suspend operator fun invoke(): Any? {
        return repository
            .mediaAuth
            .get()
            .getUserPreferences(userId)
    }
}
