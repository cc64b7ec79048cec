// Stand-in for the transport's storage failure.
package storage;

public class StorageException extends RuntimeException {
    public StorageException(String message, Throwable cause) { super(message, cause); }
}
