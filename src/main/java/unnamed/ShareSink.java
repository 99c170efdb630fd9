/*
 * Receives a finished round's message and passes it to the platform's sharing.
 */
package unnamed;

/**
 * Where a finished round's message goes to be shared; the platform hands it to the game.
 */
public interface ShareSink {
    void share(String message);
}
