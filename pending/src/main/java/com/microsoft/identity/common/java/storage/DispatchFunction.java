package com.microsoft.identity.common.java.storage;

import io.opentelemetry.context.Context;

import java.util.function.Function;

public final class DispatchFunction implements Function {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchFunction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kind 0 treats first as the storage and second as a String key. Every other kind passes
        // first as a Context and second as a Function that the Context wraps and applies. A mismatched type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return StringSeparatedMultiTypeNameValueStorage.mapValue((StringSeparatedMultiTypeNameValueStorage) this.first, (String) this.second, (String) obj);
            default:
                return ((io.opentelemetry.context.Context) this.first).wrapFunction((Function) this.second).apply(obj);
        }
    }
}
