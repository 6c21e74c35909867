// Stands in for ContentScale: Crop, the ContentScale the app passes (a guess).
package androidx.compose.ui.layout;

public final class ContentScale {
    public static final ContentScale Crop = new ContentScale("Crop");

    public final String name;

    private ContentScale(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
