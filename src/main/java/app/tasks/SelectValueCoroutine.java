package app.tasks;

import C1.CoroutineScope;
import n1.SuspendLambda;
import i1.Unit;

/**
 * Passes a value held by {@code state} to {@code callback}.
 */
public final class SelectValueCoroutine extends SuspendLambda implements r1.Function2 {
    public final r1.Function1 callback;
    public final i1.e_2 state;

    public SelectValueCoroutine(r1.Function1 callback, i1.e_2 state, l1.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public l1.Continuation create(Object value, l1.Continuation completion) {
        // Builds a new instance per completion, carrying the same callback and state.
        return new SelectValueCoroutine(callback, state, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectValueCoroutine) create((CoroutineScope) coroutineScope, (l1.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object param) {
        // A failure result is rethrown before state is read.
        CoroutineUtils.throwOnFailure(param);
        // state.g is read when the body runs, not when the coroutine is constructed.
        Object value = state.g;
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
