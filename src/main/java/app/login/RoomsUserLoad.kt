package app.login

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Case 1 of SessionSetup (a merged class whose case 0 waits on the organization mapper), as
 * LoginFlowSuspend uses it: once the classes are loaded, the signed-in rooms user's details are
 * loaded and passed on.
 */
class RoomsUserLoad(val viewModel: LoginViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll(viewModel.roomsInfoRepository.collectItems())
    }
}
