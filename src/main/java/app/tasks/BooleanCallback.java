package app.tasks;

import app.model.ViewState;
import i1.Unit;
import s1.Lambda;

/**
 * Forwards a Boolean to lambda together with viewState. Both index values behave the same.
 */
public final class BooleanCallback extends Lambda implements r1.Function1 {
    public final int index;
    public final r1.Function2 lambda;
    public final ViewState viewState;

    public BooleanCallback(r1.Function2 lambda, ViewState viewState, int index) {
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
