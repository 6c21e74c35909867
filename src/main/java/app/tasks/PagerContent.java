package app.tasks;

import app.model.Category;
import i1.Unit;
import java.util.List;
import s1.Lambda;

/**
 * kind 0 draws one page of a HorizontalPager from the emoji categories. Any other kind draws a
 * single grid cell as a clickable icon.
 */
public final class PagerContent extends Lambda implements r1.Function4 {
    public final int kind;
    public final List items;
    public final r1.Function1 itemContent;

    public PagerContent(List items, r1.Function1 itemContent, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.itemContent = itemContent;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;

        switch (this.kind) {
            case 0:
                {
                t.w_2 pagerScope = (t.w_2) scope;
                int intValue = ((Number) index).intValue();
                C.p_2 c = (C.p_2) composer;
                ((Number) changed).intValue();
                CoroutineUtils.checkParamNotNull(pagerScope, "$this$HorizontalPager");
                // Page 0 shows the list this content was created with.
                switch (intValue) {
                    case 0: break;
                    case 1: list = Category.SMILEYS.emojis; break;
                    case 2: list = Category.ANIMALS.emojis; break;
                    case 3: list = Category.FOOD.emojis; break;
                    case 4: list = Category.ACTIVITY.emojis; break;
                    case 5: list = Category.PLACES.emojis; break;
                    case 6: list = Category.OBJECTS.emojis; break;
                    case 7: list = Category.SYMBOLS.emojis; break;
                    // Any index above 7, and any negative index, shows FLAGS.
                    default: list = Category.FLAGS.emojis; break;
                }
                CoroutineUtils.EmojiPicker(list, this.itemContent, c, 8);
                break;
                }
            default:
                {
                r.r_2 lazyItemScope = (r.r_2) scope;
                int pageIndex = ((Number) index).intValue();
                C.p_2 c = (C.p_2) composer;
                int intValue2 = ((Number) changed).intValue();
                
                // Bits the caller already set are kept. The probes only fill the 0xe and 0x70
                // fields when they are empty.
                if ((intValue2 & 0xe) == 0) {
                intValue2 = intValue2 | (c.g(lazyItemScope) ? 4 : 2);
            }
                
                if ((intValue2 & 0x70) == 0) {
                int bit = c.e(pageIndex) ? 32 : 16;
                intValue2 = intValue2 | bit;
            }

                // 731 is 0x2DB and 146 is 0x92. The cell is skipped only when the masked bits
                // match and compose.host.G() is true.
                if ((intValue2 & 731) == 146) {
                if (compose.host.G()) {
                compose.host.U();
                break;
            }
            }

                
                // items must hold i1.e_2 entries whose h is a Number. A pageIndex out of range
                // throws.
                i1.e_2 pair = (i1.e_2) this.items.get(pageIndex);
                
                // Each Z call here is closed by one of the two c.t(false) calls below, so keep
                // them paired.
                compose.host.Z(-707501385);
                int emojiResId = ((Number) pair.h).intValue();
                
                compose.host.Z(-707501365);
                boolean changedPair1 = c.g(this.itemContent) | c.g(pair);
                Object onClick = compose.host.P();
                
                // A new click action is built only when either c.g check is true or P() returns
                // C.k_2.g. Otherwise the stored object is reused.
                if (changedPair1 || onClick == C.k_2.g) {
                    onClick = new ItemClickAction(this.itemContent, pair, 0);
                    c.l0(onClick);
                }
                
                c.t(false);
                CoroutineUtils.ClickableIconButton(emojiResId, (r1.Function0) onClick, c, 0);
                c.t(false);
                break;
                }
        }
        return unit;
    }
}
