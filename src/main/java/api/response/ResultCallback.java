package api.response;

/**
 * Receives a BaseApiClient result passed on by another handler: the status code and the parsed data.
 */
public interface ResultCallback {

    void onResult(int resultCode, ResultData resultData);
}
