package app.tasks;

import app.keyboard.KeyColors;
import app.model.ViewState;
import i1.Unit;
import s1.Lambda;

/**
 * Redraws KeyLabel from the captured shift flag, colors, selection and view state.
 */
public final class KeyButtonContent extends Lambda implements r1.Function2 {
    public final boolean shifted;
    public final KeyColors colors;
    public final boolean selected;
    public final ViewState viewState;
    public final int flags;

    public KeyButtonContent(boolean shifted, KeyColors colors, boolean selected, ViewState viewState, int flags) {
        super(2);
        this.shifted = shifted;
        this.colors = colors;
        this.selected = selected;
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // Bit 0 is forced on flags, and the changed argument does not alter the result.
        int i = C.r_2.U0(flags | 1);
        CoroutineUtils.KeyLabel(shifted, colors, selected, viewState, c, i);
        return Unit.INSTANCE;
    }
}
