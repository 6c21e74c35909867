// Stands in for Arrangement.HorizontalOrVertical: a named arrangement.
package q;

public final class d_2 implements b_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
