/*
 * Plays one of two roles, fixed by the constructor used. The one-list form maps a grid index to
 * itemContent applied to the item at that index. The two-argument form adds a lazy grid interval
 * covering all items. In that second role, invoke builds a one-list instance as the key provider
 * and a kind-1 PagerContent as cell content, so both read the same list.
 */
package app.tasks;

import androidx.compose.foundation.lazy.grid.LazyGridInterval;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Mode 0 forwards the item at an index to {@code itemContent};
 * mode 1 fills a LazyVerticalGrid with {@code items}.
 */
public final class LazyGridContent extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function1 itemContent;
    public final List items;

    public LazyGridContent(List items) {
        super(1);
        index = 0;
        // NoOpAction returns null for every item, so invoke in this mode returns null.
        this.itemContent = NoOpAction.INSTANCE;
        this.items = items;
    }

    public LazyGridContent(List items, kotlin.jvm.functions.Function1 itemContent) {
        super(1);
        this.index = 1;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public Object invoke(Object param) {
        switch (index) {
            case 0:
                // An index outside 0 to size-1 makes List.get throw IndexOutOfBoundsException, and
                // a non-Number param throws ClassCastException.
                return itemContent.invoke(items.get(((Number) param).intValue()));
            default:
                {
                    LazyGridIntervalContent gridScope = (LazyGridIntervalContent) param;
                    CoroutineUtils.checkNotNullParameter(gridScope, "$this$LazyVerticalGrid");
                    // size is read once, so the interval's count is the list length at this
                    // moment.
                    int size = items.size();
                    LazyGridContent keyProvider = new LazyGridContent(items);
                    PagerContent itemContent = new PagerContent(items, this.itemContent, 1);
                    kotlin.jvm.functions.Function3 content = ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent);
                    LazyGridInterval interval = new LazyGridInterval(LazyGridIntervalContent.DefaultSpan, keyProvider, content);
                    gridScope.intervals.addInterval(size, interval);
                }
                return Unit.INSTANCE;
        }
    }
}
