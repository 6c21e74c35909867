package compose.input;

import android.view.KeyEvent;

import node.InputHandler;

public interface KeyInputHandler extends InputHandler {

    /**
     * A true result marks the event as handled. The dispatcher returns false when no callback is
     * set.
     */
    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
