// Stands in for foundation's FillElement: fillMaxWidth, fillMaxHeight or fillMaxSize.
package androidx.compose.foundation.layout;

import composeui.Element;

public final class FillElement extends Element {
    public FillElement(String direction) {
        // Keeps no fill fraction, unlike Compose's FillElement.
        super("fill", direction, null);
    }
}
