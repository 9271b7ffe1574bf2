/*
 * Creates a provider from the SDK core, gives it the requested tracing header types, then returns
 * what its a() builds.
 */
package app.tracing.headers

object TracingHeaderFactory : (h7.d_2, Set<TracingHeaderType>) -> Any {
    override fun invoke(sdkCore: h7.d_2, tracingHeaderTypes: Set<TracingHeaderType>): Any {
        val provider = l8.c_2(sdkCore)
        provider.c = tracingHeaderTypes
        val instance = provider.a()
        return instance
    }
}
