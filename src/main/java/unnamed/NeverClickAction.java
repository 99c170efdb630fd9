package unnamed;

public final class NeverClickAction extends LambdaBase implements Callback {

    public final RateDialog dialog;

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the callback on every click, so replacing onRateNever after setup is honored.
     */
    public final void onClick() {
        Callback<UnitValue> neverAction = dialog.getOnRateNever();
        neverAction.invoke();
    }

    public NeverClickAction(RateDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
