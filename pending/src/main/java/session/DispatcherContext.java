/*
 * Holds a coroutine dispatcher and a scope as one l_2 element under the static KEY, so that a
 * SessionScope can keep both together. Calls a and b are passed on to b_2 along with this element.
 * Calls c and d build the combined n_2 and return this element alone when the other side equals
 * k_2.b.
 */
package session;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import Qc.e_2;

import kotlin.jvm.internal.Intrinsics;

import Z9.b_2;

import app.badges.AppHelpers;

import y1.g_2;
import y1.k_2;
import y1.l_2;
import y1.m_2;
import y1.n_2;

public final class DispatcherContext implements l_2 {
    /**
     * One AppHelpers instance is shared by every DispatcherContext; getKey returns it, and d
     * passes it to acc.a.
     */
    public static final AppHelpers KEY;
    public final CoroutineDispatcher dispatcher;
    public final CoroutineScope scope;

    static {
        KEY = new AppHelpers();
    }

    /**
     * Only dispatcher is checked for null; scope is stored as given.
     */
    public DispatcherContext(CoroutineDispatcher dispatcher, e_2 scope) {
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.dispatcher = dispatcher;
        this.scope = scope;
    }

    @Override
    public final n_2 a(m_2 key) {
        return b_2.o(this, key);
    }

    @Override
    public final l_2 b(m_2 key) {
        return b_2.g(this, key);
    }

    @Override
    public final n_2 c(n_2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Returns this when context is k_2.b; otherwise context folds this element in through its
        // own d.
        return context == k_2.b ? this : (n_2) context.d(this);
    }

    @Override
    public final Object d(Object o) {
        n_2 acc = (n_2) o;
        Intrinsics.checkNotNullParameter(acc, "acc");
        // If passing KEY to acc.a leaves k_2.b, this element stands alone; otherwise it is paired
        // with the rest in a g_2.
        n_2 minusKeyed = acc.a(KEY);
        return minusKeyed == k_2.b ? this : new g_2(this, minusKeyed);
    }

    @Override
    public final AppHelpers getKey() {
        return KEY;
    }
}
