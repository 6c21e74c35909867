/*
 * Keeps every argument of Utils.scaffoldLayout so the layout can be drawn again from a (composer,
 * changed) call. invoke discards the changed argument and recomputes two flag words. It then
 * passes the captured values in constructor order, followed by the composer and three flag values.
 * No field is written after construction, so each call forwards the same captured inputs.
 */
package app.tasks;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

/**
 * Redraws scaffoldLayout from fourteen captured values; primary, secondary, tertiary and accent
 * are the special key's left, top, right and bottom gaps, accent filling the last gap slot.
 */
public final class ScaffoldContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final RowScopeInstance scope;
    public final kotlin.jvm.functions.Function3 rowContent;
    public final KeyboardScheme colors;
    public final long offset;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;
    public final float elevation;
    public final Dp primary;
    public final Dp secondary;
    public final Dp tertiary;
    public final Dp accent;
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * defaultFlags is forwarded untouched, unlike the two changed words, which pass through
     * updateChangedFlags.
     */
    public final int defaultFlags;

    public ScaffoldContent(RowScopeInstance scope, kotlin.jvm.functions.Function3 rowContent, KeyboardScheme colors, long offset, boolean enabled, kotlin.jvm.functions.Function2 content, float elevation, Dp primary, Dp secondary, Dp tertiary, Dp accent, int changedFlags, int changedFlags2, int defaultFlags) {
        super(2);
        this.scope = scope;
        this.rowContent = rowContent;
        this.colors = colors;
        this.offset = offset;
        this.enabled = enabled;
        this.content = content;
        this.elevation = elevation;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.accent = accent;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed and ignored; the captured flag words decide what
        // scaffoldLayout receives.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Only the first word gets bit 0 set; changedFlags2 is adjusted exactly as captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        Dp bottomGap = accent;
        // Four Dp arguments share a type, so swapping two still compiles but hands
        // scaffoldLayout the wrong gaps.
        Utils.scaffoldLayout(scope, rowContent, colors, offset, enabled, content, elevation, primary, secondary, tertiary, bottomGap, c, updatedFlags, updatedFlags2, defaultFlags);
        return Unit.INSTANCE;
    }
}
