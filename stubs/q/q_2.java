// Stands in for ColumnKt: a = columnMeasurePolicy.
package q;

import androidx.compose.runtime.Composer;

public final class q_2 {
    public static h0.z_2 a(Object verticalArrangement, O.b_2 horizontalAlignment, Composer c) {
        return new h0.z_2("Column", verticalArrangement, horizontalAlignment);
    }
}
