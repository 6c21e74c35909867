/*
 * Holds the nine KeyboardScreen arguments from a first call together with its changed flags, so
 * the screen can be drawn again later with exactly those values. invoke takes the Composer and an
 * int as a two-argument function, ignores that int and forwards the stored values in the same
 * order KeyboardContent passes them.
 */
package app.keyboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import app.tasks.CoroutineUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Recomposes the keyboard screen with the arguments it was first called with. */
public final class KeyboardLayout extends Lambda implements Function2 {

    public final State state;
    public final Function1 updateUiState;
    public final Function1 commit;
    public final Function0 onBack;
    public final Function0 onChangeLang;
    public final Function0 onEnter;
    public final Function1 addToRecents;
    public final Function1 updateBarsColors;
    public final Function0 startSettings;
    /**
     * Flags from the original call; they are reused on every invoke instead of the value passed
     * in.
     */
    public final int changed;

    public KeyboardLayout(State state, Function1 updateUiState, Function1 commit, Function0 onBack, Function0 onChangeLang, Function0 onEnter, Function1 addToRecents, Function1 updateBarsColors, Function0 startSettings, int changed) {
        super(2);
        this.state = state;
        this.updateUiState = updateUiState;
        this.commit = commit;
        this.onBack = onBack;
        this.onChangeLang = onChangeLang;
        this.onEnter = onEnter;
        this.addToRecents = addToRecents;
        this.updateBarsColors = updateBarsColors;
        this.startSettings = startSettings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer comp = (Composer) composer;
        ((Number) changedArg).intValue();
        State state = this.state;
        Function1 updateUiState = this.updateUiState;
        Function1 commit = this.commit;
        Function0 onBack = this.onBack;
        Function0 onChangeLang = this.onChangeLang;
        Function0 onEnter = this.onEnter;
        Function1 addToRecents = this.addToRecents;
        Function1 updateBarsColors = this.updateBarsColors;
        Function0 startSettings = this.startSettings;
        // The flags from the first call get bit 0 set, then pass through
        // RecomposeScopeImplKt.updateChangedFlags before being forwarded.
        int chgFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Argument order must match KeyboardScreen's parameter list, since all nine are passed by
        // position and several share a function type; a swap would still compile and route each
        // call to the wrong callback.
        CoroutineUtils.KeyboardScreen(state, updateUiState, commit, onBack, onChangeLang, onEnter, addToRecents, updateBarsColors, startSettings, comp, chgFlags);
        return Unit.INSTANCE;
    }
}
