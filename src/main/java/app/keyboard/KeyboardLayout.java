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

    /**
     * Every argument is captured at the first call, so a restart reuses those values even if the
     * caller's have since changed.
     */
    public final State state;
    public final Function1 onKeyPress;
    public final Function1 onEmojiPress;
    public final Function0 onDelete;
    public final Function0 onEnter;
    public final Function0 onSpace;
    public final Function1 onLanguage;
    public final Function1 onSymbol;
    public final Function0 onAction;
    public final int changed;

    public KeyboardLayout(State stateFlow, Function1 onKeyPress, Function1 onEmojiPress, Function0 onDelete, Function0 onEnter, Function0 onSpace, Function1 onLanguage, Function1 onSymbol, Function0 onAction, int changed) {
        super(2);
        this.state = stateFlow;
        this.onKeyPress = onKeyPress;
        this.onEmojiPress = onEmojiPress;
        this.onDelete = onDelete;
        this.onEnter = onEnter;
        this.onSpace = onSpace;
        this.onLanguage = onLanguage;
        this.onSymbol = onSymbol;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer comp = (Composer) composer;
        ((Number) changedArg).intValue();
        State state = this.state;
        Function1 keyPress = this.onKeyPress;
        Function1 emoji = this.onEmojiPress;
        Function0 del = this.onDelete;
        Function0 enter = this.onEnter;
        Function0 space = this.onSpace;
        Function1 lang = this.onLanguage;
        Function1 sym = this.onSymbol;
        Function0 action = this.onAction;
        // The flags from the first call get bit 0 set, then pass through
        // RecomposeScopeImplKt.updateChangedFlags before being forwarded.
        int chgFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Same positional order as in KeyboardContent, so the two calls must change together.
        CoroutineUtils.KeyboardScreen(state, keyPress, emoji, del, enter, space, lang, sym, action, comp, chgFlags);
        return Unit.INSTANCE;
    }
}
