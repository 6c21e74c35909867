package app.tasks;

import C1.CoroutineScope;
import n1.SuspendLambda;
import i1.Unit;

/**
 * Invokes {@code callback} with zero.
 */
public final class SelectFirstCoroutine extends SuspendLambda implements r1.Function2 {
    public final r1.Function1 callback;

    public SelectFirstCoroutine(r1.Function1 callback, l1.Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public l1.Continuation create(Object value, l1.Continuation completion) {
        // value is ignored. Each call builds a fresh instance bound to the given completion.
        return new SelectFirstCoroutine(callback, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectFirstCoroutine) create((CoroutineScope) coroutineScope, (l1.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object param) {
        // A failure result is rethrown before the callback can run.
        CoroutineUtils.throwOnFailure(param);
        Integer value = new Integer(0);
        // The callback always receives 0, and the body never suspends.
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
