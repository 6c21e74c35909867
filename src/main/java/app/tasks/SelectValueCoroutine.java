/*
 * A suspend block that hands the first element of a Pair to a one-argument callback and completes
 * with Unit without suspending. ItemClickAction launches it on a scope built from
 * Dispatchers.getMain(), so the callback runs from that coroutine rather than directly from the
 * click.
 */
package app.tasks;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Passes a value held by {@code state} to {@code callback}.
 */
public final class SelectValueCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.Pair state;

    public SelectValueCoroutine(kotlin.jvm.functions.Function1 callback, kotlin.Pair state, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
        this.state = state;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The copy shares the same callback and Pair; each launched run works on its own instance.
        return new SelectValueCoroutine(callback, state, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectValueCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object param) {
        // A failure result is rethrown here, so the callback is not reached.
        kotlin.ResultKt.throwOnFailure(param);
        // state's first is read when the body runs, not when the coroutine is constructed.
        Object value = state.getFirst();
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
