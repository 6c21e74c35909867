// Stands in for two R8 outlines of inline Layout code: the tail of Updater.set(keyHash, SetCompositeKeyHash), and running
// the modifier materializer, then opening a group.
package composeui;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Outlines {
    public static void setCompositeKeyHash(int hash, Composer c, int value, Function2 block) {
        c.updateRememberedValue(hash);
        c.apply(value, block);
    }

    public static void materialize(int changed, Function3 materializer, Object updater, Composer c, int key) {
        materializer.invoke(updater, c, changed);
        c.startReplaceableGroup(key);
    }
}
