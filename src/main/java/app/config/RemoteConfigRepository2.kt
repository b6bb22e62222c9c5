/*
 * Adapts FirebaseRemoteConfig to RemoteConfigRepository. read() fetches and activates, and
 * contains() reads a key as a boolean. A real-time update listener pushes changed values into a
 * StateFlow map that getStore() exposes. write() runs read() once per instance.
 */
package app.config

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class RemoteConfigRepository2(private val remoteConfig: FirebaseRemoteConfig) : RemoteConfigRepository {

    private val mutex = Mutex()
    private val mutableState = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private val state: StateFlow<Map<String, Any?>> = mutableState.asStateFlow()
    @Volatile
    private var fetched = false

    init {
        remoteConfig.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onError(error: FirebaseRemoteConfigException) {
                error.printStackTrace()
                // An error replaces the whole map with a single "error" entry, so previously
                // pushed keys are dropped.
                mutableState.value = mapOf("error" to (error.message ?: "No error message"))
            }

            override fun onUpdate(configUpdate: ConfigUpdate) {
                // The map is built after activation completes and holds only this update's keys,
                // each read as a string. It replaces the previous map rather than merging into it.
                remoteConfig.activate().addOnCompleteListener { task ->
                    val updatedState: Map<String, Any?> = configUpdate.updatedKeys
                        .associateWith { key -> remoteConfig.getString(key) }
                    mutableState.value = updatedState
                }
            }
        })
    }

    override fun getStore(): StateFlow<Map<String, Any?>> = state

    override fun contains(key: String): Boolean = remoteConfig.getBoolean(key)

    override suspend fun read(): Boolean {
        return try {
            remoteConfig.fetchAndActivate().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun write() {
        // The fast path skips the lock once the read is done. The check inside the lock stops
        // concurrent callers from reading twice.
        if (fetched) {
            return
        }
        mutex.withLock {
            if (!fetched) {
                read()
                fetched = true
            }
        }
    }
}
