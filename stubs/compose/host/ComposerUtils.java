// Java bridge to @Composable runtime functions, whose lowered JVM signatures Kotlin compiled without the Compose plugin cannot call.
package compose.host;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposerUtils {
    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer c) {
        return SnapshotStateKt.collectAsState(flow, null, c, 0, 1);
    }

    /** block is the effect, a suspend CoroutineScope.() -> Unit (a Function2 of scope and continuation). */
    public static void LaunchedEffect(Object key, Object block, Composer c) {
        EffectsKt.LaunchedEffect(key, (Function2) block, c, 0);
    }

    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer c, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, c, changed);
    }
}
