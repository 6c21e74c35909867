// Stands in for RowKt: a = rowMeasurePolicy.
package app.ime;

import androidx.compose.runtime.Composer;

public final class K_2 {
    public static h0.z_2 a(q.b_2 horizontalArrangement, O.c_2 verticalAlignment, Composer c) {
        return new h0.z_2("Row", horizontalArrangement, verticalAlignment);
    }
}
