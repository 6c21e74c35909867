package app.tasks;

import app.keyboard.KeyColors;
import i1.Unit;
import s1.Lambda;

/**
 * Draws one fixed icon per index. Index 0, and any index above 2 or below 0, uses symbolColor;
 * indexes 1 and 2 use letterColor.
 */
public final class KeyIconContent extends Lambda implements r1.Function3 {
    public final int index;
    public final KeyColors colors;

    public KeyIconContent(KeyColors colors, int index) {
        super(3);
        this.index = index;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        drawIcon((androidx.compose.foundation.layout.a_2) scope, (C.p_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public void drawIcon(androidx.compose.foundation.layout.a_2 scope, C.p_2 composer, int changed) {
        O.d_2 alignment = O.a_2.h;
        O.i_2 modifier = O.i_2.b;
        switch (index) {
            case 0:
                CoroutineUtils.checkParamNotNull(scope, "$this$SupKeyUi");
                // Bits the caller already set in 0xe are left unchanged.
                if ((changed & 0xe) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                // Drawing is skipped only when the 0x5b bits (91) equal 18 and composer.G() is
                // true.
                if ((changed & 0x5b) == 18 && composer.G()) {
                    composer.U();
                    break;
                }
                // Every branch passes the same trailing 56 and 0, and only the resource and tint
                // differ between branches.
                A.u_2.a(DelayUtil.painterResource(2130968576, composer), null, scope.a(modifier, alignment), colors.symbolColor, composer, 56, 0);
                break;
            case 1:
                CoroutineUtils.checkParamNotNull(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.G()) {
                    composer.U();
                    break;
                }
                A.u_2.a(DelayUtil.painterResource(2130968599, composer), null, scope.a(modifier, alignment), colors.letterColor, composer, 56, 0);
                break;
            case 2:
                CoroutineUtils.checkParamNotNull(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.G()) {
                    composer.U();
                    break;
                }
                A.u_2.a(DelayUtil.painterResource(2130968618, composer), null, scope.a(modifier, alignment), colors.letterColor, composer, 56, 0);
                break;
            default:
                CoroutineUtils.checkParamNotNull(scope, "$this$SupKeyUi");
                if ((changed & 0xe) == 0) {
                    changed |= composer.g(scope) ? 4 : 2;
                }
                if ((changed & 0x5b) == 18 && composer.G()) {
                    composer.U();
                    break;
                }
                A.u_2.a(DelayUtil.painterResource(2130968590, composer), null, scope.a(modifier, alignment), colors.symbolColor, composer, 56, 0);
                break;
        }
    }
}
