/*
 * Static forwarders to android.graphics.RenderNode setters and one View setter. Most pass the
 * given value through unchanged. setForceDarkAllowed always passes false, and
 * setHasOverlappingRendering always passes true and returns the node's result. RenderNode and
 * these calls need API level 29 or higher.
 */
package compose.graphics;

import android.graphics.RenderNode;
import android.view.View;

public abstract class RenderNodeUtils {
    public static void setRotationX(RenderNode renderNode, float value) {
        renderNode.setRotationX(value);
    }

    public static void setScaleX(RenderNode renderNode, float value) {
        renderNode.setScaleX(value);
    }

    public static void setPivotX(RenderNode renderNode, float value) {
        renderNode.setPivotX(value);
    }

    public static void setCameraDistance(RenderNode renderNode, float value) {
        renderNode.setCameraDistance(value);
    }

    public static void offsetLeftAndRight(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    /**
     * Takes only the view and always disables force dark for it, so the system does not
     * auto-darken its content.
     */
    public static void setForceDarkAllowed(View view) {
        view.setForceDarkAllowed(false);
    }

    /**
     * RenderNode reports true only when the flag actually changed, so a second call on the same
     * node returns false.
     */
    public static boolean setHasOverlappingRendering(RenderNode renderNode) {
        return renderNode.setHasOverlappingRendering(true);
    }

    public static void setTranslationX(RenderNode renderNode, float value) {
        renderNode.setTranslationX(value);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void setScaleY(RenderNode renderNode, float value) {
        renderNode.setScaleY(value);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setAlpha(RenderNode renderNode, float value) {
        renderNode.setAlpha(value);
    }
}
