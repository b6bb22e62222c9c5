package model;

/**
 * The partner API's bearer token (_app/Mcare/modeGetBrarerKey, mapper2.ModelMapper.toSimpleDto). The view models read it
 * under several names (value, baseUrl, data); data is the one most of them use (GUESS).
 */
public final class ApiResult {
    private final String data;

    public ApiResult(String data) {
        this.data = data;
    }

    public final String getData() {
        return data;
    }
}
