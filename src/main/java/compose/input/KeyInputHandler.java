/*
 * Key event hooks for a Compose delegatable node, each returning a Boolean result.
 */
package compose.input;

import android.view.KeyEvent;
import androidx.compose.ui.node.DelegatableNode;


public interface KeyInputHandler extends DelegatableNode {

    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
