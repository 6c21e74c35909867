// Stands in for PagerState: the current page, held in snapshot state so a pager recomposes when it changes.
package androidx.compose.foundation.pager;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class PagerState {
    private final MutableState<Integer> currentPage;

    public PagerState(int initialPage) {
        currentPage = SnapshotStateKt.mutableStateOf(initialPage, SnapshotStateKt.structuralEqualityPolicy());
    }

    public int getCurrentPage() {
        return currentPage.getValue();
    }

    /**
     * Compose's PagerState has no such setter; pages change by scrolling.
     */
    public void setCurrentPage(int page) {
        currentPage.setValue(page);
    }
}
