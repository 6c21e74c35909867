package app.tasks;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.model.KeyboardMode;
import app.model.Language;
import app.model.ShiftState;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

/**
 * Redraws Utils.KeyboardKeys from seventeen captured values, with the composition bits split across two
 * flag words.
 */
public final class KeyboardScreenContent extends Lambda implements kotlin.jvm.functions.Function2 {
    public final ColumnScopeInstance imeState;
    public final KeyboardMode mode;
    public final ShiftState shiftState;
    public final KeyboardScheme colors;
    public final Language language;
    public final kotlin.jvm.functions.Function2 topContent;
    public final kotlin.jvm.functions.Function2 bottomContent;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 action1;
    public final kotlin.jvm.functions.Function0 action2;
    public final kotlin.jvm.functions.Function0 action3;
    public final kotlin.jvm.functions.Function0 action4;
    public final kotlin.jvm.functions.Function0 action5;
    public final kotlin.jvm.functions.Function0 action6;
    public final kotlin.jvm.functions.Function0 action7;
    public final int changedFlags;
    public final int changedFlags2;

    public KeyboardScreenContent(ColumnScopeInstance imeState, KeyboardMode mode, ShiftState shiftState, KeyboardScheme colors, Language language, kotlin.jvm.functions.Function2 topContent, kotlin.jvm.functions.Function2 bottomContent, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 action1, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, kotlin.jvm.functions.Function0 action6, kotlin.jvm.functions.Function0 action7, int changedFlags, int changedFlags2) {
        super(2);
        this.imeState = imeState;
        this.mode = mode;
        this.shiftState = shiftState;
        this.colors = colors;
        this.language = language;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onSelect = onSelect;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced only on changedFlags, and changedFlags2 is converted as given.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        kotlin.jvm.functions.Function0 actionHandler = action6;
        kotlin.jvm.functions.Function0 actionHandler2 = action7;
        // Seven Function0 actions share a type, so action1..action7 must keep KeyboardKeys'
        // parameter order. A swap still compiles but passes the wrong handlers.
        Utils.KeyboardKeys(imeState, mode, shiftState, colors, language, topContent, bottomContent, onSelect, action1, action2, action3, action4, action5, actionHandler, actionHandler2, c, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
