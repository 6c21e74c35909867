/*
 * Carries the four one-argument callbacks the keyboard content passes to KeyboardScreen, chosen by
 * kind: 0 replaces the service state, 1 commits text, 2 starts a coroutine with an emoji list, and
 * 3 or more forwards a value to the system-bar update. Kinds 0 to 3 sit in the second, third,
 * seventh and eighth argument positions there.
 */
package app.keyboard;

import style.KeyboardScheme;
import app.model.ShiftState;
import app.tasks.CoroutineUtils;

import com.garbeno.keyboard.IMEService;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One-argument callbacks handed to the keyboard screen; {@code kind} selects the behaviour.
 */
public final class KeyboardCallback extends Lambda implements Function1 {

    public final int kind;
    public final IMEService service;

    public KeyboardCallback(IMEService service, int kind) {
        super(1);
        this.kind = kind;
        this.service = service;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                /** Keyboard state update: replaces the service state. */
                KeyboardState state = (KeyboardState) obj;
                CoroutineUtils.checkNotNullParameter(state, "state");

                MutableStateFlow stateFlow = this.service.state;
                Object prevValue;
                // The compare-and-set loop retries until no other writer changed the flow between
                // read and write; the previous value is read but not used, so the new state always
                // wins.
                do {
                    prevValue = stateFlow.getValue();
                    KeyboardState prev = (KeyboardState) prevValue;
                } while (!stateFlow.compareAndSet(prevValue, state));

                return Unit.INSTANCE;
            }
            case 1: {
                /** Text input: commits the text, then an EN shift falls back to DIS. */
                String text = (String) obj;
                CoroutineUtils.checkNotNullParameter(text, "it");

                // A cursor position of 1 puts the cursor right after the committed text.
                this.service.getCurrentInputConnection().commitText(text, 1);

                MutableStateFlow stateFlow = this.service.state;
                KeyboardState currentState = (KeyboardState) stateFlow.getValue();
                // Only a one-shot EN shift is dropped after a character; CAPS and DIS stay as they
                // are. The check reads the state once outside the loop, and the loop then copies
                // whatever state is current at that moment.
                if (currentState.shift == ShiftState.EN) {
                    Object prevValue;
                    do {
                        prevValue = stateFlow.getValue();
                        currentState = (KeyboardState) prevValue;
                    } while (!stateFlow.compareAndSet(prevValue, KeyboardState.copy(currentState, null, ShiftState.DIS, false, null, 125)));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                /** Emoji list update, handled in a coroutine. */
                List emojis = (List) obj;
                CoroutineUtils.checkNotNullParameter(emojis, "emojis");

                // A new scope on the default dispatcher is made for each call; the launched
                // coroutine gets the service and the list given here.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault());
                CoroutineUtils.launchCoroutineIn(scope, null, 0, (s, c) -> SuggestionLoadCoroutineKt.suggestionLoadCoroutine(this.service, emojis, (Continuation) c), 3);

                return Unit.INSTANCE;
            }
            default: {
                /** Passes the value on to the service together with whether the light theme is active. */
                int value = ((Number) obj).intValue();
                IMEService svc = this.service;
                KeyboardState currentState = (KeyboardState) svc.state.getValue();
                // Any theme other than LIGHT counts as not light for the bar update.
                boolean lightTheme = currentState.theme == KeyboardScheme.LIGHT;
                svc.updateSystemBars(value, lightTheme);

                return Unit.INSTANCE;
            }
        }
    }
}
