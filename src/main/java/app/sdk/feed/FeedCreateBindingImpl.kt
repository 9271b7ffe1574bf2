package app.sdk.feed

import androidx.lifecycle.MultiCaseLambda
import app.sdk.context.SdkContext
import app.sdk.upload.BatchId

/**
 * The telemetry SDK's batch storage: hands the writer of the current batch (a new one when asked)
 * to the callback, and reports the closing of a batch to the listener.
 */
interface FeedCreateBindingImpl {
    fun updateContext(datadogContext: SdkContext, previousBatchId: Boolean, newBatchId: MultiCaseLambda)

    fun onBatchClosed(batchId: BatchId, listener: (meta: Any?) -> Unit)
}
