// Stands in for LazyGridItemScopeImpl, the receiver of a grid item's content.
package androidx.compose.foundation.lazy.grid;

public final class LazyGridItemScopeImpl {
    public static final LazyGridItemScopeImpl INSTANCE = new LazyGridItemScopeImpl();
}
