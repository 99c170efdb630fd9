package unnamed;

public final class LaterClickAction extends LambdaBase implements Callback {

    public final RateDialog dialog;

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the callback on every click, so replacing onRateLater after setup is honored.
     */
    public final void onClick() {
        Callback<UnitValue> laterAction = dialog.getOnRateLater();
        laterAction.invoke();
    }

    public LaterClickAction(RateDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
