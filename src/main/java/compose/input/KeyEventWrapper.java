/*
 * Wraps an Android KeyEvent as a value handed to key callbacks. Equality goes through
 * CoroutineUtils.areEqual on the wrapped events, and the hash is the event's own.
 */
package compose.input;

import android.view.KeyEvent;

import app.tasks.CoroutineUtils;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof KeyEventWrapper)
                && CoroutineUtils.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) obj).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // This dereferences the event, so a wrapper built with null throws here.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
