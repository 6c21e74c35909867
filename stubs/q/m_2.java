// Stands in for BoxKt: a = the empty Box(modifier), c = rememberBoxMeasurePolicy.
package q;

import androidx.compose.runtime.Composer;
import composeui.Emit;

public final class m_2 {
    public static void a(O.l_2 modifier, Composer c, int changed) {
        Emit.leaf(c, 0x7E14, "Box", modifier);
    }

    public static h0.z_2 c(O.d_2 contentAlignment, boolean propagateMinConstraints, Composer c) {
        return new h0.z_2("Box", null, contentAlignment);
    }
}
