/*
 * Turns a two-argument callback into a one-argument one by fixing the KeyData. Each invoke unboxes
 * its argument as a Boolean, passes keyData and that Boolean to lambda, and returns Unit, dropping
 * lambda's result. A non-Boolean argument throws ClassCastException, and null throws
 * NullPointerException.
 */
package app.tasks;

import keys.KeyData;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a Boolean to lambda together with keyData. Both index values behave the same.
 */
public final class BooleanCallback extends Lambda implements kotlin.jvm.functions.Function1 {
    public final int index;
    public final kotlin.jvm.functions.Function2 lambda;
    public final KeyData keyData;

    public BooleanCallback(kotlin.jvm.functions.Function2 lambda, KeyData keyData, int index) {
        super(1);
        this.index = index;
        this.lambda = lambda;
        this.keyData = keyData;
    }

    @Override
    public Object invoke(Object value) {
        boolean b = ((Boolean) value).booleanValue();
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                lambda.invoke(keyData, Boolean.valueOf(b));
                break;
            default:
                lambda.invoke(keyData, Boolean.valueOf(b));
                break;
        }
        return unit;
    }
}
