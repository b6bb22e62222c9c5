package api.response;

import java.util.ArrayList;

/**
 * What a BaseApiClient parser makes of one server answer: the result code ("Y", "N", "T", "CHECK",
 * ...), the text that goes with it (the server message, or a payload string such as a member index
 * or a URL; called pages by the parsers and message by some callers: one value) and the parsed
 * items.
 */
public class ResultData {

    private String resultCode = "N";
    private String pages = "";
    private ArrayList items = new ArrayList();

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    /** Same value as getResultCode. */
    public String getResult() {
        return resultCode;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    /** Same value as getPages. */
    public String getMessage() {
        return pages;
    }

    public void setMessage(String message) {
        this.pages = message;
    }

    public ArrayList getItems() {
        return items;
    }

    public void setItems(ArrayList items) {
        this.items = items;
    }

    public boolean hasItems() {
        return items != null && !items.isEmpty();
    }
}
