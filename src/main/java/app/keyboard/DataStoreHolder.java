package app.keyboard;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.datastore.preferences.core.Preferences;

import app.tasks.CoroutineUtils;

import java.io.File;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

// Holds the singleton preferences DataStore behind the Context.dataStore property.

public abstract class DataStoreHolder {

    /** References of the delegated properties; the only entry is {@code dataStore}. */
    public static final KProperty[] delegatedProperties;

    /** The preferences DataStore singleton -- built by {@link #getDataStore} on first access */
    public static volatile DataStore<Preferences> INSTANCE;

    /** Guards the first build of {@link #INSTANCE}. */
    public static final Object lock = new Object();

    /** The scope the store runs in. */
    public static final CoroutineScope scope;

    static {
        // The reference to the Kotlin dataStore property. Name and signature must match
        // getDataStore.
        PropertyReference1Impl kProperty1 =
                new PropertyReference1Impl(
                        CallableReference.NO_RECEIVER,
                        DataStoreHolder.class,
                        "dataStore",
                        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                        1);

        delegatedProperties = new KProperty[] {kProperty1};

        CoroutineDispatcher context = Dispatchers.getIO();
        // A supervisor job, so one failing child coroutine does not cancel the DataStore scope or
        // its other children.
        Job dataStoreInit = SupervisorKt.SupervisorJob(null);

        // getClass() is called only to throw NullPointerException on null.
        context.getClass();
        // The scope combines the IO scheduler with the supervisor job and is shared by the store
        // for its whole life.
        scope = CoroutineScopeKt.CoroutineScope(context.plus(dataStoreInit));
    }

    /**
     * Returns the singleton preferences DataStore, creating it on first access.
     */
    public static final DataStore<Preferences> getDataStore(Context contextWrapper) {
        CoroutineUtils.checkNotNullParameter(contextWrapper, "<this>");
        DataStore<Preferences> store = INSTANCE;

        KProperty property = delegatedProperties[0];

        CoroutineUtils.checkNotNullParameter(property, "property");

        // Double-checked: the fast path skips the lock once the store exists. The recheck under
        // the lock makes sure only one thread builds it when two race.
        if (store == null) {
            synchronized (lock) {
                if (INSTANCE == null) {
                    // Uses the application context, not the wrapper, so the store does not hold on
                    // to a single Activity or Service.
                    Context applicationContext = contextWrapper.getApplicationContext();

                    CoroutineUtils.checkValueNotNull(applicationContext, "applicationContext");

                    // Migrations are produced once, when the store is created; there are none.
                    List migrations = CollectionsKt.emptyList();

                    CoroutineUtils.checkNotNullParameter(migrations, "migrations");
                    CoroutineUtils.checkNotNullParameter(scope, "scope");

                    // The store file is filesDir/datastore/settings.preferences_pb; a second store
                    // on the same file would throw, so there is only this one.
                    INSTANCE = PreferenceDataStoreFactory.INSTANCE.create(null, migrations, scope,
                            () -> new File(applicationContext.getFilesDir(), "datastore/settings.preferences_pb"));
                }
                // Read under the lock, so a thread that lost the race gets the instance the winner
                // stored.
                store = INSTANCE;
                CoroutineUtils.checkNotNull(store);
            }
        }
        // After the first call, every caller receives the same instance.
        return store;
    }
}
