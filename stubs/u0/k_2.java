// Stands in for FontWeight.Companion: k = Bold, i = the other weight the app uses (Medium, a guess).
package u0;

public final class k_2 {
    public static final k_2 k = new k_2(700);
    public static final k_2 i = new k_2(500);

    public final int weight;

    public k_2(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return "W" + weight;
    }
}
