/*
 * Passes index straight to processIndex on the handler.
 */
package app.keyboard

import app.list.ItemHandler

suspend fun ItemHandler.listIndexCoroutine(
    index: Int
) {
    processIndex(index)
}
