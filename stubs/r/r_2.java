// Stands in for LazyGridItemScope, the receiver of a grid item's content.
package r;

public final class r_2 {
    public static final r_2 a = new r_2();
}
