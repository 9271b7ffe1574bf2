/*
 * Base of Success and Failure. Each constructor call registers two GroupingThreadLocal callbacks
 * for the new instance.
 */
package app.result2;

import support.KotlinSupport;

public abstract class Result {

    public Result() {
        final Result result = this;
        KotlinSupport.addCallback(new GroupingThreadLocal(result, 1));
        KotlinSupport.addCallback(new GroupingThreadLocal(result, 0));
    }
}
