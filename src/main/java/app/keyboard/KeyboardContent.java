package app.keyboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.LayoutDirection;

import app.tasks.CoroutineUtils;

import com.garbeno.keyboard.IMEService;

import compose.host.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The keyboard UI composable content.
 *
 * Kind 0 renders the keyboard screen from the collected service state; any other kind
 * renders kind 0 with a left-to-right layout direction.
 */
public final class KeyboardContent extends Lambda implements Function2 {

    public final int kind;
    public final IMEService service;

    public KeyboardContent(IMEService service, int kind) {
        super(2);
        this.kind = kind;
        this.service = service;
    }

    public final void render(Composer composerObj, int flags) {
        switch (kind) {
            case 0:
                renderKeyboardScreen(composerObj, flags);
                return;
            default:
                renderContentLambda(composerObj, flags);
                return;
        }
    }

    @Override
    public Object invoke(Object composer, Object flag) {
        Composer composerObj = (Composer) composer;
        int flags = ((Number) flag).intValue();

        render(composerObj, flags);

        return Unit.INSTANCE;
    }

    private void renderKeyboardScreen(Composer composerObj, int flags) {
        // When the changed flags report nothing new and the composer allows skipping, the previous
        // output is kept and the body is not run.
        if ((flags & 0xb) == 2 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {

            /** Collect the state flow as State for recomposition tracking */
            State collectedState =
                    ComposerUtils.collectAsState(
                            this.service.state,
                            composerObj);

            // KeyboardScreen takes its callbacks by position, and KeyboardLayout forwards the same
            // nine in this order, so both places must change together. New callback objects are
            // made on every run of this body.
            CoroutineUtils.KeyboardScreen(
                    collectedState,
                    new KeyboardCallback(this.service, 0),
                    new KeyboardCallback(this.service, 1),
                    new ImeActionRunnable(this.service, 0),
                    new ImeActionRunnable(this.service, 1),
                    new ImeActionRunnable(this.service, 2),
                    new KeyboardCallback(this.service, 2),
                    new KeyboardCallback(this.service, 3),
                    new ImeActionRunnable(this.service, 3),
                    composerObj,
                    0);
        }
    }

    /**
     * Wraps kind 0 content, so the keyboard is laid out left to right even under a right-to-left
     * locale.
     */
    private void renderContentLambda(Composer composerObj, int flags) {
        if ((flags & 0xb) == 2 && composerObj.getSkipping()) {
            composerObj.skipToGroupEnd();
        } else {
            /** Provide LTR (Left-to-Right) layout direction for the keyboard screen */
            CompositionLocalKt.CompositionLocalProvider(
                    CompositionLocalsKt.getLocalLayoutDirection().provides(LayoutDirection.Ltr),
                    (Function2) ComposableLambdaKt.composableLambda(composerObj, -2016069971, true, new KeyboardContent(this.service, 0)),
                    composerObj,
                    48);
        }
    }
}
