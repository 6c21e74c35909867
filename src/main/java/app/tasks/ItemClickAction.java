package app.tasks;

import i1.Unit;
import s1.Lambda;

/**
 * Click handler. Index 0 hands the item itself to action. Any other index hands item.g to action
 * from a launched coroutine.
 */
public final class ItemClickAction extends Lambda implements r1.Function0 {
    public final int index;
    public final r1.Function1 action;
    public final i1.e_2 item;

    /**
     * The argument order (action, item, index) differs from the field order.
     */
    public ItemClickAction(r1.Function1 action, i1.e_2 item, int index) {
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
                I1.d_2 dispatcher = C1.E_2.a;
                // Hands the item to the action from a newly launched coroutine.
                CoroutineUtils.launchCoroutineIn(DelayUtil.scopeOf(H1.m_2.a), null, 0, new SelectValueCoroutine(this.action, this.item, null), 3);
                }
                break;
        }
    }
}
