/*
 * Picks the language after the current one in the state's language list, wrapping to the first,
 * and stores its ordinal as a string under the key lango inside a preferences edit. create binds
 * the edit's MutablePreferences to a fresh copy, and invoke runs its body right away.
 */
package app.keyboard;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import app.model.Language;

import com.garbeno.keyboard.IMEService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores under the "lango" key the code of the language that follows the current one
 * in the language list.
 */
public final class LanguageIndexSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    public final IMEService service;

    public LanguageIndexSaver(IMEService service, Continuation continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Continuation create(Object preferencesEditor, Continuation continuation) {
        LanguageIndexSaver cont = new LanguageIndexSaver(this.service, continuation);
        cont.preferences = preferencesEditor;
        return cont;
    }

    @Override
    public final Object invoke(Object pe, Object cont) {
        ((LanguageIndexSaver) create((MutablePreferences) pe, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences pe = (MutablePreferences) this.preferences;

        Preferences.Key key = new Preferences.Key("lango");
        MutableStateFlow state = this.service.state;
        List languages = ((KeyboardState) state.getValue()).languages;
        // When the current language is not in the list, indexOf gives -1 and the next index is 0,
        // so the first entry is picked.
        int nextIndex = ((KeyboardState) state.getValue()).languages.indexOf(((KeyboardState) state.getValue()).language) + 1;
        // Example: with three languages and the current one last, the next index 3 is past the
        // last index 2, so this yields null and the first language is used.
        Language nextLang = (Language) (nextIndex >= 0 && nextIndex <= CollectionsKt.getLastIndex(languages) ? languages.get(nextIndex) : null);
        if (nextLang == null) {
            // first throws NoSuchElementException when the list is empty, so the edit fails rather
            // than storing a value.
            nextLang = (Language) CollectionsKt.first(((KeyboardState) state.getValue()).languages);
        }
        // The stored value follows enum declaration order, so reordering Language changes what
        // each saved value means.
        int value = nextLang.ordinal();

        /** Ordinals 0 to 4 are stored as themselves, every other ordinal as "5". */
        String langIndex = (value != 0)
                ? ((value != 1)
                    ? ((value != 2)
                        ? ((value != 3)
                            ? ((value != 4)
                                ? "5"
                                : "4")
                            : "3")
                        : "2")
                    : "1")
                : "0";

        pe.set(key, langIndex);

        return Unit.INSTANCE;
    }
}
