package app.tasks;

import i1.Unit;
import s1.Lambda;

/**
 * Redraws ClickableIconButton from the captured index, content and flags whenever this
 * two-argument lambda is invoked.
 */
public final class KeyboardContent extends Lambda implements r1.Function2 {
    public final int index;
    public final r1.Function0 content;
    public final int flags;

    public KeyboardContent(int index, r1.Function0 content, int flags) {
        super(2);
        this.index = index;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        C.p_2 c = (C.p_2) composer;
        ((Number) changed).intValue();
        // Bit 0 of flags is always set here, whatever the creator passed.
        int i = C.r_2.U0(flags | 1);
        CoroutineUtils.ClickableIconButton(index, content, c, i);
        return Unit.INSTANCE;
    }
}
