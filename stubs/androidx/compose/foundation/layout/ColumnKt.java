// Stands in for ColumnKt: columnMeasurePolicy.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Ignores c; Compose remembers the policy instead.
 */
public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Object verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer c) {
        return new MeasurePolicy("Column", verticalArrangement, horizontalAlignment);
    }
}
