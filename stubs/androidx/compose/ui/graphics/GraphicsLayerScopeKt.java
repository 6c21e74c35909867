// Stands in for GraphicsLayerScopeKt: DefaultShadowColor (Black).
package androidx.compose.ui.graphics;

public final class GraphicsLayerScopeKt {
    public static final long DefaultShadowColor = 0xFF000000L << 32;
}
