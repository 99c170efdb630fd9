package unnamed;

/**
 * Default that does nothing, so a yes click works before any real callback is set.
 */
public final class DefaultYesAction extends LambdaBase implements Callback {

    public static final DefaultYesAction INSTANCE = new DefaultYesAction();

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }

    public final void onClick() {
    }

    public DefaultYesAction() {
        super(0);
    }
}
