// Stands in for Alignment.Horizontal: a named alignment.
package O;

public final class b_2 {
    public final String name;

    public b_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
