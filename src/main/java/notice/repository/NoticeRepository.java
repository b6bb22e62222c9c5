/*
 * Declares five coroutine-style fetch operations; each takes a Continuation and returns Object,
 * either the result or the suspension marker.
 */
package notice.repository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.Continuation;

public interface NoticeRepository {
    Object fetchNotices(String endpoint, String key, Continuation c);

    Object fetchNoticeDetail(int code, String payload, Continuation c);

    Object fetchCyvoVik(String key, Continuation c);

    Object fetchCableInfo(String key, String payload, Continuation c);

    Object fetchNoticeById(int code, Continuation c);
}
