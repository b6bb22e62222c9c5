package result;

/**
 * A load answer the detail screen binds when it carries data (MobileDetailActivity.handleLoadResult hides the area
 * when it does not).
 */
public class LoadResult {
    private final Object data;

    public LoadResult(Object data) {
        this.data = data;
    }

    public boolean hasData() {
        return data != null;
    }

    public Object getData() {
        return data;
    }
}
