// Stands in for the graphicsLayer block of Modifier.shadow: keeps elevation, shape, clip and colours.
package androidx.compose.ui.draw;

import composeui.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShadowLayerBlock implements Function1<Object, Unit> {
    public final float elevation;
    public final Shape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowLayerBlock(float elevation, Shape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public Unit invoke(Object layer) {
        // Does nothing; Compose's block sets the layer's elevation, shape, clip and shadow
        // colours.
        return Unit.INSTANCE;
    }

    @Override
    public String toString() {
        return "shadow " + elevation + "dp " + shape;
    }
}
