package unnamed;

/**
 * Backend services: platform type, logging, shutdown, input, swap interval, files, network and
 * posting runnables.
 */
public interface Platform {

    enum PlatformType {
        Android, Desktop, HeadlessDesktop, Applet, WebGL, iOS
    }

    PlatformType getType();

    void logInfo(String tag, String message);

    void logError(String tag, String message, Throwable exception);

    void logWarning(String tag, String message, Throwable exception);

    void logDebug(String tag, String message);

    void logMessage(String tag, String message);

    void shutdown();

    void setInputProcessor(InputHandler processor);

    void setSwapInterval(int interval);

    FileRef getFileHandle(String path);

    void addInputProcessor(InputHandler defaultProcessor);

    Network getNet();

    FileAccess getFiles();

    void postRunnable(Runnable runnable);

}
