package unnamed;

/** Opens a URL outside the game. */
public interface Opener {

    /** Returns true when something can open the URL. */
    boolean openUrl(String url);
}
