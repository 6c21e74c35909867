/*
 * Writes an empty set under service.emojisKey inside a preferences edit, the same key
 * EmojiRecentsSaver fills, so the stored recents become empty while the key itself stays present.
 * create binds the edit's MutablePreferences to a fresh copy, and invoke runs that copy's body at
 * once.
 */
package app.keyboard;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.garbeno.keyboard.IMEService;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Clears the stored emoji recents by writing an empty set under the service's emoji key.
 */
public final class KeyStateSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    public final IMEService service;

    public KeyStateSaver(IMEService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object preferencesEditor, Continuation continuation) {
        KeyStateSaver cont = new KeyStateSaver(this.service, continuation);
        // The edit's preferences object is kept here because invokeSuspend reads it back from this
        // field; without it the body would fail on a null preferences object.
        cont.preferences = preferencesEditor;
        return cont;
    }

    @Override
    public final Object invoke(Object pe, Object cont) {
        ((KeyStateSaver) create((MutablePreferences) pe, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure, before anything is written.
        ResultKt.throwOnFailure(result);
        MutablePreferences pe = (MutablePreferences) this.preferences;

        Preferences.Key key = this.service.emojisKey;
        EmptySet emptySet = EmptySet.INSTANCE;

        pe.set(key, emptySet);
        return Unit.INSTANCE;
    }
}
