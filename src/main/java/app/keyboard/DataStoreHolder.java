package app.keyboard;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.PreferenceDataStore;

import app.tasks.CoroutineUtils;
import app.tasks.DelayUtil;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorJobImpl;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

import m.Q_2;
import m.e0_2;

// Holds the singleton preferences DataStore delegate behind the Context.dataStore property.

public abstract class DataStoreHolder {

    /** References of the delegated properties; the only entry is {@code dataStore}. */
    public static final KProperty[] delegatedProperties;

    /** Delegate for the preferences DataStore singleton -- {@link #getDataStore} extension property */
    public static final PreferenceDataStoreSingletonDelegate holder;

    static {
        // The reference to the dataStore property is handed to the delegate on each access. Name
        // and signature must match getDataStore.
        PropertyReference1Impl kProperty1 =
                new PropertyReference1Impl(
                        CallableReference.NO_RECEIVER,
                        DataStoreHolder.class,
                        "dataStore",
                        "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;",
                        1);

        delegatedProperties = new KProperty[] {kProperty1};

        T0.a_2 produceMigrations = T0.a_2.h;

        DefaultIoScheduler context = C1.E_2.b;
        // A supervisor job, so one failing child coroutine does not cancel the DataStore scope or
        // its other children.
        SupervisorJobImpl dataStoreInit = new SupervisorJobImpl(null);

        // getClass() is called only to throw NullPointerException on null.
        context.getClass();
        // The scope combines the IO scheduler with the supervisor job and is shared by the store
        // for its whole life.
        ContextScope coroutineScope = DelayUtil.createScope(DelayUtil.withContext(context, dataStoreInit));

        PreferenceDataStoreSingletonDelegate dataStoreDelegate =
                new PreferenceDataStoreSingletonDelegate(produceMigrations, coroutineScope);
        holder = dataStoreDelegate;
    }

    /**
     * Returns the singleton preferences DataStore, creating it on first access.
     */
    public static final PreferenceDataStore getDataStore(ContextWrapper contextWrapper) {
        CoroutineUtils.checkParamNotNull(contextWrapper, "<this>");
        PreferenceDataStoreSingletonDelegate delegate = holder;

        KProperty property = delegatedProperties[0];

        delegate.getClass();
        CoroutineUtils.checkParamNotNull(property, "property");
        PreferenceDataStore store = delegate.INSTANCE;

        // Double-checked: the fast path skips the lock once the store exists. The recheck under
        // the lock makes sure only one thread builds it when two race.
        if (store == null) {
            synchronized (delegate.lock) {
                if (delegate.INSTANCE == null) {
                    // Uses the application context, not the wrapper, so the store does not hold on
                    // to a single Activity or Service.
                    Context applicationContext = contextWrapper.getApplicationContext();

                    Function1 produceMigrations = delegate.produceMigrations;

                    CoroutineUtils.checkNotNullNamed(applicationContext, "applicationContext");

                    // Migrations are produced once, when the store is created.
                    List migrations = (List) produceMigrations.invoke(applicationContext);

                    CoroutineScope scope = delegate.scope;
                    Q_2 storeFileFactory =
                            new Q_2(
                                    applicationContext,
                                    13,
                                    delegate);

                    CoroutineUtils.checkParamNotNull(migrations, "migrations");
                    CoroutineUtils.checkParamNotNull(scope, "scope");

                    S0.f_2 storage =
                            new S0.f_2(
                                    K1.j_2.a,
                                    new e0_2(storeFileFactory, 5));

                    R0.a_2 corruptionHandler = new R0.a_2(0);

                    List initTasks =
                            DelayUtil.createUnsafeStateHolder(
                                    new Q0.d_2(migrations, null));

                    DataStoreImpl dataStoreImpl =
                            new DataStoreImpl(
                                    storage,
                                    initTasks,
                                    corruptionHandler,
                                    scope);

                    PreferenceDataStore preferencesDataStore =
                            new PreferenceDataStore(dataStoreImpl);
                    delegate.INSTANCE = new PreferenceDataStore(preferencesDataStore);
                }
                // Read under the lock, so a thread that lost the race gets the instance the winner
                // stored.
                store = delegate.INSTANCE;
                CoroutineUtils.checkNotNull(store);
            }
        }
        // After the first call, every caller receives the same instance.
        return store;
    }
}
