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
    public final kotlin.jvm.functions.Function2 topContent;
    public final kotlin.jvm.functions.Function2 bottomContent;
    public final kotlin.jvm.functions.Function1 onSelect;

    public KeyboardSectionContent(ShiftState shiftState, KeyboardScheme colors, kotlin.jvm.functions.Function2 topContent, kotlin.jvm.functions.Function2 bottomContent, kotlin.jvm.functions.Function1 onSelect) {
        super(4);
        this.shiftState = shiftState;
        this.colors = colors;
        this.topContent = topContent;
        this.bottomContent = bottomContent;
        this.onSelect = onSelect;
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

        // Only DIS counts as shifted, so every other ShiftState passes false.
        boolean isShifted = shiftState == ShiftState.DIS;
        
        c.startReplaceableGroup(-545847025);
        boolean changedTopContent = c.changed(topContent);
        kotlin.jvm.functions.Function2 localTopContent = this.topContent;
        // True only when the 0x70 field is exactly 0x20, for example after the probe above set 32.
        boolean changedKeyData = (intValue & 0x70) == 0x20;
        Object updatedTopAction = c.rememberedValue();
        
        // A new BooleanCallback replaces the stored one when either check is true or
        // rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the cached one is reused.
        if ((changedKeyData | changedTopContent) || (updatedTopAction == Composer.Companion.getEmpty())) {
            updatedTopAction = new BooleanCallback(localTopContent, keyData, 0);
            c.updateRememberedValue(updatedTopAction);
        }
        c.endReplaceableGroup();
        
        c.startReplaceableGroup(-545846995);
        boolean changedBottomContent = c.changed(bottomContent);
        kotlin.jvm.functions.Function2 localBottomContent = this.bottomContent;
        boolean changedKeyData2 = (intValue & 0x70) == 0x20;
        Object updatedBottomAction = c.rememberedValue();
        
        if ((changedKeyData2 | changedBottomContent) || (updatedBottomAction == Composer.Companion.getEmpty())) {
            // Index 1 marks the bottom callback, and it behaves exactly like index 0.
            updatedBottomAction = new BooleanCallback(localBottomContent, keyData, 1);
            c.updateRememberedValue(updatedBottomAction);
        }
        c.endReplaceableGroup();

        c.startReplaceableGroup(-545846965);
        boolean changedOnSelect = c.changed(onSelect);
        kotlin.jvm.functions.Function1 localOnSelect = this.onSelect;
        boolean changedKeyData3 = (intValue & 0x70) == 0x20;
        Object updatedSelectAction = c.rememberedValue();
        
        if ((changedKeyData3 | changedOnSelect) || (updatedSelectAction == Composer.Companion.getEmpty())) {
            updatedSelectAction = new ItemClickAction(localOnSelect, keyData, 0);
            c.updateRememberedValue(updatedSelectAction);
        }
        c.endReplaceableGroup();

        // Keeps the 0xe field and moves the 0x70 field up 15 bits into 0x380000. For example, 0x36
        // gives 0x6 | 0x180000 = 0x180006.
        int totalChanged = intValue & 0xe | intValue << 15 & 0x380000;
        CoroutineUtils.KeyView(rowScope, isShifted, colors, (kotlin.jvm.functions.Function1) updatedTopAction, (kotlin.jvm.functions.Function1) updatedBottomAction, (kotlin.jvm.functions.Function0) updatedSelectAction, keyData, c, totalChanged);
        
        return Unit.INSTANCE;
    }
}
