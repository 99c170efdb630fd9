/*
 * A libGDX Pool whose new objects are built by reflection through a no-arg constructor that is
 * looked up once, when the pool is created. findCreator tries the public no-arg constructor first
 * and then a declared one that it makes accessible. newObject then calls that constructor every
 * time the pool needs a fresh instance.
 */
package unnamed;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.Pool;
import com.badlogic.gdx.utils.reflect.ClassReflection;
import com.badlogic.gdx.utils.reflect.Constructor;
import com.badlogic.gdx.utils.reflect.ReflectionException;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ClassInstanceProvider<T> extends Pool<T> {

    // Set once in the constructor and reused by every newObject call.
    public final Constructor creator;

    // Fails at construction when no no-arg constructor is found, so newObject never runs with a
    // null creator.
    public ClassInstanceProvider(Class<T> type, int min, int max) {
        super(min, max);
        creator = findCreator(type);

        if (creator == null) {
            throw new RuntimeException("Class cannot be created (missing no-arg constructor): " + type.getName());
        }
    }

    @Override
    public T newObject() {
        try {
            // A null argument array calls the no-arg constructor; any reflection failure is
            // rethrown as a GdxRuntimeException that names the class.
            return ((T) creator.newInstance((Object[]) null));
        }
        catch (Exception e) {
            throw new GdxRuntimeException("Unable to create new instance: " + creator.getDeclaringClass().getName(), e);
        }
    }

    public final Constructor findCreator(Class<T> type) {
        try {
            // Any failure here is swallowed so that the declared-constructor lookup below gets its
            // turn.
            return ClassReflection.getConstructor(type, (Class[]) null);
        }
        catch (Exception ignored) {}

        // Fall back to a declared constructor made accessible
        try {
            Constructor constructor = ClassReflection.getDeclaredConstructor(type, (Class[]) null);
            constructor.setAccessible(true);

            return constructor;
        }
        catch (ReflectionException ex) {
            // Returning null is what makes the constructor throw.
            return null;
        }
    }

}
