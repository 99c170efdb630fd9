package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function, as the widget builders take it.
 */
public interface UnaryFunction extends Function1 {
}
