/*
 * Saves each non-empty class list under the first class's numberId, but only when the auth user's
 * media feature is off. Empty lists are ignored.
 */
package app.login

import classroom.ClassInfo

internal class MediaSubscriptionSuspend(val viewModel: LoginViewModel) : suspend (List<ClassInfo>) -> Unit {
    override suspend fun invoke(classes: List<ClassInfo>) {
        val viewModelInitialized = viewModel

        if (!viewModelInitialized.getAuthRepository().authUser.value.isMediaEnabled() && classes.isNotEmpty()) {
            val classesRepository = viewModelInitialized.getClassesRepository()
            val numberId = classes.first().numberId
            classesRepository.saveClasses(numberId, classes)
        }
    }
}
