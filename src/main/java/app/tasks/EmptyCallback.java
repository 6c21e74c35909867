/*
 * Supplies ready-made zero-argument callbacks that do nothing and return Unit. The constructor's
 * int is ignored, so ZERO through THREE behave the same and differ only as separate instances.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * No-op callback.
 */
public final class EmptyCallback extends Lambda implements kotlin.jvm.functions.Function0 {

    public EmptyCallback(int dummy) {
        super(0);
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public static final EmptyCallback ZERO = new EmptyCallback(0);
    public static final EmptyCallback ONE = new EmptyCallback(1);
    public static final EmptyCallback TWO = new EmptyCallback(2);
    public static final EmptyCallback THREE = new EmptyCallback(3);
}
