/*
 * Processes index 0 on the handler only if the list has items.
 */
package app.keyboard

import app.list.ItemHandler

suspend fun <T> List<T>.nonEmptyListCoroutine(
    item: ItemHandler
) {
    if (isNotEmpty()) {
        item.processIndex(0)
    }
}
