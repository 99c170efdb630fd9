package unnamed;

/** Made by {@link UrlOpener}, which keeps nothing of it: it holds no state and does no work. */
public class UiDispatcher {
}
