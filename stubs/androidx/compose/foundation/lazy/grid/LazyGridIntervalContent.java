// Stands in for LazyGridIntervalContent, the LazyGridScope a grid's content fills: intervals holds its intervals;
// DefaultSpan stands in for its companion's default span.
package androidx.compose.foundation.lazy.grid;

import java.util.ArrayList;
import java.util.List;

public final class LazyGridIntervalContent {
    /**
     * A string; Compose's default span is a function returning one cell.
     */
    public static final Object DefaultSpan = "DefaultSpan";

    public final MutableIntervalList intervals = new MutableIntervalList();

    /** Stands in for MutableIntervalList. */
    public static final class MutableIntervalList {
        public final List<Integer> sizes = new ArrayList<>();
        public final List<Object> values = new ArrayList<>();

        public void addInterval(int size, Object value) {
            sizes.add(size);
            values.add(value);
        }
    }
}
