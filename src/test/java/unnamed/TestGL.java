/*
 * Stands in for the libGDX GL with a proxy that records every call and gives fixed answers.
 * install() creates one and points both Gdx.gl and Gdx.gl20 at it; tests then read back the
 * recorded calls with calls(name). Recording and lookup both synchronize on the instance.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A recording GL20 for tests: fresh ids for new objects, success for shader and program status,
 * 1024 for integer queries, zero/false/null/"" otherwise.
 */
public final class TestGL {
    /** One recorded call. */
    public static final class Call {
        public final String name;
        public final Object[] args;

        Call(String name, Object[] args) {
            this.name = name;
            this.args = args;
        }
    }

    public final List<Call> calls = new ArrayList<>();
    public final GL20 gl;
    private int nextId = 1;

    private TestGL() {
        // Every GL20 method goes to answer on this instance.
        gl = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class}, this::answer);
    }

    /** Starts a headless libGDX application, once per JVM. */
    public static void headless() {
        try {
            GameHarness.application();
        } catch (Exception e) {
            // Wraps the checked startup failure so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    /** Sets Gdx.gl and Gdx.gl20 to a new recording GL. */
    public static TestGL install() {
        TestGL testGL = new TestGL();
        // Both fields are set because code may reach GL through either one.
        Gdx.gl = testGL.gl;
        Gdx.gl20 = testGL.gl;
        return testGL;
    }

    /** The recorded calls of the named GL method, in order. */
    public synchronized List<Call> calls(String name) {
        List<Call> found = new ArrayList<>();
        for (Call call : calls) if (call.name.equals(name)) found.add(call);
        return found;
    }

    private synchronized Object answer(Object proxy, Method method, Object[] args) throws Exception {
        String name = method.getName();
        if (method.getDeclaringClass() == Object.class) {
            // equals compares proxy identity; hashCode and toString run on this TestGL itself
            // through reflection.
            return name.equals("equals") ? proxy == args[0] : method.invoke(this, args);
        }
        // No-argument calls arrive with null args; they are stored as an empty array so a Call's
        // args is never null.
        calls.add(new Call(name, args == null ? new Object[0] : args));
        switch (name) {
            case "glGenBuffer": case "glCreateShader": case "glCreateProgram": case "glGenTexture":
                // One counter starting at 1 serves buffers, shaders, programs and textures, so no
                // two objects share an id and none gets 0.
                return nextId++;
            // Writes 1 into the result buffer, so every compile and link status query reports
            // success.
            case "glGetShaderiv": case "glGetProgramiv":
                ((IntBuffer) args[2]).put(0, 1);
                return null;
            // Every integer query gets 1024, for example a maximum texture size.
            case "glGetIntegerv":
                ((IntBuffer) args[1]).put(0, 1024);
                return null;
            default:
                // Other methods get the zero value of their return type, with an empty string for
                // String results.
                Class<?> type = method.getReturnType();
                return type == int.class ? (Object) 0 : type == boolean.class ? (Object) false
                    : type == float.class ? (Object) 0f : type == String.class ? "" : null;
        }
    }
}
