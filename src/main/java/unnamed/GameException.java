/*
 * Unchecked exception for game errors, constructible with or without a message.
 */
package unnamed;

public final class GameException extends RuntimeException {
    public GameException() {
    }

    public GameException(String message) {
        super(message);
    }
}
