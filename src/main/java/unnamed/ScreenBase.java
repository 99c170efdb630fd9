/*
 * Wraps one AssetManager for a screen. show() queues the general atlas, and the path helpers turn
 * a bare name into an asset path under "atlas/" or "sounds/". getAtlas loads an atlas
 * synchronously when it is missing, so region lookups work even before the asset queue has been
 * updated. Sounds, by contrast, must already be loaded: the subclass loads them.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The game's resource store: an asset manager that show() fills with the general atlas (the
 * subclass adds its sounds), and lookups of regions, atlases, sounds and files by name.
 */
public abstract class ScreenBase<G> {
    public static final String GENERAL_ATLAS = "general";

    public final G game;
    public final AssetManager assetManager = new AssetManager();

    public ScreenBase(G game) {
        this.game = game;
    }

    public void show() {
        // load only queues the atlas; it is not available until the manager is updated or getAtlas
        // forces it.
        assetManager.load(atlasPath(GENERAL_ATLAS), TextureAtlas.class);
    }

    public String soundPath(String name) {
        // For example, "click" becomes "sounds/click.wav".
        return "sounds/" + name + ".wav";
    }

    public String atlasPath(String name) {
        return "atlas/" + name + ".atlas";
    }

    public TextureAtlas getAtlas(String name) {
        String path = atlasPath(name);
        // A missing atlas is loaded at once, and the call blocks until it is ready, so the first
        // lookup may stall a frame.
        if (!assetManager.isLoaded(path)) {
            assetManager.load(path, TextureAtlas.class);
            assetManager.finishLoadingAsset(path);
        }
        return assetManager.get(path, TextureAtlas.class);
    }

    /**
     * A region of the general atlas, or null when it has none of that name.
     */
    public TextureRegion getTextureRegion(String name) {
        return getAtlas(GENERAL_ATLAS).findRegion(name);
    }

    /**
     * Same as getTextureRegion, under another name.
     */
    public TextureRegion getRegion(String name) {
        return getTextureRegion(name);
    }

    public TextureRegion get(String name) {
        return getTextureRegion(name);
    }

    public Sound getSound(String name) {
        // AssetManager.get throws when the sound was never loaded, since nothing here loads it.
        return assetManager.get(soundPath(name), Sound.class);
    }

    public FileHandle getHandle(String path) {
        // Internal files are read-only and live in the app's packaged assets.
        return Gdx.files.internal(path);
    }

    public FileHandle getBundleFile() {
        return Gdx.files.internal("i18n/bundle");
    }
}
