/*
 * Declares an abstract, empty subclass of ApiResponse2 with no members of its own.
 */
package base;

public abstract class BaseResponse extends ApiResponse2 {}
