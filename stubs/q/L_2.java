// Stands in for RowScopeInstance under its second name; the same class as app.ime.L_2 (weight is inherited).
package q;

public final class L_2 extends app.ime.L_2 {
    public static final L_2 a = new L_2();
}
