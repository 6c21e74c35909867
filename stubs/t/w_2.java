// Stands in for PagerScope, the receiver of a pager page's content.
package t;

public final class w_2 {
    public static final w_2 a = new w_2();
}
