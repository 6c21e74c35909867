/*
 * Returns null for every argument, never Unit. INSTANCE is the default item callback in
 * LazyGridContent's one-list constructor.
 */
package app.tasks;

import kotlin.jvm.internal.Lambda;

/**
 * No-operation callback.
 */
public final class NoOpAction extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpAction INSTANCE = new NoOpAction(1);

    public NoOpAction(int param) {
        super(param);
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
