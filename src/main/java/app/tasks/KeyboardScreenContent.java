package app.tasks;

import app.keyboard.KeyColors;
import app.keyboard.KeyboardMode;
import app.keyboard.Language;
import app.keyboard.ShiftState;
import i1.Unit;
import s1.Lambda;

/**
 * Redraws screenLayout from seventeen captured values, with the composition bits split across two
 * flag words.
 */
public final class KeyboardScreenContent extends Lambda implements r1.Function2 {
    public final q.r_2 imeState;
    public final KeyboardMode mode;
    public final ShiftState shiftState;
    public final KeyColors colors;
    public final Language language;
    public final r1.Function2 topContent;
    public final r1.Function2 bottomContent;
    public final r1.Function1 onSelect;
    public final r1.Function0 action1;
    public final r1.Function0 action2;
    public final r1.Function0 action3;
    public final r1.Function0 action4;
    public final r1.Function0 action5;
    public final r1.Function0 action6;
    public final r1.Function0 action7;
    public final int changedFlags;
    public final int changedFlags2;

    public KeyboardScreenContent(q.r_2 imeState, KeyboardMode mode, ShiftState shiftState, KeyColors colors, Language language, r1.Function2 topContent, r1.Function2 bottomContent, r1.Function1 onSelect, r1.Function0 action1, r1.Function0 action2, r1.Function0 action3, r1.Function0 action4, r1.Function0 action5, r1.Function0 action6, r1.Function0 action7, int changedFlags, int changedFlags2) {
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
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced only on changedFlags, and changedFlags2 is converted as given.
        int i = C.r_2.U0(changedFlags | 1);
        int i2 = C.r_2.U0(changedFlags2);
        r1.Function0 actionHandler = action6;
        r1.Function0 actionHandler2 = action7;
        // Seven Function0 actions share a type, so action1..action7 must keep screenLayout's
        // parameter order. A swap still compiles but passes the wrong handlers.
        DelayUtil.screenLayout(imeState, mode, shiftState, colors, language, topContent, bottomContent, onSelect, action1, action2, action3, action4, action5, actionHandler, actionHandler2, c, i, i2);
        return Unit.INSTANCE;
    }
}
