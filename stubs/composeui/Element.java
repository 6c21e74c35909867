// One modifier element of the UI stand-in (size, padding, weight, fill, align, background, clip, clickable, pointerInput, ...) with plain values.
package composeui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * kind names the modifier; value and extra hold its plain values: a Float (size, width, height,
 * weight), float[] {start, top, end, bottom} (padding), a packed colour Long and a Shape
 * (background), the onClick Function0 (clickable), the key and the block Function2
 * (pointerInput).
 */
public class Element implements O.l_2 {
    public final String kind;
    public final Object value;
    public final Object extra;

    public Element(String kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /** m.then(new element); a null m counts as the empty Modifier. */
    public static O.l_2 add(O.l_2 m, String kind, Object value, Object extra) {
        return (m == null ? O.i_2.b : m).d(new Element(kind, value, extra));
    }

    /** Modifier.then: one flat list of elements. */
    public static O.l_2 then(O.l_2 first, O.l_2 second) {
        List<Element> all = new ArrayList<>(list(first));
        all.addAll(list(second));
        return all.isEmpty() ? O.i_2.b : all.size() == 1 ? all.get(0) : new Chain(all);
    }

    public static List<Element> list(O.l_2 m) {
        if (m instanceof Chain) return ((Chain) m).elements;
        if (m instanceof Element) return Collections.singletonList((Element) m);
        return Collections.emptyList();
    }

    /** A packed Compose colour (ARGB in the high 32 bits) as #AARRGGBB. */
    public static String color(long packed) {
        return String.format("#%08X", (int) (packed >>> 32));
    }

    @Override
    public String toString() {
        if (kind.equals("clickable")) return kind;
        if (kind.equals("pointerInput")) return value == null ? kind : kind + "(" + value + ")";
        String text = value instanceof Long ? color((Long) value)
                : value instanceof float[] ? Arrays.toString((float[]) value) : String.valueOf(value);
        return kind + "(" + text + (extra == null ? "" : ", " + extra) + ")";
    }

    private static final class Chain implements O.l_2 {
        final List<Element> elements;

        Chain(List<Element> elements) {
            this.elements = Collections.unmodifiableList(elements);
        }

        @Override
        public String toString() {
            return elements.toString();
        }
    }
}
