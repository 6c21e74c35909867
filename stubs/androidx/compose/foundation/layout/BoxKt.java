// Stands in for BoxKt: the empty Box(modifier) and rememberBoxMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import composeui.Emit;

public final class BoxKt {
    public static void Box(Modifier modifier, Composer c, int changed) {
        Emit.leaf(c, 0x7E14, "Box", modifier);
    }

    public static MeasurePolicy rememberBoxMeasurePolicy(Alignment contentAlignment, boolean propagateMinConstraints, Composer c) {
        // Ignores propagateMinConstraints, which Compose's box policy applies.
        return new MeasurePolicy("Box", null, contentAlignment);
    }
}
