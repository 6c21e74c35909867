// Stands in for LazyGridIntervalContent, the LazyGridScope a grid's content fills: c holds its intervals.
package r;

import java.util.ArrayList;
import java.util.List;

public final class j_2 {
    public final Intervals c = new Intervals();

    /** Stands in for MutableIntervalList: a = addInterval(size, value). */
    public static final class Intervals {
        public final List<Integer> sizes = new ArrayList<>();
        public final List<Object> values = new ArrayList<>();

        public void a(int size, Object value) {
            sizes.add(size);
            values.add(value);
        }
    }
}
