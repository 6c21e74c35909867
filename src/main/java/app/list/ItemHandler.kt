/*
 * processIndex jumps straight to index with no animation and completes without suspending, though
 * it must still be called from a coroutine.
 */
package app.list

import androidx.compose.foundation.pager.PagerState
/**
 * The emoji pager's state: the page HorizontalPager shows. processIndex moves to a page (a category
 * tab, or the recents page when the panel opens).
 */
class ItemHandler(initialPage: Int) : PagerState(initialPage) {

    @Suppress("RedundantSuspendModifier")
    suspend fun processIndex(index: Int) {
        currentPage = index
    }
}
