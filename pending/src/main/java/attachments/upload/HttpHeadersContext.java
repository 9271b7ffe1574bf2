/*
 * Wraps a list of HTTP headers as an element of the l_2/n_2 context type under the static Key, so
 * headers can be stored in a context and read back from it. c returns this element alone when
 * given k_2.b, and otherwise folds it in through context.d. d passes Key to the accumulated
 * value's a. It returns this element alone if that yields k_2.b, otherwise a y1.g_2 of this
 * element and the result.
 */
package attachments.upload;

import java.util.List;

import y1.k_2;
import y1.l_2;
import y1.m_2;
import y1.n_2;
import kotlin.jvm.internal.Intrinsics;

public final class HttpHeadersContext implements l_2 {
    /**
     * Every instance shares this single Key, and getKey returns it.
     */
    public static final s2.a_2 Key = new s2.a_2();
    public final List headers;

    public HttpHeadersContext(List headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        this.headers = headers;
    }

    @Override
    public final n_2 a(m_2 key) {
        return Z9.b_2.o(this, key);
    }

    @Override
    public final l_2 b(m_2 key) {
        return Z9.b_2.g(this, key);
    }

    @Override
    public final n_2 c(n_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context == k_2.b ? this : (n_2) context.d(this);
    }

    @Override
    public final Object d(Object acc) {
        n_2 accumulated = (n_2) acc;
        Intrinsics.checkNotNullParameter(accumulated, "acc");
        n_2 remaining = accumulated.a(Key);
        return remaining == k_2.b ? this : new y1.g_2(this, remaining);
    }

    @Override
    public final s2.a_2 getKey() {
        return Key;
    }
}
