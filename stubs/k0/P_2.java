// Stands in for InspectableValueKt: l = inspectableWrapper, which here is then.
package k0;

public final class P_2 {
    public static O.l_2 l(O.l_2 base, O.l_2 wrapped) {
        return base.d(wrapped);
    }
}
