/*
 * Holds two strings fixed at construction and exposes each through a getter; there are no setters
 * to change them afterwards.
 */
package app.plan4;

public class StringPair {

    private String first;
    private String second;

    public StringPair(String first, String second) {

        this.first = first;
        this.second = second;

    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }
}
