/*
 * Thin static wrappers over platform view translation and render-effect calls, each passing its
 * arguments straight through.
 */
package app.keyboard;

import android.graphics.RenderNode;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

// Helpers for the view translation and render effect platform APIs.

public abstract class ViewTranslationUtils {
    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse viewTranslationResponse) {
        // android:text is the platform key for a view's text value; this getter and
        // setTranslatedText must use the same key so a response pairs with its request.
        return viewTranslationResponse.getValue("android:text");
    }

    public static ViewTranslationRequest.Builder createRequestBuilder(AutofillId autofillId, long virtualChildId) {
        return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
    }

    public static void noop() {
    }

    public static void clearRenderNodeEffect(RenderNode renderNode) {
        // Passing null removes any render effect from the node; clearViewEffect does the same for
        // a view.
        renderNode.setRenderEffect(null);
    }

    public static void setTranslatedText(ViewTranslationRequest.Builder builder, TranslationRequestValue translationRequestValue) {
        builder.setValue("android:text", translationRequestValue);
    }

    public static void clearViewEffect(View view) {
        view.setRenderEffect(null);
    }
}
