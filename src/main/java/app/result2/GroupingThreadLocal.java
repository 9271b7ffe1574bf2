package app.result2;

import kotlin.jvm.functions.Function0;

/**
 * The two lazy views every Result registers when it is built (Result's constructor): kind 1 tells
 * whether it is a Success, kind 0 whether it is a Failure.
 */
public final class GroupingThreadLocal implements Function0<Boolean> {

    private final Result result;
    private final int kind;

    public GroupingThreadLocal(Result result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public Boolean invoke() {
        return kind == 1 ? result instanceof Success : result instanceof Failure;
    }
}
