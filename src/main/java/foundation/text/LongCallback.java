/*
 * Callback that receives a new long value through onChange.
 */
package foundation.text;

public interface LongCallback {

    void onChange(long newValue);
}
