/*
 * Removing the key, rather than storing false, leaves the map holding only keys now down;
 * releasing a key that is absent changes nothing.
 */
package app.tasks

import keys.KeyData
import kotlin.jvm.internal.Lambda

/**
 * The end of a key press: removes the key from pressedKeys, which hides its preview bubble.
 */
class KeyReleaseAction(
    @JvmField val pressedKeys: MutableMap<KeyData, Boolean>
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(key: Any?) {
        pressedKeys.remove(key as KeyData)
    }
}
