/*
 * Triggers a repository read, then wraps the remote boolean flag isNewModelType in an
 * EndpointConfig.
 */
@file:JvmName("RemoteConfigFetcher")

package app.config

import app.api3.EndpointConfig

suspend fun fetchIsNewModelType(repository: RemoteConfigRepository): EndpointConfig {
    repository.read()
    return repository.isNewModelType()
}

fun RemoteConfigRepository.isNewModelType(): EndpointConfig {
    return EndpointConfig.from(contains("isNewModelType"))
}
