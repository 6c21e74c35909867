/*
 * Captures KeyPreview's four inputs and its flags so a (composer, changed) call can draw the
 * preview again. invoke unboxes the changed argument but does not use it. It sets bit 0 of the
 * captured flags, runs them through updateChangedFlags and hands everything to
 * CoroutineUtils.KeyPreview.
 */
package app.tasks;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import keys.KeyData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

/**
 * Redraws KeyPreview from the captured shift flag, colors, selection and view state.
 */
public final class KeyButtonContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final boolean shifted;
    public final KeyboardScheme colors;
    public final boolean selected;
    public final KeyData keyData;
    public final int flags;

    public KeyButtonContent(boolean shifted, KeyboardScheme colors, boolean selected, KeyData keyData, int flags) {
        super(2);
        this.shifted = shifted;
        this.colors = colors;
        this.selected = selected;
        this.keyData = keyData;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A first argument of any other type throws ClassCastException here, before anything is
        // drawn.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        CoroutineUtils.KeyPreview(shifted, colors, selected, keyData, c, updatedFlags);
        return Unit.INSTANCE;
    }
}
