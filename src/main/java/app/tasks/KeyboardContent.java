/*
 * Wraps a call to CoroutineUtils.ImageButton so it can be made later with a composer. The captured
 * index and content pass through unchanged. The flags get bit 0 set and pass through
 * updateChangedFlags.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Redraws ImageButton from the captured index, content and flags whenever this
 * two-argument lambda is invoked.
 */
public final class KeyboardContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final kotlin.jvm.functions.Function0 content;
    public final int flags;

    public KeyboardContent(int index, kotlin.jvm.functions.Function0 content, int flags) {
        super(2);
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed and ignored; only the captured flags reach ImageButton.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CoroutineUtils.ImageButton(index, content, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
