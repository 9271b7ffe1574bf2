/*
 * A Firebase ComponentFactory that looks up the Executor registered under one of four concurrency
 * qualifiers, chosen by executorKind, and wraps it as a coroutine dispatcher with
 * ExecutorsKt.from. The four static instances cover kinds 0 to 3, and any other kind also resolves
 * to the UiThread executor. The switch in create sends every case to createExecutor, so the
 * qualifier is chosen only there.
 */
package executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import java.util.concurrent.Executor;

import com.google.firebase.components.ComponentContainer;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

public final class ExecutorComponentFactory implements ComponentFactory {
    /**
     * 0 means Background, 1 Lightweight and 2 Blocking; anything else, including 3, means
     * UiThread.
     */
    public final int executorKind;

    public ExecutorComponentFactory(int executorKind) {
        this.executorKind = executorKind;
    }

    // Wraps the executor registered under the qualifier that matches executorKind
    public final CoroutineDispatcher createExecutor(ComponentContainer container) {
        switch (executorKind) {
            case 0: {
                Object obj = container.get(new Qualified(Background.class, Executor.class));
                return ExecutorsKt.from((Executor) obj);
            }
            case 1: {
                Object obj = container.get(new Qualified(Lightweight.class, Executor.class));
                return ExecutorsKt.from((Executor) obj);
            }
            case 2: {
                Object obj = container.get(new Qualified(Blocking.class, Executor.class));
                return ExecutorsKt.from((Executor) obj);
            }
            // Reached for kind 3 and for any value outside 0 to 2; a factory built with 7, for
            // example, yields the UI dispatcher.
            default: {
                Object obj = container.get(new Qualified(UiThread.class, Executor.class));
                return ExecutorsKt.from((Executor) obj);
            }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (executorKind) {
            case 0:
                return createExecutor(container);
            case 1:
                return createExecutor(container);
            case 2:
                return createExecutor(container);
            default:
                return createExecutor(container);
        }
    }

    /**
     * Shared instances, one per kind, with no state apart from executorKind.
     */
    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LIGHTWEIGHT = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory UI = new ExecutorComponentFactory(3);
}
