/*
 * Opens screens by string key, with an optional argument that createScene passes to the new scene.
 */
package unnamed;

/**
 * Shows screens by key; the implementation creates the scene for a key.
 */
public interface ScreenHandler {
    void show(String key);

    void showWithArg(String key, Object arg);

    Scene createScene(String key, Object arg);
}
