// Stands in for Updater.set (its JVM name is mangled): sets value through block when inserting or when it changed, as runtime 1.6.8 does.
package composeui;

import androidx.compose.runtime.Composer;
import java.util.Objects;
import kotlin.jvm.functions.Function2;

public final class Updater {
    public static void set(Composer c, Object value, Function2 block) {
        if (c.getInserting() || !Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, block);
        }
    }
}
