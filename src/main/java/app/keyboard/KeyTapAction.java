/*
 * Runs one key press for the keyboard screen, picked by kind: 0 swaps emoji mode, 1 types a space,
 * and the rest each type one digit. The callbacks are plain Function1 values, so what happens
 * after onText or onSymbol is up to the caller. The shared state value is read as a KeyboardState
 * for kinds 0 and 1 but as a CharSequence for every digit kind, so a caller must pass a State
 * holding the matching type.
 */
package app.keyboard;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.ColorKt;

import app.model.KeyboardMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/** No-argument key actions; {@code kind} selects the behaviour. */
public final class KeyTapAction extends Lambda implements Function0 {

    public final int kind;
    public final Function1 onText;
    public final State state;
    public final Function1 onSymbol;

    /**
     * Differs from the constructor at the end only in argument order and in taking TextCallback
     * values for the two callbacks.
     */
    public KeyTapAction(State state, TextCallback onText, TextCallback onSymbol, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
        this.onText = onText;
        this.onSymbol = onSymbol;
    }

    public final void onTap() {
        switch (kind) {
            case 0: {
                /** Reports the colour for the current mode, then toggles emoji mode. */
                onText.invoke(ColorKt.toArgb(((KeyboardState) state.getValue()).isEmojiMode ? ((KeyboardState) state.getValue()).theme.backgroundColor : ((KeyboardState) state.getValue()).theme.emojiBackgroundColor));
                // Builds a copy of the state with the emoji flag flipped and hands it to onSymbol;
                // the state itself is not written here.
                onSymbol.invoke(KeyboardState.copy((KeyboardState) state.getValue(), null, null, !((KeyboardState) state.getValue()).isEmojiMode, null, 119));
                return;
            }

            case 1: {
                /** Types a space and switches back to the letters layout. */
                onText.invoke(" ");
                // The layout switch is skipped when already on LETTERS, so a space on letters
                // fires onText only.
                if (((KeyboardState) state.getValue()).mode != KeyboardMode.LETTERS) {
                    onSymbol.invoke(KeyboardState.copy((KeyboardState) state.getValue(), KeyboardMode.LETTERS, null, false, null, 126));
                }
                return;
            }

            case 2: {
                /** Digit keys: onText when the state text contains the digit, otherwise onSymbol. */
                CharSequence text = (CharSequence) state.getValue();

                // The search is case-sensitive, and kind 2 maps to '4'. Example: state text "1245"
                // contains '4', so onText gets the Character '4'; for "123" onSymbol gets it
                // instead.
                if (StringsKt.contains(text, '4', false)) {
                    onText.invoke(Character.valueOf('4'));
                } else {
                    onSymbol.invoke(Character.valueOf('4'));
                }
                return;
            }
            case 3: {
                CharSequence text = (CharSequence) state.getValue();

                if (StringsKt.contains(text, '5', false)) {
                    onText.invoke(Character.valueOf('5'));
                } else {
                    onSymbol.invoke(Character.valueOf('5'));
                }
                return;
            }
            case 4: {
                CharSequence text = (CharSequence) state.getValue();

                if (StringsKt.contains(text, '0', false)) {
                    onText.invoke(Character.valueOf('0'));
                } else {
                    onSymbol.invoke(Character.valueOf('0'));
                }
                return;
            }
            case 5: {
                CharSequence text = (CharSequence) state.getValue();

                if (StringsKt.contains(text, '1', false)) {
                    onText.invoke(Character.valueOf('1'));
                } else {
                    onSymbol.invoke(Character.valueOf('1'));
                }
                return;
            }
            case 6: {
                CharSequence text = (CharSequence) state.getValue();

                if (StringsKt.contains(text, '2', false)) {
                    onText.invoke(Character.valueOf('2'));
                } else {
                    onSymbol.invoke(Character.valueOf('2'));
                }
                return;
            }
            // Every kind above 6, and any negative kind, lands here and handles '3'.
            default: {
                CharSequence text = (CharSequence) state.getValue();

                if (StringsKt.contains(text, '3', false)) {
                    onText.invoke(Character.valueOf('3'));
                } else {
                    onSymbol.invoke(Character.valueOf('3'));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Each branch calls onTap, which does its own switch on kind, so this switch changes
        // nothing about which action runs.
        switch (kind) {
            case 0:
                onTap();
                break;
            case 1:
                onTap();
                break;
            case 2:
                onTap();
                break;
            case 3:
                onTap();
                break;
            case 4:
                onTap();
                break;
            case 5:
                onTap();
                break;
            case 6:
                onTap();
                break;
            default:
                onTap();
                break;
        }

        return Unit.INSTANCE;
    }

    /**
     * Used where the callbacks are plain Function1 values; kind is stored as given, so an
     * out-of-range kind still behaves as the digit '3'.
     */
    public KeyTapAction(Function1 onText, State state, Function1 onSymbol, int kind) {
        super(0);
        this.kind = kind;
        this.onText = onText;
        this.state = state;
        this.onSymbol = onSymbol;
    }
}
