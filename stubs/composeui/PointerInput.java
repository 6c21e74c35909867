// Stands in for the pointer-input node behind Modifier.pointerInput: runs its block in a coroutine with this as the PointerInputScope and feeds it presses, releases and cancels from the driver (Ui).
package composeui;

import androidx.compose.ui.input.pointer.PointerInputScope;
import java.util.ArrayDeque;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Events not yet awaited wait in a queue, so a press may come before the block has started.
 * detectTapGestures (TapGestureDetector.kt) suspends in awaitPress and, inside onPress, in
 * awaitRelease. Thread-safe: onPress may run on another dispatcher.
 */
public final class PointerInput implements PointerInputScope {
    static final int PRESS = 0;
    static final int RELEASE = 1;
    static final int CANCEL = 2;

    final Object key;
    private final Job job;
    private final ArrayDeque<Integer> events = new ArrayDeque<>();
    private CancellableContinuation<? super Unit> pressWaiter;
    private CancellableContinuation<? super Boolean> releaseWaiter;

    PointerInput(Object key, Object block, CoroutineScope scope) {
        this.key = key;
        this.job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, k) -> ((Function2) block).invoke(this, k));
    }

    /** Resumes k at the next press; releases and cancels before it are dropped. */
    public void awaitPress(CancellableContinuation<? super Unit> k) {
        synchronized (this) {
            Integer event;
            while ((event = events.poll()) != null && event != PRESS) {
            }
            if (event == null) {
                pressWaiter = k;
                return;
            }
        }
        k.resumeWith(Unit.INSTANCE);
    }

    /** Resumes k with true at the next release, with false at the next cancel. */
    public void awaitRelease(CancellableContinuation<? super Boolean> k) {
        Integer event;
        synchronized (this) {
            while ((event = events.poll()) != null && event == PRESS) {
            }
            if (event == null) {
                releaseWaiter = k;
                return;
            }
        }
        k.resumeWith(event == RELEASE);
    }

    void post(int event) {
        CancellableContinuation k;
        Object result;
        synchronized (this) {
            if (event == PRESS && pressWaiter != null) {
                k = pressWaiter;
                result = Unit.INSTANCE;
                pressWaiter = null;
            } else if (event != PRESS && releaseWaiter != null) {
                k = releaseWaiter;
                result = event == RELEASE;
                releaseWaiter = null;
            } else {
                // Queued only while the block waits for nothing; a release with no press down, or
                // a press while one is down, is dropped.
                if (pressWaiter == null && releaseWaiter == null) events.add(event);
                return;
            }
        }
        k.resumeWith(result);
    }

    void stop() {
        job.cancel(null);
    }
}
