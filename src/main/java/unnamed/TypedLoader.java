package unnamed;

public class TypedLoader
    extends AssetLoaderBase<GameSound, TypedLoader.Params> {
    public static class Params extends AsyncLoader<GameSound> {
    }

    public GameSound pending;

    public TypedLoader(FileResolver resolver) {
        super(resolver);
    }

    @Override
    public void prepare(
        AssetManager manager,
        String fs,
        AssetHandle file,
        Params param
    ) {
        // The result waits in pending until takeResult, so one instance handles one asset at a
        // time.
        this.pending = Gdx.audio.a(file);
    }

    @Override
    public GameSound takeResult(
        AssetManager manager,
        String fs,
        AssetHandle file,
        Params param
    ) {
        final GameSound result = this.pending;
        // Cleared after handing out so the loader keeps no reference to the sound.
        this.pending = null;
        return result;
    }

    @Override
    public Future<LoadedAsset> newDependencies(
        String fs, AssetHandle hande, Params param
    ) {
        // This loader declares no dependencies.
        return null;
    }
}
