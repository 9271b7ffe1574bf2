package remote

/**
 * Marks a [flow.pipeline.FlowPipeline] that never reads a local source: its default
 * isDirectSource() is false, so only the remote call runs (PhoneOrEmailLoginTask).
 */
interface RemoteOnlyPipeline<InputType, ResultType>
