// Stands in for LazyGridInterval: span, key lookup and the item content (a composable lambda of scope, index, composer, changed).
package androidx.compose.foundation.lazy.grid;

import kotlin.jvm.functions.Function1;

public final class LazyGridInterval {
    public final Object span;
    public final Function1 key;
    public final Object item;

    public LazyGridInterval(Object span, Function1 key, Object item) {
        this.span = span;
        this.key = key;
        this.item = item;
    }
}
