/*
 * Wraps a DataStore provider, forwarding store and dispatcher lookups to it and writing single
 * string or boolean preferences on the IO dispatcher. Reads are exposed as a wrapped flow of the
 * store's data rather than one-off gets.
 */
package pellevan.saykit.age

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class DataStoreRepository(
    provider: DefaultDataStoreProvider,
) : DataStoreRepositoryContract, DataStoreProvider {

    val delegate: DataStoreProvider = provider

    override fun getDataStore(): DataStore<Preferences> {
        return delegate.getDataStore()
    }

    suspend fun putString(key: String, value: String) {
        // The casts throw ClassCastException when the provider's dispatchers are another
        // implementation.
        val dispatcher = (delegate.dispatchers() as DispatchersProviderImpl).ioDispatcher.value as CoroutineDispatcher
        withContext(dispatcher) {
            // edit applies the change as one atomic read-modify-write and suspends until it is
            // persisted.
            delegate.getDataStore().edit { it[stringPreferencesKey(key)] = value }
        }
    }

    suspend fun putBoolean(key: String, value: Boolean) {
        val dispatcher = (delegate.dispatchers() as DispatchersProviderImpl).ioDispatcher.value as CoroutineDispatcher
        withContext(dispatcher) {
            delegate.getDataStore().edit { it[booleanPreferencesKey(key)] = value }
        }
    }

    /**
     * The wrapped flow emits the current preferences on collection and again after each change.
     */
    fun getDataFlow(): DataStoreFlow {
        val data = delegate.getDataStore().data
        return DataStoreFlow(data)
    }

    override fun dispatchers(): DispatchersProvider {
        return delegate.dispatchers()
    }
}
