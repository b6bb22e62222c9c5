/*
 * Implements ApiService by wrapping a single business number in the list-based requests the remote
 * source expects and converting the responses with StandardYakjungMapper.
 */
package app.remote

import app.standard.mapper.StandardYakjungMapper
import song.SongRemoteDataSource as RemoteDataSource
import app.ntsbusinessman.request.NtsBusinessmanStatusRequest
import app.ntsbusinessman.request.NtsBusinessmanValidateParam
import app.ntsbusinessman.request.NtsBusinessmanValidateRequest

class RemoteSongSource(private val remote: RemoteDataSource) : ApiService {
    /**
     * Sends a status query for just this one number and maps the response with toStandardYakjung.
     */
    override suspend fun request(businessNumber: String) =
        StandardYakjungMapper.toStandardYakjung(remote.fetchStatus(NtsBusinessmanStatusRequest(listOf(businessNumber))))

    /**
     * Bundles number, start date and website into one validate parameter and maps the response
     * with toStandardYakjungList.
     */
    override suspend fun requestDetail(businessNumber: String, startDate: String, website: String) =
        StandardYakjungMapper.toStandardYakjungList(
            remote.fetchValidate(
                NtsBusinessmanValidateRequest(
                    listOf(
                        NtsBusinessmanValidateParam(businessNumber, startDate, website)
                    )
                )
            )
        )
}
