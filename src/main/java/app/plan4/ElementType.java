/*
 * Lists the five kinds of element, from none through image form.
 */
package app.plan4;

public enum ElementType {
	NONE, FORM, URL, IMAGE, IMAGE_FORM
}
