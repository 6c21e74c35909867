package compose.input;

import modifier.InputNodeBase;

import android.view.KeyEvent;

import functions.StateSink;

/**
 * Forwards key events to optional callbacks, giving each call a new KeyEventWrapper.
 */
public final class KeyInputDispatcher extends InputNodeBase implements KeyInputHandler {
    public StateSink keyEventCallback;
    public StateSink preKeyEventCallback;

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // The field is read once into a local, so the null check and the call see the same
        // callback.
        StateSink onPreKeyEvent = this.preKeyEventCallback;
        if (onPreKeyEvent != null) {
            // The callback must return a Boolean; any other result fails the cast.
            return ((Boolean) onPreKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        StateSink onKeyEvent = this.keyEventCallback;
        if (onKeyEvent != null) {
            return ((Boolean) onKeyEvent.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
