package app.analytics2

import pipeline.PipelineMessage

/** Lets the identify interceptor finish its work, then queues an empty message on the pipeline. */
class PipelineSignal(
    private val session: AnalyticsPlugin,
) {
    suspend fun run() {
        session.identifyInterceptor.identify()
        // Sent only after identify() returns, so this message always follows the interceptor's
        // work.
        session.pipeline.channel.send(PipelineMessage(2, null))
    }
}
