/*
 * Compose modifier node that passes each key event, wrapped in a new KeyEventWrapper, to one of
 * two optional callbacks. onPreKeyEvent uses preKeyEventCallback and onKeyEvent uses
 * keyEventCallback. The callback's Boolean is returned as the handled flag, and a null callback
 * reports false.
 */
package compose.input;

import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

public final class KeyInputDispatcher extends Modifier.Node implements KeyInputHandler {
    /**
     * Both callbacks are public and reassignable. A callback must return a Boolean, or the cast
     * below fails.
     */
    public Function1 keyEventCallback;
    public Function1 preKeyEventCallback;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        Function1 onPreKeyEvent = this.preKeyEventCallback;
        if (onPreKeyEvent != null) {
            return ((Boolean) onPreKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 onKeyEvent = this.keyEventCallback;
        if (onKeyEvent != null) {
            return ((Boolean) onKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
