package app.keyboard;

import androidx.compose.runtime.State;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import style.KeyboardScheme;

public final class ThemeSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final State themeState;

    public ThemeSyncEffect(State themeState, Continuation continuation) {
        super(2, continuation);
        this.themeState = themeState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each call yields a new instance holding the same themeState and the given scope, so a
        // run never reuses an earlier run's scope.
        ThemeSyncEffect effect = new ThemeSyncEffect(this.themeState, continuation);
        effect.scope = value;
        return effect;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        return ((ThemeSyncEffect) create((MutablePreferences) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Writes the "dark" preference: true unless the current theme is DARK.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.scope;
        // The theme is read when invokeSuspend runs, not when the effect is created, so the
        // written flag follows the latest value.
        preferences.set(new Preferences.Key("dark"), this.themeState.getValue() != KeyboardScheme.DARK);
        return Unit.INSTANCE;
    }
}
