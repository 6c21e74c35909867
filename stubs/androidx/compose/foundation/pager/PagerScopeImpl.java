// Stands in for PagerScopeImpl, the receiver of a pager page's content.
package androidx.compose.foundation.pager;

public final class PagerScopeImpl {
    public static final PagerScopeImpl INSTANCE = new PagerScopeImpl();
}
