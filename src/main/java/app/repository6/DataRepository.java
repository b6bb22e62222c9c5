/*
 * Declares two suspend-style lookups, one for a single detail by id and one for a list by id plus
 * raw request data, each completing through the given continuation.
 */
package app.repository6;

import kotlin.coroutines.Continuation;

import galsario.ValvoriaModels;
import galsario.ValvoriaSpec;

import org.jetbrains.annotations.NotNull;

public interface DataRepository {

    Object fetchDetail(String id, Continuation<? super ValvoriaSpec> continuation);
    Object fetchList(String id, String rawdata, @NotNull Continuation<? super ValvoriaModels> continuation);
}
