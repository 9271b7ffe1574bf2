package app.coroutines3;

import kotlin.coroutines.Continuation;

/**
 * One interceptor of a request pipeline, its suspend steps in their JVM form (each takes the
 * continuation frame that app.coroutines3's Complete/Intercept/ProceedContinuation keep).
 */
public interface PipelineInterceptor {

    Object complete(Continuation continuation);

    Object intercept(Object subject, Continuation continuation);

    Object proceed(Object subject, Continuation continuation);
}
