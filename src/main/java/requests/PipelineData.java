package requests;

/**
 * The request that travels through a pipeline (InterceptContinuation and ProcessEntriesContinuation
 * keep it across suspensions).
 */
public class PipelineData {
}
