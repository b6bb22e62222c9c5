/*
 * Usage monitor that counts start and end events and may print a fixed notice to standard output.
 * A notice is printed only when the count passes a threshold while iText's Version reports an AGPL
 * build, and the count resets each time it passes. Each notice lowers the next threshold: 10000
 * before the first notice, 5000 after it, and 1000 after every later one. forClass returns this
 * same instance, so every caller shares one counter and one threshold.
 */
package app.logging;

import com.itextpdf.text.Version;
import com.itextpdf.text.pdf.codec.Base64;

public class ReminderMonitor implements UsageMonitor {
    private int callCount = 0;
    private int noticeCount = 0;
    private final int[] thresholds = {10000, 5000, 1000};
    private int currentThreshold = thresholds[0];
    private static byte[] noticeBytes;

    @Override
    public UsageMonitor forClass(Class clazz) {
        return this;
    }

    @Override
    public void recordStart(long millis) {
        // The millis arguments are ignored, and both start and end count as one event each, so a
        // start/end pair advances the count by two.
        noticeIfDue();
    }

    @Override
    public void recordEnd(long millis) {
        noticeIfDue();
    }

    private void noticeIfDue() {
        // The post-increment compares the old value, so the first check passes on the 10002nd
        // call: calls 1 to 10001 see 0 to 10000, none of which is greater than 10000.
        if (callCount++ > currentThreshold) {
            if (Version.isAGPLVersion()) {
                noticeCount++;
                if (noticeCount == 1) {
                    currentThreshold = thresholds[1];
                } else {
                    currentThreshold = thresholds[2];
                }
                System.out.println(new String(noticeBytes));
            }
            // The counter resets whether or not a notice was printed, so on a non-AGPL build the
            // threshold stays at 10000 and the cycle repeats silently.
            callCount = 0;
        }
    }

    static {
        // Decoded once when the class loads; println turns the bytes into text with the platform
        // default charset.
        noticeBytes = Base64.decode("DQoNCllvdSBhcmUgdXNpbmcgaVRleHQgdW5kZXIgdGhlIEFHUEwuDQoNCklmIHRoaXMgaXMgeW91ciBpbnRlbnRpb24sIHlvdSBoYXZlIHB1Ymxpc2hlZCB5b3VyIG93biBzb3VyY2UgY29kZSBhcyBBR1BMIHNvZnR3YXJlIHRvby4NClBsZWFzZSBsZXQgdXMga25vdyB3aGVyZSB0byBmaW5kIHlvdXIgc291cmNlIGNvZGUgYnkgc2VuZGluZyBhIG1haWwgdG8gYWdwbEBpdGV4dHBkZi5jb20NCldlJ2QgYmUgaG9ub3JlZCB0byBhZGQgaXQgdG8gb3VyIGxpc3Qgb2YgQUdQTCBwcm9qZWN0cyBidWlsdCBvbiB0b3Agb2YgaVRleHQgb3IgaVRleHRTaGFycA0KYW5kIHdlJ2xsIGV4cGxhaW4gaG93IHRvIHJlbW92ZSB0aGlzIG1lc3NhZ2UgZnJvbSB5b3VyIGVycm9yIGxvZ3MuDQoNCklmIHRoaXMgd2Fzbid0IHlvdXIgaW50ZW50aW9uLCB5b3UgYXJlIHByb2JhYmx5IHVzaW5nIGlUZXh0IGluIGEgbm9uLWZyZWUgZW52aXJvbm1lbnQuDQpJbiB0aGlzIGNhc2UsIHBsZWFzZSBjb250YWN0IHVzIGJ5IGZpbGxpbmcgb3V0IHRoaXMgZm9ybTogaHR0cDovL2l0ZXh0cGRmLmNvbS9zYWxlcw0KSWYgeW91IGFyZSBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIGhvdyB0byBpbnN0YWxsIHlvdXIgbGljZW5zZSBrZXkgdG8gYXZvaWQgdGhpcyBtZXNzYWdlLg0KSWYgeW91J3JlIG5vdCBhIGN1c3RvbWVyLCB3ZSdsbCBleHBsYWluIHRoZSBiZW5lZml0cyBvZiBiZWNvbWluZyBhIGN1c3RvbWVyLg0KDQo=");
    }
}
