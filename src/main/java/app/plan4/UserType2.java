/*
 * Lists three user kinds: none, normal and SOHO.
 */
package app.plan4;

public enum UserType2 {
	NONE, NORMAL, SOHO
}
