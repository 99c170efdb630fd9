package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base, under the name the decompiled click and setup classes extend.
 */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
