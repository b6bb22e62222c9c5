/*
 * Lists the connection kinds and turns text into one, falling back to NONE for null or unknown
 * text.
 */
package plan;

public enum ConnectionType {
    NONE, INTERNET, PHONE;

    // ConnectionType 문자열을 변환하는데, 실패하면 NONE을 리턴한다.
    public static ConnectionType parseOrNone(String string) {
        try {
            return ConnectionType.valueOf(string);
        } catch (Exception ignore) {
            return ConnectionType.NONE;
        }
    }
}
