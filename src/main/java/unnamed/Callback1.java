package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback; the widget builders call it as a function.
 */
public interface Callback1<A, R> extends Function1<A, R> {
    R run(A argument);

    @Override
    default R invoke(A argument) {
        return run(argument);
    }
}
