package app.list

/**
 * The emoji pager's state: the page HorizontalPager shows. processIndex moves to a page (a category
 * tab, or the recents page when the panel opens).
 */
class ItemHandler(initialPage: Int) : t.C_2(initialPage) {

    @Suppress("RedundantSuspendModifier")
    suspend fun processIndex(index: Int) {
        currentPage = index
    }
}
