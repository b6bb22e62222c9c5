package app.config

import U4.b_2
import U4.c_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.a_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

class RemoteConfigRepository2(private val remoteConfig: a_2) : RemoteConfigRepository {

    private val mutex = Mutex()
    private val mutableState = MutableStateFlow<Map<String, Any?>>(emptyMap())
    private val state: StateFlow<Map<String, Any?>> = mutableState.asStateFlow()
    @Volatile
    private var fetched = false

    init {
        remoteConfig.h(object : c_2 {
            override fun a(error: FirebaseRemoteConfigException) {
                error.printStackTrace()
                // Replaces the whole store with a single "error" entry.
                mutableState.value = mapOf("error" to (error.message ?: "No error message"))
            }

            override fun b(configUpdate: b_2) {
                // Runs on completion whether or not that task succeeded; its result is ignored.
                remoteConfig.g().addOnCompleteListener { task ->
                    val updatedState: Map<String, Any?> = configUpdate.b()
                        .associateWith { key -> remoteConfig.o(key) }
                    // Replaces rather than merges, so only keys named in this update remain.
                    mutableState.value = updatedState
                }
            }
        })
    }

    override fun getStore(): StateFlow<Map<String, Any?>> = state

    override fun contains(key: String): Boolean = remoteConfig.k(key)

    override suspend fun read(): Boolean {
        return try {
            remoteConfig.j().await()
        } catch (e: CancellationException) {
            // Rethrown so the calling coroutine still cancels; other exceptions become false.
            throw e
        } catch (e: Exception) {
            false
        }
    }

    override suspend fun write() {
        if (fetched) {
            return
        }
        mutex.withLock {
            // Checked again under the lock so concurrent callers run read() once; set even when
            // read() returns false.
            if (!fetched) {
                read()
                fetched = true
            }
        }
    }
}
