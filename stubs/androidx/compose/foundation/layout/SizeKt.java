// Stands in for SizeKt: the fill elements, fillMaxSize, fillMaxWidth, size, width and height.
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;
import composeui.Element;

public final class SizeKt {
    public static final FillElement FillWholeMaxWidth = new FillElement("width");
    public static final FillElement FillWholeMaxHeight = new FillElement("height");
    public static final FillElement FillWholeMaxSize = new FillElement("size");

    public static Modifier fillMaxSize() {
        // Returns the element alone; Compose's fillMaxSize chains it onto the receiver.
        return FillWholeMaxSize;
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.then(FillWholeMaxWidth);
    }

    public static Modifier height(Modifier modifier, float height) {
        return Element.add(modifier, "height", height, null);
    }

    /** An unidentified modifier factory whose constants R8 baked in; here the empty Modifier. */
    public static Modifier unidentified() {
        return Modifier.Companion;
    }

    public static Modifier size(Modifier modifier, float size) {
        return Element.add(modifier, "size", size, null);
    }

    public static Modifier width(Modifier modifier, float width) {
        return Element.add(modifier, "width", width, null);
    }
}
