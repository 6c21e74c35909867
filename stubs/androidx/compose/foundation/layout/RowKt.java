// Stands in for RowKt: rowMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class RowKt {
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer c) {
        // Measures nothing, unlike Compose's Row policy.
        return new MeasurePolicy("Row", horizontalArrangement, verticalAlignment);
    }
}
