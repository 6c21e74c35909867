/*
 * Draws one of four key icons centred in a Box, chosen by the index fixed at construction: 0
 * ic_backspace, 1 ic_language, 2 ic_semispace, any other value ic_enter. invoke casts its three
 * arguments and delegates to drawIcon. Each branch passes the scope to checkNotNullParameter,
 * works out whether the scope changed, and skips drawing when the composer allows it. Otherwise it
 * loads the drawable with painterResource and draws it with Icon, aligned to the centre of the
 * scope and tinted from colors.
 */
package app.tasks;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.garbeno.keyboard.R;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import style.KeyboardScheme;

public final class KeyIconContent extends Lambda implements kotlin.jvm.functions.Function3 {
    /**
     * Only 0, 1 and 2 pick their own drawable; every other value, negative ones included, falls to
     * the ic_enter branch.
     */
    public final int index;
    public final KeyboardScheme colors;

    public KeyIconContent(KeyboardScheme colors, int index) {
        super(3);
        this.index = index;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawIcon((BoxScopeInstance) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    /**
     * changed is a local copy, so the bits drawIcon adds never reach the caller.
     */
    public void drawIcon(BoxScopeInstance scope, Composer composer, int changed) {
        Alignment alignment = Alignment.Center;
        Modifier.Companion modifier = Modifier.Companion;
        switch (index) {
            case 0:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                // When the bits under mask 0xe are clear, the scope's status is unknown, so
                // composer.changed(scope) fills it in: 4 if changed, 2 if not. Example: changed 0
                // with an unchanged scope becomes 2, and 2 & 0x5b is 2, not 18, so the icon is
                // drawn.
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                // Drawing is skipped only when the 0x5b bits (91) equal 18 and composer.getSkipping() is
                // true.
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                // ic_backspace and ic_enter are tinted with colors.symbolColor; ic_language and
                // ic_semispace use colors.letterColor.
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_backspace, composer), null, scope.align(modifier, alignment), colors.symbolColor, composer, 56, 0);
                break;
            case 1:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_language, composer), null, scope.align(modifier, alignment), colors.letterColor, composer, 56, 0);
                break;
            case 2:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_semispace, composer), null, scope.align(modifier, alignment), colors.letterColor, composer, 56, 0);
                break;
            default:
                CoroutineUtils.checkNotNullParameter(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                }
                IconKt.Icon(PainterResources_androidKt.painterResource(R.drawable.ic_enter, composer), null, scope.align(modifier, alignment), colors.symbolColor, composer, 56, 0);
                break;
        }
    }
}
