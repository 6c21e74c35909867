// Stands in for ContentScale.Companion: b is the ContentScale the app passes (Crop, a guess).
package h0;

public final class i_2 {
    public static final i_2 b = new i_2("Crop");

    public final String name;

    private i_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
