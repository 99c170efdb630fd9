package unnamed;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ClassInstanceProvider<T> extends ObjectPool<T> {

    public final ConstructorRef creator;

    // Fails at construction when no no-arg constructor is found, so newInstance never runs with a
    // null creator.
    public ClassInstanceProvider(Class<T> type, int min, int max) {
        super(min, max);
        creator = findCreator(type);

        if (creator == null) {
            throw new RuntimeException("Class cannot be created (missing no-arg constructor): " + type.getName());
        }
    }

    @Override
    public T newInstance() {
        try {
            return ((T) creator.construct(null));
        }
        catch (Exception e) {
            throw new FrameworkException("Unable to create new instance: " + creator.getDeclaringClass().getName(), e);
        }
    }

    // Tries the public no-arg constructor first, then a declared one made accessible; returns null
    // if neither exists.
    public final ConstructorRef findCreator(Class<T> type) {
        try {
            return Reflection.getConstructor(type, null);
        }
        catch (Exception ignored) {}

        // Fall back to a declared constructor made accessible
        try {
            ConstructorRef constructor = Reflection.getDeclaredConstructor(type, null);
            constructor.setAccessible(true);

            return constructor;
        }
        catch (ReflectException ex) {
            return null;
        }
    }

}
