/*
 * Exception whose message and cause depend on kind: kind 1 with name "sync" gives "Operation error
 * sync" and no cause, while any other kind uses name as the message and payload as the cause when
 * it is a Throwable. The payload is kept either way.
 */
package app.error;

import runtime.LangUtils;

public final class OperationException extends AppException {
    public final Object payload;

    public OperationException(String name, int kind, Object payload) {
        super(messageFor(name, kind), causeFor(payload, kind));
        this.payload = payload;
    }

    private static String messageFor(String name, int kind) {
        if (kind != 1) {
            return name;
        }
        LangUtils.checkNotNullParameter(name, "operationName");
        return "Operation error ".concat(name);
    }

    private static Throwable causeFor(Object payload, int kind) {
        if (kind != 1) {
            return payload instanceof Throwable ? (Throwable) payload : null;
        }
        return null;
    }
}
