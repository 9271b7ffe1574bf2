/*
 * Runs the auth-result flow on Dispatchers.IO and passes each state, mapped by UpstreamCollector,
 * to the given collector.
 */
package app.logout

import app.auth.AuthResultCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ObserveAuthState(private val owner: AuthRepositoryTask) {
    suspend fun collect(value: FlowCollector<Any?>) = flow(AuthResultCollector(owner.authRepository, null)).flowOn(Dispatchers.IO).collect(UpstreamCollector(value))
}
