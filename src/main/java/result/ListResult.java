package result;

import java.util.List;

/**
 * A list answer for the detail screen's info icon (MobileDetailActivity.applyListResult): whether the server
 * answered with a list, the rows, and the message to show when it did not.
 */
public class ListResult {
    private final boolean response;
    private final List list;
    private final String message;

    public ListResult(boolean response, List list, String message) {
        this.response = response;
        this.list = list;
        this.message = message;
    }

    public boolean isResponse() {
        return response;
    }

    public List getList() {
        return list;
    }

    public String getMessage() {
        return message;
    }
}
