package app.tasks;

import app.keyboard.KeyColors;
import app.model.ColorSet;
import i1.Unit;
import s1.Lambda;

/**
 * Redraws scaffoldLayout from fourteen captured values, with accent filling the last ColorSet
 * slot.
 */
public final class ScaffoldContent extends Lambda implements r1.Function2 {
    public final app.ime.L_2 scope;
    public final r1.Function3 rowContent;
    public final KeyColors colors;
    public final long offset;
    public final boolean enabled;
    public final r1.Function2 content;
    public final float elevation;
    public final ColorSet primary;
    public final ColorSet secondary;
    public final ColorSet tertiary;
    public final ColorSet accent;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public ScaffoldContent(app.ime.L_2 scope, r1.Function3 rowContent, KeyColors colors, long offset, boolean enabled, r1.Function2 content, float elevation, ColorSet primary, ColorSet secondary, ColorSet tertiary, ColorSet accent, int changedFlags, int changedFlags2, int defaultFlags) {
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
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // Only the first flag word gets bit 0 forced. changedFlags2 is converted as given, and
        // defaultFlags is passed through unconverted.
        int i = C.r_2.U0(changedFlags | 1);
        int i2 = C.r_2.U0(changedFlags2);
        ColorSet colorSet = accent;
        // Four ColorSet arguments share a type, so swapping two still compiles but hands
        // scaffoldLayout the wrong colors.
        DelayUtil.scaffoldLayout(scope, rowContent, colors, offset, enabled, content, elevation, primary, secondary, tertiary, colorSet, c, i, i2, defaultFlags);
        return Unit.INSTANCE;
    }
}
