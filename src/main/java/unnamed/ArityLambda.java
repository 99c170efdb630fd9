package unnamed;

/**
 * Kotlin's lambda base, under the name the settings classes extend.
 */
public abstract class ArityLambda extends LambdaBase {
    public ArityLambda(int arity) {
        super(arity);
    }
}
