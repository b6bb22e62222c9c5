/*
 * Implements Repository by forwarding each of its eight calls unchanged to RemoteDataSource,
 * adding no caching, mapping or error handling. Each method takes the caller's Continuation, as
 * Kotlin suspend functions do when seen from Java. It returns whatever the data source returns:
 * either the result or the coroutine suspension marker, with the result later delivered to the
 * Continuation.
 */
package app.repository4;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

import datasource.RemoteDataSource;

public final class RepositoryImpl implements Repository {


    /**
     * Sole dependency, supplied by the constructor; every call goes through it, so any failure
     * comes from the data source.
     */
    private final RemoteDataSource remoteDataSource;

    public RepositoryImpl(RemoteDataSource remoteDataSource) {
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Object fetchProfile(String str, String str2, Continuation continuation) {
        // Arguments keep their order; the same pass-through holds for every method below.
        return this.remoteDataSource.fetchProfile(str, str2, continuation);
    }

    @Override
    public Object updateProfile(String str, int i, String str2, String str3, Continuation continuation) {
        return this.remoteDataSource.updateProfile(str, i, str2, str3, continuation);
    }

    @Override
    public Object updateSettings(String str, int i, String str2, String str3, Continuation continuation) {
        return this.remoteDataSource.updateSettings(str, i, str2, str3, continuation);
    }

    @Override
    public Object fetchSettings(String str, String str2, Continuation continuation) {
        return this.remoteDataSource.fetchSettings(str, str2, continuation);
    }

    @Override
    public Object fetchDetails(String str, Continuation continuation) {
        return this.remoteDataSource.fetchDetails(str, continuation);
    }

    @Override
    public Object fetchStatus(String str, String str2, Continuation continuation) {
        return this.remoteDataSource.fetchStatus(str, str2, continuation);
    }

    @Override
    public Object deleteItem(String str, Continuation continuation) {
        return this.remoteDataSource.deleteItem(str, continuation);
    }

    @Override
    public Object uploadImage(String str, String str2, Continuation continuation) {
        return this.remoteDataSource.uploadImage(str, str2, continuation);
    }


}
