/*
 * Bundles every input of Utils.KeyboardKeys so the whole key area can be drawn again from a
 * (composer, changed) call. These inputs are a column scope, the keyboard mode, shift state,
 * colors, language, three key callbacks and seven key actions. invoke recomputes both flag words
 * and makes one KeyboardKeys call, returning Unit. Every value is fixed at construction, and
 * nothing is written back, so repeated calls start from the same inputs.
 */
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
    public final ColumnScopeInstance columnScope;
    public final KeyboardMode mode;
    public final ShiftState shiftState;
    public final KeyboardScheme colors;
    public final Language language;
    /**
     * commit and setPop take two arguments and removePop takes one; they are only forwarded to
     * KeyboardKeys and never called here.
     */
    public final kotlin.jvm.functions.Function2 commit;
    public final kotlin.jvm.functions.Function2 setPop;
    public final kotlin.jvm.functions.Function1 removePop;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onChangeLang;
    public final kotlin.jvm.functions.Function0 onEnter;
    public final kotlin.jvm.functions.Function0 onSpace;
    public final kotlin.jvm.functions.Function0 onSemiSpace;
    public final kotlin.jvm.functions.Function0 onShift;
    public final kotlin.jvm.functions.Function0 onModeSwitch;
    /**
     * Two flag words are kept because KeyboardKeys takes two; they are set once in the constructor
     * and read on every invoke.
     */
    public final int changedFlags;
    public final int changedFlags2;

    public KeyboardScreenContent(ColumnScopeInstance columnScope, KeyboardMode mode, ShiftState shiftState, KeyboardScheme colors, Language language, kotlin.jvm.functions.Function2 commit, kotlin.jvm.functions.Function2 setPop, kotlin.jvm.functions.Function1 removePop, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onChangeLang, kotlin.jvm.functions.Function0 onEnter, kotlin.jvm.functions.Function0 onSpace, kotlin.jvm.functions.Function0 onSemiSpace, kotlin.jvm.functions.Function0 onShift, kotlin.jvm.functions.Function0 onModeSwitch, int changedFlags, int changedFlags2) {
        super(2);
        this.columnScope = columnScope;
        this.mode = mode;
        this.shiftState = shiftState;
        this.colors = colors;
        this.language = language;
        this.commit = commit;
        this.setPop = setPop;
        this.removePop = removePop;
        this.onBack = onBack;
        this.onChangeLang = onChangeLang;
        this.onEnter = onEnter;
        this.onSpace = onSpace;
        this.onSemiSpace = onSemiSpace;
        this.onShift = onShift;
        this.onModeSwitch = onModeSwitch;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is unboxed and then ignored; the captured flag words drive
        // KeyboardKeys instead.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Only the first word gets bit 0 set before updateChangedFlags; changedFlags2 is adjusted
        // exactly as captured.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
        // These locals only alias onShift and onModeSwitch and do not change the values passed.
        kotlin.jvm.functions.Function0 shiftHandler = onShift;
        kotlin.jvm.functions.Function0 modeSwitchHandler = onModeSwitch;
        // Seven Function0 actions share a type, so onBack..onModeSwitch must keep KeyboardKeys'
        // parameter order. A swap still compiles but passes the wrong handlers.
        Utils.KeyboardKeys(columnScope, mode, shiftState, colors, language, commit, setPop, removePop, onBack, onChangeLang, onEnter, onSpace, onSemiSpace, shiftHandler, modeSwitchHandler, c, updatedFlags, updatedFlags2);
        return Unit.INSTANCE;
    }
}
