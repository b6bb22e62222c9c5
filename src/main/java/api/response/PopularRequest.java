package api.response;

/**
 * The kinds of popular-item list the server serves (LabelProvider.popularLabel picks the request
 * path from it).
 */
public final class PopularRequest {

    private PopularRequest() {
    }

    public enum ListType {
        POPULAR
    }
}
