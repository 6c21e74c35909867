/*
 * Captures every input of Utils.toolbarRow so the row can be drawn again from a (composer,
 * changed) call. invoke casts the composer and ignores changed. It then makes exactly one
 * toolbarRow call with the captured values in constructor order and returns Unit.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

public final class ToolbarContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final KeyboardScheme colors;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 leftAction;
    public final kotlin.jvm.functions.Function0 rightAction;
    public final int position;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;

    public ToolbarContent(KeyboardScheme colors, boolean visible, kotlin.jvm.functions.Function0 leftAction, kotlin.jvm.functions.Function0 rightAction, int position, kotlin.jvm.functions.Function1 content, int flags) {
        super(2);
        this.colors = colors;
        this.visible = visible;
        this.leftAction = leftAction;
        this.rightAction = rightAction;
        this.position = position;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags; visible, position, both
        // actions and content pass through unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        Utils.toolbarRow(colors, visible, leftAction, rightAction, position, content, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
