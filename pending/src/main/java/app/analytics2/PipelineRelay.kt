package app.analytics2

import events.PipelineData
import pipeline.PipelineMessage

/** Passes the event through the identify interceptor and queues whatever it lets through on the pipeline. */
class PipelineRelay(
    private val session: AnalyticsPlugin,
    private val data: PipelineData,
) {
    suspend fun run() {
        // A null result from identifyWith means the interceptor held the event back, so nothing is
        // queued.
        session.identifyInterceptor.identifyWith(data)?.also { session.pipeline.channel.send(PipelineMessage(1, it)) }
    }
}
