package app.keyboard

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.garbeno.keyboard.IMEService

// The one preferences store, for the Kotlin callers.
val Context.dataStore: DataStore<Preferences> get() = DataStoreHolder.getDataStore(this)

suspend fun IMEService.imeActionCoroutine() {
    // Suspends while the data flow keeps emitting, passing each snapshot to applyPreferences.
    dataStore.data.collect { IMEService.applyPreferences(this, it) }
}
