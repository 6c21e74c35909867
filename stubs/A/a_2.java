// Stands in for two R8 outlines of inline Layout code: o = the tail of Updater.set(keyHash, SetCompositeKeyHash), p = run the modifier materializer, then open group key.
package A;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class a_2 {
    public static void o(int hash, Composer c, int value, Function2 block) {
        c.updateRememberedValue(hash);
        c.apply(value, block);
    }

    public static void p(int changed, Function3 materializer, Object updater, Composer c, int key) {
        materializer.invoke(updater, c, changed);
        c.startReplaceableGroup(key);
    }
}
