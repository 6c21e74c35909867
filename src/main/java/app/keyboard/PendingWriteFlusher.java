/*
 * Flushes a shared set of pending entries to a sink once emoji mode is off, then empties the set.
 * create ignores its scope argument and builds a fresh copy over the same state, set and sink, and
 * invoke runs that copy's body at once, so the set is shared across every run.
 */
package app.keyboard;

import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * When emoji mode is off and entries are pending, hands them to the sink as a list
 * and clears the pending set.
 */
public final class PendingWriteFlusher extends SuspendLambda implements Function2<Object, Object, Object> {

	public final State state;
	public final Set pending;
	public final Function1 sink;

	public PendingWriteFlusher(State state, Set pending, Function1 sink, Continuation continuation) {
		super(2, continuation);
		this.state = state;
		this.pending = pending;
		this.sink = sink;
	}

	@Override
	public final Continuation create(Object coroutineScope, Continuation continuation) {
		Set pending = this.pending;
        Function1 sink = this.sink;

		PendingWriteFlusher flusher = new PendingWriteFlusher(state, pending, sink, continuation);
		return flusher;
	}

	@Override
	public final Object invoke(Object coroutineScope, Object continuation) {
		PendingWriteFlusher flusher = (PendingWriteFlusher) create((CoroutineScope) coroutineScope, (Continuation) continuation);

		Unit result = Unit.INSTANCE;
		flusher.invokeSuspend(result);
        return result;
    }

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
					boolean emojiMode = ((KeyboardState) state.getValue()).isEmojiMode;
					if (!emojiMode) {
						Set pendingSet = this.pending;
						// An empty set skips the sink, so the sink is never called with an empty
						// list.
						if (!((Collection) pendingSet).isEmpty()) {
							// The list is copied before the clear so the sink keeps its entries
							// after the set is emptied; the order follows the set's iteration
							// order.
							List pendingList = CollectionsKt.toList((Iterable) pendingSet);
							this.sink.invoke(pendingList);
							pendingSet.clear();
						}
					}
					return Unit.INSTANCE;
	}
}
