package app.login

import app.privonia.staffRoomsFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The transformLatest step of LoginViewModel.transformFlow: after each (distinct) login result the
 * staff rooms are loaded through the get-all-staff-rooms use case and their states passed on, so
 * FailOnBrivoNorError can fail the login flow on a staff room error. [kind] 0 is the only form built.
 */
class PrivoNiaTransform(
    val kind: Int,
    val viewModel: LoginViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    /** The form LoginViewModel builds it in (the continuation is the unused completion). */
    constructor(kind: Int, viewModel: LoginViewModel, continuation: Continuation<*>?) : this(kind, viewModel)

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(viewModel.getAllPrivoNiaUseCase.repository.staffRoomsFlow())
    }
}
