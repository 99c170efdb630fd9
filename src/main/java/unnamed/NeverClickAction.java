/*
 * Click handler that fetches the dialog's onRateNever at click time, so a callback set after the
 * button is built still runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class NeverClickAction extends Lambda implements Callback {

    public final RateDialog dialog;

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        dialog.getOnRateNever().invoke();
    }

    public NeverClickAction(RateDialog dialog) {
        super(0);
        this.dialog = dialog;
    }
}
