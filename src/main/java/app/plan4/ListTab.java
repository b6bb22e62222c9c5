/*
 * Names the five tabs a list screen can show.
 */
package app.plan4;

public enum ListTab {
    LIST_PHONE,
    LIST_PHONE_SPEC,
    LIST_DALMELIN,
    LIST_DALMELIN_SANGDAM,
    LIST_SERVICE
}
