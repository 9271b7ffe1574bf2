/*
 * Drives the runner held in m from two c0_2 hooks, after their super calls. g drops any pending
 * cancellation job and launches the main block unless f shows it is already running. h launches a
 * cancellation block on the immediate main dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.launch

class l_2 : c0_2() {
    @JvmField
    var m: e_2? = null

    override fun g() {
        super.g()
        val runner = m
        if (runner != null) {
            val cancellationJob = runner.g
            if (cancellationJob != null) {
                cancellationJob.g(null)
            }
            // Clearing g here lets the next h pass its check.
            runner.g = null
            if (runner.f == null) {
                val block = d_2(runner, null)
                runner.f = runner.d.launch(block = block)
            }
        }
    }

    override fun h() {
        super.h()
        val runner = m
        if (runner != null) {
            if (runner.g != null) {
                throw IllegalStateException("Cancel call cannot happen without a maybeRun")
            }
            val dispatcher = (Qc.p_2.a as kotlinx.coroutines.MainCoroutineDispatcher).immediate
            val block = c_2(runner, null)
            runner.g = runner.d.launch(dispatcher, block = block)
        }
    }

    suspend fun m() {
    }
}
