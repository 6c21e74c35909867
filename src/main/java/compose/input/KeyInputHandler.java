package compose.input;

import androidx.compose.ui.node.DelegatableNode;
import android.view.KeyEvent;


public interface KeyInputHandler extends DelegatableNode {

    /**
     * A true result marks the event as handled. The dispatcher returns false when no callback is
     * set.
     */
    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
