// Stands in for SpacerKt: Spacer(modifier).
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import composeui.Emit;

public final class SpacerKt {
    public static void Spacer(Modifier modifier, Composer composer) {
        Emit.leaf(composer, 0x7E13, "Spacer", modifier);
    }
}
