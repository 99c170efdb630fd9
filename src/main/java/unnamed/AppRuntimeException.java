/*
 * Unchecked exception type whose three constructors pass a message, a cause, or both straight to
 * RuntimeException.
 */
package unnamed;

public class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable throwable) {
        super(message, throwable);
    }

    public AppRuntimeException(Throwable throwable) {
        super(throwable);
    }
}
