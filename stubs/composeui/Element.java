// One modifier element of the UI stand-in (size, padding, weight, fill, align, background, clip, clickable, pointerInput, ...) with plain values.
package composeui;

import androidx.compose.ui.Modifier;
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
public class Element implements Modifier {
    public final String kind;
    public final Object value;
    public final Object extra;

    public Element(String kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.extra = extra;
    }

    /** m.then(new element); a null m counts as the empty Modifier. */
    public static Modifier add(Modifier m, String kind, Object value, Object extra) {
        return (m == null ? Modifier.Companion : m).then(new Element(kind, value, extra));
    }

    /** Modifier.then: one flat list of elements. */
    public static Modifier then(Modifier first, Modifier second) {
        // Flattens into one list instead of nesting like Compose's CombinedModifier, and list()
        // yields nothing for a Modifier that is neither an Element nor a chain, so such a modifier
        // is left out of the result, whereas Compose keeps it.
        List<Element> all = new ArrayList<>(list(first));
        all.addAll(list(second));
        return all.isEmpty() ? Modifier.Companion : all.size() == 1 ? all.get(0) : new Chain(all);
    }

    public static List<Element> list(Modifier m) {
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

    private static final class Chain implements Modifier {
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
