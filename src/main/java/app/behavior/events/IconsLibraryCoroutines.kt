package app.behavior.events

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The coroutine bodies IconsLibraryViewModel launches. Each is built with the view model, the
 * call's values and a completion the view model passes as null.
 */

/** createState: fetches the class's icon library (loadStudents). */
class LoadStudentsCoroutine(
    private val viewModel: IconsLibraryViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadStudents()
}

/** selectIcon: emits the loaded icon with the event's id (collectSelectedStudent). */
class CollectSelectedStudentCoroutine(
    private val viewModel: IconsLibraryViewModel,
    private val event: SelectIconEvent,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.collectSelectedStudent(event)
}
