package app.tasks;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Click handler. Index 0 hands the item itself (an emoji Pair, or a KeyData on key release) to
 * action. Any other index hands the Pair's first to action from a launched coroutine.
 */
public final class ItemClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 action;
    public final Object item;

    /**
     * The argument order (action, item, index) differs from the field order.
     */
    public ItemClickAction(kotlin.jvm.functions.Function1 action, Object item, int index) {
        super(0);
        this.index = index;
        this.action = action;
        this.item = item;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                run();
                break;
            default:
                run();
                break;
        }
        return unit;
    }

    public final void run() {
        switch (this.index) {
            case 0:
                // This runs synchronously on the caller's thread, before run returns.
                this.action.invoke(item);
                break;
            default:
                {
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                // Hands the item to the action from a newly launched coroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectValueCoroutine(this.action, (Pair) this.item, null));
                }
                break;
        }
    }
}
