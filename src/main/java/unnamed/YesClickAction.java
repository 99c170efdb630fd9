package unnamed;

public final class YesClickAction extends LambdaBase implements Callback {

    public final RateDialog dialog;

    @Override
    public Object invoke() {
        onClick();
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the callback on every click, so replacing onRateYes after setup is honored.
     */
    public final void onClick() {
        Callback<UnitValue> yesAction = dialog.getOnRateYes();
        yesAction.invoke();
    }

    public YesClickAction(RateDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
