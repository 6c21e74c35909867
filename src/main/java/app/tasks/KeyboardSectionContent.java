package app.tasks;

import app.keyboard.KeyColors;
import app.keyboard.ShiftState;
import app.model.ViewState;
import i1.Unit;
import s1.Lambda;

/**
 * Draws one KeyboardKey for a ViewState. Its three callbacks are cached and rebuilt only when
 * their inputs change.
 */
public final class KeyboardSectionContent extends Lambda implements r1.Function4 {
    public final ShiftState shiftState;
    public final KeyColors colors;
    public final r1.Function2 topContent;
    public final r1.Function2 bottomContent;
    public final r1.Function1 onSelect;

    public KeyboardSectionContent(ShiftState shiftState, KeyColors colors, r1.Function2 topContent, r1.Function2 bottomContent, r1.Function1 onSelect) {
        super(4);
        this.shiftState = shiftState;
        this.colors = colors;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object it, Object composer, Object changed) {
        app.ime.L_2 imeScope = (app.ime.L_2) scope;
        ViewState viewState = (ViewState) it;
        C.p_2 c = (C.p_2) composer;
        int intValue = ((Number) changed).intValue();
        CoroutineUtils.checkParamNotNull(imeScope, "$this$null");
        CoroutineUtils.checkParamNotNull(viewState, "it");
        
        // Bits already set by the caller in 0xe and 0x70 are kept. The probes only fill empty
        // fields.
        if ((intValue & 0xe) == 0) {
            intValue |= c.g(imeScope) ? 4 : 2;
        }
        if ((intValue & 0x70) == 0) {
            intValue |= c.g(viewState) ? 32 : 16;
        }
        // 731 is 0x2DB and 146 is 0x92. The key is skipped only when the masked bits match and
        // compose.host.G() is true.
        if ((intValue & 731) == 146) {
            if (compose.host.G()) {
                compose.host.U();
                return Unit.INSTANCE;
            }
        }

        // Only DIS counts as shifted, so every other ShiftState passes false.
        boolean isShifted = shiftState == ShiftState.DIS;
        
        compose.host.Z(-545847025);
        boolean changedTopContent = c.g(topContent);
        r1.Function2 localTopContent = this.topContent;
        // True only when the 0x70 field is exactly 0x20, for example after the probe above set 32.
        boolean changedViewState = (intValue & 0x70) == 0x20;
        Object updatedTopAction = compose.host.P();
        
        // A new BooleanCallback replaces the stored one when either check is true or P() returns
        // C.k_2.g. Otherwise the cached one is reused.
        if ((changedViewState | changedTopContent) || (updatedTopAction == C.k_2.g)) {
            updatedTopAction = new BooleanCallback(localTopContent, viewState, 0);
            c.l0(updatedTopAction);
        }
        c.t(false);
        
        compose.host.Z(-545846995);
        boolean changedBottomContent = c.g(bottomContent);
        r1.Function2 localBottomContent = this.bottomContent;
        boolean changedViewState2 = (intValue & 0x70) == 0x20;
        Object updatedBottomAction = compose.host.P();
        
        if ((changedViewState2 | changedBottomContent) || (updatedBottomAction == C.k_2.g)) {
            // Index 1 marks the bottom callback, and it behaves exactly like index 0.
            updatedBottomAction = new BooleanCallback(localBottomContent, viewState, 1);
            c.l0(updatedBottomAction);
        }
        c.t(false);

        compose.host.Z(-545846965);
        boolean changedOnSelect = c.g(onSelect);
        r1.Function1 localOnSelect = this.onSelect;
        boolean changedViewState3 = (intValue & 0x70) == 0x20;
        Object updatedSelectAction = compose.host.P();
        
        if ((changedViewState3 | changedOnSelect) || (updatedSelectAction == C.k_2.g)) {
            updatedSelectAction = new m.Q_2(localOnSelect, 15, viewState);
            c.l0(updatedSelectAction);
        }
        c.t(false);

        // Keeps the 0xe field and moves the 0x70 field up 15 bits into 0x380000. For example, 0x36
        // gives 0x6 | 0x180000 = 0x180006.
        int totalChanged = intValue & 0xe | intValue << 15 & 0x380000;
        CoroutineUtils.KeyboardKey(imeScope, isShifted, colors, (r1.Function1) updatedTopAction, (r1.Function1) updatedBottomAction, (r1.Function0) updatedSelectAction, viewState, c, totalChanged);
        
        return Unit.INSTANCE;
    }
}
