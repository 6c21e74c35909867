package app.keyboard;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import com.garbeno.keyboard.IMEService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Merges emoji entries into the recents list and saves it to DataStore.
 *
 * Format: "emojiChar&$&$&drawableId" stored as a set.
 * Maximum 47 recent emojis (indices 0..46).
 */
public final class EmojiRecentsSaver extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object preferences;
    public final List entries;
    public final IMEService service;
    /**
     * Mutated in place, so the caller's list holds the reordered recents afterwards.
     */
    public final List recents;

    public EmojiRecentsSaver(List entries, IMEService service, List recents, Continuation continuation) {
        super(2, continuation);
        this.entries = entries;
        this.service = service;
        this.recents = recents;
    }

    @Override
    public final Continuation create(Object preferencesEditor, Continuation continuation) {
        EmojiRecentsSaver cont = new EmojiRecentsSaver(this.entries, this.service, this.recents, continuation);
        cont.preferences = preferencesEditor;
        return cont;
    }

    @Override
    public final Object invoke(Object pe, Object cont) {
        ((EmojiRecentsSaver) create((MutablePreferences) pe, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences pe = (MutablePreferences) this.preferences;

        /**
         * Entries already in the recents list move one place up;
         * the others are collected to be added.
         */
        ArrayList toUpdate = new ArrayList();

        for (Pair entry : (List<Pair>) (List) this.entries) {
            String emojiStr = (String) entry.getFirst();
            int drawableId = ((Number) entry.getSecond()).intValue();
            // The drawable id is part of the key, so one emoji with two different ids gives two
            // entries. Example: "a" with 3 gives "a&$&$&3".
            String key = emojiStr + "&$&$&" + drawableId;
            int index = this.recents.indexOf(key);
            if (index != -1) {
                // The entry at index 0 stays where it is. One at index 4 swaps with index 3.
                if (index != 0) {
                    int prevIndex = index - 1;
                    Object prev = this.recents.get(prevIndex);
                    this.recents.set(index, prev);
                    this.recents.set(prevIndex, emojiStr + "&$&$&" + drawableId);
                }
            } else {
                // An entry listed twice in entries and absent from recents is collected twice.
                toUpdate.add(emojiStr + "&$&$&" + drawableId);
            }
        }

        /** Append new entries, replacing the last slot once the list is full (max 47) */
        Iterator it = toUpdate.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            // At 47 the list stops growing. Each further new entry writes CollectionsKt.last(toUpdate)
            // into index 46 instead; the final pass writes that same entry, so the result matches.
            if (this.recents.size() < 47) {
                this.recents.add(entry);
            } else {
                int index = this.recents.size() - 1;
                this.recents.set(index, CollectionsKt.last(toUpdate));
            }
        }

        Preferences.Key key = this.service.emojisKey;
        // Equal strings collapse into one element of the stored set.
        Set asSet = CollectionsKt.toSet(this.recents);

        pe.set(key, asSet);
        return Unit.INSTANCE;
    }
}
