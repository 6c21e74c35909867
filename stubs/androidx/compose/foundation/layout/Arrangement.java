// Stands in for the Arrangement object: the arrangements the app uses.
package androidx.compose.foundation.layout;

public final class Arrangement {
    /**
     * Built as a HorizontalOrVertical here, while Compose's Start is horizontal only.
     */
    public static final Horizontal Start = new HorizontalOrVertical("Start");
    public static final HorizontalOrVertical Top = new HorizontalOrVertical("Top");
    public static final HorizontalOrVertical Center = new HorizontalOrVertical("Center");

    /** Stands in for Arrangement.Horizontal. */
    public interface Horizontal {
    }

    /** Stands in for Arrangement.HorizontalOrVertical: a named arrangement. */
    public static final class HorizontalOrVertical implements Horizontal {
        public final String name;

        public HorizontalOrVertical(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
