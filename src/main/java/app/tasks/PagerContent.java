package app.tasks;

import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.runtime.Composer;
import app.model.Category;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 draws one page of a HorizontalPager from the emoji categories. Any other kind draws a
 * single grid cell as a clickable icon.
 */
public final class PagerContent extends Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final kotlin.jvm.functions.Function1 itemContent;

    public PagerContent(List items, kotlin.jvm.functions.Function1 itemContent, int kind) {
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
                PagerScopeImpl pagerScope = (PagerScopeImpl) scope;
                int intValue = ((Number) index).intValue();
                Composer c = (Composer) composer;
                ((Number) changed).intValue();
                CoroutineUtils.checkNotNullParameter(pagerScope, "$this$HorizontalPager");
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
                CoroutineUtils.EmojiGrid(list, this.itemContent, c, 8);
                break;
                }
            default:
                {
                LazyGridItemScopeImpl lazyItemScope = (LazyGridItemScopeImpl) scope;
                int pageIndex = ((Number) index).intValue();
                Composer c = (Composer) composer;
                int intValue2 = ((Number) changed).intValue();
                
                // Bits the caller already set are kept. The probes only fill the 0xe and 0x70
                // fields when they are empty.
                if ((intValue2 & 0xe) == 0) {
                intValue2 = intValue2 | (c.changed(lazyItemScope) ? 4 : 2);
            }
                
                if ((intValue2 & 0x70) == 0) {
                int bit = c.changed(pageIndex) ? 32 : 16;
                intValue2 = intValue2 | bit;
            }

                // 731 is 0x2DB and 146 is 0x92. The cell is skipped only when the masked bits
                // match and c.getSkipping() is true.
                if ((intValue2 & 731) == 146) {
                if (c.getSkipping()) {
                c.skipToGroupEnd();
                break;
            }
            }

                
                // items must hold Pair entries whose second is a Number. A pageIndex out of range
                // throws.
                Pair pair = (Pair) this.items.get(pageIndex);
                
                // Each startReplaceableGroup call here is closed by one of the two
                // c.endReplaceableGroup() calls below, so keep them paired.
                c.startReplaceableGroup(-707501385);
                int emojiResId = ((Number) pair.getSecond()).intValue();
                
                c.startReplaceableGroup(-707501365);
                boolean changedPair1 = c.changed(this.itemContent) | c.changed(pair);
                Object onClick = c.rememberedValue();
                
                // A new click action is built only when either c.changed check is true or
                // rememberedValue() returns Composer.Companion.getEmpty(). Otherwise the stored object is reused.
                if (changedPair1 || onClick == Composer.Companion.getEmpty()) {
                    onClick = new ItemClickAction(this.itemContent, pair, 0);
                    c.updateRememberedValue(onClick);
                }
                
                c.endReplaceableGroup();
                CoroutineUtils.ImageButton(emojiResId, (kotlin.jvm.functions.Function0) onClick, c, 0);
                c.endReplaceableGroup();
                break;
                }
        }
        return unit;
    }
}
