/*
 * Handles the two layout-switch keys by building a changed copy of the keyboard state and passing
 * it to onSwitch; nothing is written here. Which key it acts as is fixed by the constructor used:
 * state first gives kind 0, the callback first gives kind 1.
 */
package app.keyboard;

import androidx.compose.runtime.State;

import app.model.KeyboardMode;
import app.model.Language;
import app.model.ShiftState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: shift key on the letters layout, SYMBOLS1/SYMBOLS2 toggle otherwise.
 * Kind 1: toggles between letters and SYMBOLS1.
 */
public final class ModeSwitchAction extends Lambda implements Function0 {

    public final int kind;
    public final State state;
    public final Function1 onSwitch;

    public ModeSwitchAction(State state, Function1 onSwitch) {
        super(0);
        this.kind = 0;
        this.state = state;
        this.onSwitch = onSwitch;
    }

    public ModeSwitchAction(Function1 onSwitch, State state) {
        super(0);
        this.kind = 1;
        this.onSwitch = onSwitch;
        this.state = state;
    }

    public final void switchMode() {
        // DIS is the fallback shift: kind 0 keeps it when no other case applies, and kind 1 uses
        // it for the languages that reset the shift.
        ShiftState newShift = ShiftState.DIS;
        KeyboardMode symbols1 = KeyboardMode.SYMBOLS1;
        KeyboardMode letters = KeyboardMode.LETTERS;
        int kind = this.kind;

        switch (kind) {
            case 0: {
                KeyboardState current;
                int mask;
                KeyboardMode newMode;

                if (((KeyboardState) state.getValue()).mode == letters) {
                    current = (KeyboardState) state.getValue();
                    Language language = ((KeyboardState) state.getValue()).language;

                    /** Latin layouts go from EN to CAPS; otherwise DIS becomes EN and anything else DIS. */
                    if (language != Language.ENGLISH
                            && ((KeyboardState) state.getValue()).language != Language.KURMANJI
                            && ((KeyboardState) state.getValue()).language != Language.TURKISH
                            || ((KeyboardState) state.getValue()).shift != ShiftState.EN) {
                        // Example: for English, Kurmanji and Turkish the taps run DIS, EN, CAPS,
                        // DIS; for any other language they run DIS, EN, DIS, and a CAPS state also
                        // drops to DIS.
                        if (((KeyboardState) state.getValue()).shift == ShiftState.DIS) {
                            newShift = ShiftState.EN;
                        }
                    } else {
                        newShift = ShiftState.CAPS;
                    }
                    mask = 125;
                    // Mode is left null here while the shift is set; the other branch sets the
                    // mode and leaves the shift null, each with its own mask.
                    newMode = null;
                } else {
                    current = (KeyboardState) state.getValue();
                    /** Toggle SYMBOLS1 and SYMBOLS2. */
                    newMode = ((KeyboardState) state.getValue()).mode == symbols1 ? KeyboardMode.SYMBOLS2 : symbols1;
                    mask = 126;
                    newShift = null;
                }
                onSwitch.invoke(KeyboardState.copy(current, newMode, newShift, false, null, mask));
                return;
            }

            default: {
                /** Sorani, Persian and Arabic reset the shift to DIS; other languages keep it. */
                onSwitch.invoke(KeyboardState.copy((KeyboardState) state.getValue(),
                        ((KeyboardState) state.getValue()).mode == letters ? symbols1 : letters,
                        ((KeyboardState) state.getValue()).language != Language.SORANI
                                && ((KeyboardState) state.getValue()).language != Language.PERSIAN
                                && ((KeyboardState) state.getValue()).language != Language.ARABIC
                                ? ((KeyboardState) state.getValue()).shift : newShift,
                        false, null, 124));
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches call switchMode, which does its own switch on kind.
        switch (kind) {
            case 0:
                switchMode();
                return Unit.INSTANCE;
            default:
                switchMode();
                return Unit.INSTANCE;
        }
    }
}
