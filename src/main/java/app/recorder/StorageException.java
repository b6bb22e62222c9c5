/*
 * Root of the storage error types; extends Throwable directly, not Exception.
 */
package app.recorder;

public abstract class StorageException extends Throwable {}
