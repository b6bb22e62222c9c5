/*
 * Declares a single suspend-style fetch that takes a parameter map and delivers a Summary through
 * the continuation.
 */
package data.repository2;

import kotlin.coroutines.Continuation;

import java.util.Map;

import model.Summary;

public interface PenaltyRepository {

    Object fetch(Map map, Continuation<? super Summary> continuation);
}
