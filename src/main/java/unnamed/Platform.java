/*
 * Gives the rest of the program one view of its host platform, covering logging, input, files,
 * networking, shutdown and posting work to run later. getType reports which of the enumerated
 * hosts is in use.
 */
package unnamed;

import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.files.FileHandle;

public interface Platform {

    /**
     * The kinds of host getType can report.
     */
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

    void setInputProcessor(InputProcessor processor);

    void setSwapInterval(int interval);

    FileHandle getFileHandle(String path);

    void addInputProcessor(InputProcessor defaultProcessor);

    Net getNet();

    FileAccess getFiles();

    void postRunnable(Runnable runnable);

}
