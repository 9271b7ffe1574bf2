package executors;

import app.lifecycle.flow.ExecutorWrapper;

import java.util.concurrent.Executor;

import app.ui.listeners.ComponentLookup;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiQualifier;

import components.ComponentProvider;
import components.QualifiedKey;

/**
 * Provides an executor wrapper; kind 0 is background, 1 lightweight, 2 blocking, and any other
 * value is UI.
 */
public final class ExecutorComponentFactory implements ComponentProvider {
    public final int executorKind;

    public ExecutorComponentFactory(int executorKind) {
        this.executorKind = executorKind;
    }

    // Wraps the executor registered under the qualifier that matches executorKind
    public final ExecutorWrapper createExecutor(ComponentLookup container) {
        switch (executorKind) {
            case 0: {
                Object obj = container.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                return new ExecutorWrapper((Executor) obj);
            }
            case 1: {
                Object obj = container.get(new QualifiedKey(LightweightQualifier.class, Executor.class));
                return new ExecutorWrapper((Executor) obj);
            }
            case 2: {
                Object obj = container.get(new QualifiedKey(BlockingQualifier.class, Executor.class));
                return new ExecutorWrapper((Executor) obj);
            }
            default: {
                Object obj = container.get(new QualifiedKey(UiQualifier.class, Executor.class));
                return new ExecutorWrapper((Executor) obj);
            }
        }
    }

    @Override
    public Object create(ComponentLookup container) {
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
     * Shared instances whose kinds match the cases in createExecutor; a new kind needs a case
     * there, or it falls through to UI.
     */
    public static final ExecutorComponentFactory BACKGROUND = new ExecutorComponentFactory(0);
    public static final ExecutorComponentFactory LIGHTWEIGHT = new ExecutorComponentFactory(1);
    public static final ExecutorComponentFactory BLOCKING = new ExecutorComponentFactory(2);
    public static final ExecutorComponentFactory UI = new ExecutorComponentFactory(3);
}
