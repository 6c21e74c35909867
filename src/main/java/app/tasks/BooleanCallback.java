package app.tasks;

import keys.KeyData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a Boolean to lambda together with viewState. Both index values behave the same.
 */
public final class BooleanCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function2 lambda;
    public final KeyData viewState;

    public BooleanCallback(kotlin.jvm.functions.Function2 lambda, KeyData viewState, int index) {
        super(1);
        this.index = index;
        this.lambda = lambda;
        this.viewState = viewState;
    }

    @Override
    public Object invoke(Object value) {
        // A null or non-Boolean value throws here, before lambda runs.
        boolean b = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                lambda.invoke(viewState, Boolean.valueOf(b));
                break;
            default:
                lambda.invoke(viewState, Boolean.valueOf(b));
                break;
        }
        return unit;
    }
}
