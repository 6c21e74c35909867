/*
 * A suspend block that, run in a coroutine, calls callback once with the Integer 0 and completes
 * with Unit without suspending. create copies callback into a fresh instance bound to the new
 * continuation, and invoke runs that copy's body directly.
 */
package app.tasks;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

/**
 * Invokes {@code callback} with zero.
 */
public final class SelectFirstCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 callback;

    public SelectFirstCoroutine(kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.callback = callback;
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SelectFirstCoroutine(callback, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((SelectFirstCoroutine) create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object param) {
        // A failed result passed in is rethrown before callback runs, so callback is not reached
        // on failure.
        kotlin.ResultKt.throwOnFailure(param);
        Integer value = new Integer(0);
        callback.invoke(value);
        return Unit.INSTANCE;
    }
}
