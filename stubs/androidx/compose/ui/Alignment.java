// Stands in for androidx.compose.ui.Alignment with its Companion's alignments that the app uses: a named alignment.
package androidx.compose.ui;

public final class Alignment {
    public static final Alignment TopStart = new Alignment("TopStart");
    public static final Alignment Center = new Alignment("Center");
    public static final Alignment BottomStart = new Alignment("BottomStart");
    public static final Vertical Top = new Vertical("Top");
    public static final Vertical CenterVertically = new Vertical("CenterVertically");
    public static final Horizontal Start = new Horizontal("Start");
    public static final Horizontal CenterHorizontally = new Horizontal("CenterHorizontally");

    /**
     * Only a name; Compose alignments compute offsets through align.
     */
    public final String name;

    public Alignment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

    /** Stands in for Alignment.Horizontal: a named alignment. */
    public static final class Horizontal {
        public final String name;

        public Horizontal(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** Stands in for Alignment.Vertical: a named alignment. */
    public static final class Vertical {
        public final String name;

        public Vertical(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
