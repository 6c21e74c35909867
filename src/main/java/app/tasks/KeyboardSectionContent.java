package app.tasks;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import app.model.ShiftState;
import keys.KeyData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

/**
 * Draws one KeyView for a KeyData. Its three callbacks are cached and rebuilt only when
 * their inputs change.
 */
public final class KeyboardSectionContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final ShiftState shiftState;
    public final KeyboardScheme colors;
    public final kotlin.jvm.functions.Function2 commit;
    public final kotlin.jvm.functions.Function2 setPop;
    public final kotlin.jvm.functions.Function1 removePop;

    public KeyboardSectionContent(ShiftState shiftState, KeyboardScheme colors, kotlin.jvm.functions.Function2 commit, kotlin.jvm.functions.Function2 setPop, kotlin.jvm.functions.Function1 removePop) {
        super(4);
        this.shiftState = shiftState;
        this.colors = colors;
        this.commit = commit;
        this.setPop = setPop;
        this.removePop = removePop;
    }

    @Override
    public final Object invoke(Object scope, Object it, Object composer, Object changed) {
        RowScopeInstance rowScope = (RowScopeInstance) scope;
        KeyData keyData = (KeyData) it;
        Composer c = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        CoroutineUtils.checkNotNullParameter(rowScope, "$this$null");
        CoroutineUtils.checkNotNullParameter(keyData, "it");
        
        // Bits already set by the caller in 0xe and 0x70 are kept. The probes only fill empty
        // fields.
        if ((intValue & 0xe) == 0) {
            intValue |= c.changed(rowScope) ? 4 : 2;
        }
        if ((intValue & 0x70) == 0) {
            intValue |= c.changed(keyData) ? 32 : 16;
        }
        // 731 is 0x2DB and 146 is 0x92. The key is skipped only when the masked bits match and
        // c.getSkipping() is true.
        if ((intValue & 731) == 146) {
            if (c.getSkipping()) {
                c.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // Only DIS (shift off) gives lowercase, so every other ShiftState passes false.
        boolean lowercase = shiftState == ShiftState.DIS;
        
        c.startReplaceableGroup(-545847025);
        boolean changedCommit = c.changed(commit);
        kotlin.jvm.functions.Function2 localCommit = this.commit;
        // True only when the 0x70 field is exactly 0x20, for example after the probe above set 32.
        boolean changedKeyData = (intValue & 0x70) == 0x20;
        Object commitAction = c.rememberedValue();
        
        // A new BooleanCallback replaces the stored one when either check is true or
        // rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the cached one is reused.
        if ((changedKeyData | changedCommit) || (commitAction == Composer.Companion.getEmpty())) {
            commitAction = new BooleanCallback(localCommit, keyData, 0);
            c.updateRememberedValue(commitAction);
        }
        c.endReplaceableGroup();
        
        c.startReplaceableGroup(-545846995);
        boolean changedSetPop = c.changed(setPop);
        kotlin.jvm.functions.Function2 localSetPop = this.setPop;
        boolean changedKeyData2 = (intValue & 0x70) == 0x20;
        Object setPopAction = c.rememberedValue();
        
        if ((changedKeyData2 | changedSetPop) || (setPopAction == Composer.Companion.getEmpty())) {
            // Index 1 marks the setPop callback, and it behaves exactly like index 0.
            setPopAction = new BooleanCallback(localSetPop, keyData, 1);
            c.updateRememberedValue(setPopAction);
        }
        c.endReplaceableGroup();

        c.startReplaceableGroup(-545846965);
        boolean changedRemovePop = c.changed(removePop);
        kotlin.jvm.functions.Function1 localRemovePop = this.removePop;
        boolean changedKeyData3 = (intValue & 0x70) == 0x20;
        Object removePopAction = c.rememberedValue();
        
        if ((changedKeyData3 | changedRemovePop) || (removePopAction == Composer.Companion.getEmpty())) {
            removePopAction = new ItemClickAction(localRemovePop, keyData, 0);
            c.updateRememberedValue(removePopAction);
        }
        c.endReplaceableGroup();

        // Keeps the 0xe field and moves the 0x70 field up 15 bits into 0x380000. For example, 0x36
        // gives 0x6 | 0x180000 = 0x180006.
        int totalChanged = intValue & 0xe | intValue << 15 & 0x380000;
        CoroutineUtils.KeyView(rowScope, lowercase, colors, (kotlin.jvm.functions.Function1) commitAction, (kotlin.jvm.functions.Function1) setPopAction, (kotlin.jvm.functions.Function0) removePopAction, keyData, c, totalChanged);
        
        return Unit.INSTANCE;
    }
}
