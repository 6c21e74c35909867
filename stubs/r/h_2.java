// Stands in for LazyGridInterval: span, key lookup and the item content (a composable lambda of scope, index, composer, changed).
package r;

import kotlin.jvm.functions.Function1;

public final class h_2 {
    public final Object span;
    public final Function1 key;
    public final Object item;

    public h_2(Object span, Function1 key, Object item) {
        this.span = span;
        this.key = key;
        this.item = item;
    }
}
