package unnamed;

/**
 * Default that does nothing, so a never click works before any real callback is set.
 */
public final class DefaultNeverAction extends LambdaBase implements Callback {

    public static final DefaultNeverAction INSTANCE = new DefaultNeverAction();

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }

    public final void onClick() {
    }

    public DefaultNeverAction() {
        super(0);
    }
}
