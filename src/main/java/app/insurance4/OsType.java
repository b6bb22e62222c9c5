/*
 * Platform values, iOS and Android, that an item can be marked with.
 */
package app.insurance4;

public enum OsType {
    IOS,
    ANDROID,
}
