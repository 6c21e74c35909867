/*
 * Supplies the setup button's row content as a raw three-argument lambda that picks one of three
 * fixed labels from status and draws it with Material3 Text.
 */
package app.keyboard;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** The setup button's label (RowScope content): what the button does at the current step. */
public final class SetupButtonLabel extends Lambda implements Function3 {
    public final State status;

    public SetupButtonLabel(State status) {
        // Arity 3 matches invoke's (rowScope, composer, changed) arguments.
        super(3);
        this.status = status;
    }

    /**
     * status is read during composition, so a status change recomposes this label; any value
     * besides DISABLE and ENABLE falls through to the last label.
     */
    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // DISABLE: "enable", ENABLE: "choose", DEFAULT: "settings".
        String label = status.getValue() == StatusState.DISABLE ? "\u0686\u0627\u0644\u0627\u06a9\u06a9\u0631\u062f\u0646"
                : status.getValue() == StatusState.ENABLE ? "\u0647\u06d5\u06b5\u0628\u0698\u0627\u0631\u062f\u0646"
                : "\u0695\u06ce\u06a9\u062e\u0633\u062a\u0646\u06d5\u06a9\u0627\u0646";
        // Every argument after the text is left to its default (mask bits 1 to 16).
        TextKt.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
