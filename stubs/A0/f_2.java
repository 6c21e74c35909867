// Stands in for TextAlign (boxed): 3 = Center.
package A0;

public final class f_2 {
    public final int value;

    public f_2(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value == 3 ? "Center" : "TextAlign(" + value + ")";
    }
}
