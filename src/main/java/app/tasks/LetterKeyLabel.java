/*
 * Draws the label of a key in a Box, chosen by index. Index 0 shows a shift icon in LETTERS mode
 * or a page marker otherwise, and any other index shows a text label. invoke casts its arguments
 * and calls drawLabel, which, unless the composer skips, picks the content from mode and the enum
 * option. The option is read as a ShiftState for index 0 in LETTERS mode and as a Language for
 * other indexes outside LETTERS mode; elsewhere it is not read.
 */
package app.tasks;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.model.KeyboardMode;
import app.model.Language;
import app.model.ShiftState;
import com.garbeno.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

public final class LetterKeyLabel extends Lambda implements kotlin.jvm.functions.Function3 {
    public final int index;
    public final KeyboardMode mode;
    /**
     * Typed as Enum because it holds a ShiftState or a Language depending on index; the wrong enum
     * type throws ClassCastException where it is cast.
     */
    public final Enum option;
    public final KeyboardScheme colors;

    public LetterKeyLabel(KeyboardMode mode, Enum option, KeyboardScheme colors, int index) {
        super(3);
        this.index = index;
        this.mode = mode;
        this.option = option;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawLabel((BoxScopeInstance) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * changed is a local copy, so the bits added below stay inside this call.
     */
    public void drawLabel(BoxScopeInstance scope, Composer composer, int changed) {
        int bit;
        KeyboardMode letters;
        Alignment alignment = Alignment.Center;
        Modifier.Companion modifier = Modifier.Companion;
        switch (index) {
            case 0:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                // Example: with changed 0 and an unchanged scope, changed becomes 2; 2 & 0x5b is
                // 2, not 18, so the label is drawn.
                if ((changed & 0xe) == 0) {
                    bit = composer.changed(scope) ? 4 : 2;
                    changed |= bit;
                }
                // Drawing is skipped only when the 0x5b bits equal 18 and composer.getSkipping() is true.
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                
                letters = KeyboardMode.LETTERS;
                if (mode == letters) {
                    // Each branch opens with its own group key and closes with
                    // composer.endReplaceableGroup(), so keep them paired.
                    composer.startReplaceableGroup(303505605);
                    // CAPS selects ic_caps; every other state, DIS included, selects ic_shift.
                    IconKt.Icon(PainterResources_androidKt.painterResource(((ShiftState) option) == ShiftState.CAPS ? R.drawable.ic_caps : R.drawable.ic_shift, composer),
                            null, scope.align(modifier, alignment),
                            ((ShiftState) option) == ShiftState.DIS ? colors.shiftActive : colors.shiftInactive, 
                            composer, 56, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(303506000);
                    // Any mode other than LETTERS and SYMBOLS1 shows "2/2".
                    String layerMarker = mode == KeyboardMode.SYMBOLS1 ? "1/2" : "2/2";
                    TextKt.Text(layerMarker, scope.align(modifier, alignment), colors.letterColor, 
                            CoroutineUtils.intToPackedLong(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                    composer.endReplaceableGroup();
                }
                break;
            default:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    bit = composer.changed(scope) ? 4 : 2;
                    changed |= bit;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                
                letters = KeyboardMode.LETTERS;
                // In LETTERS mode the option is never cast; otherwise SORANI, PERSIAN and ARABIC
                // get the first label and every other language gets "ABC".
                String symbolLabel = mode == letters ? "!#1" :
                        ((Language) option == Language.SORANI || (Language) option == Language.PERSIAN || (Language) option == Language.ARABIC) ? "\u0627\u0628" : "ABC";
                TextKt.Text(symbolLabel, scope.align(modifier, alignment), colors.symbolColor, 
                        CoroutineUtils.intToPackedLong(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
                break;
        }
    }
}
