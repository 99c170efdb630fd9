/*
 * A popup dialog that asks for a rating, with yes, later and never images whose clicks run three
 * replaceable callbacks. The callbacks start as shared no-op singletons. Click actions read them
 * through the getters at click time, so the setters work even after construction. The constructor
 * adds one inner group whose initializer builds the images in a fixed order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateDialog extends PopupDialog  {

    public Callback<Unit> onRateYes = DefaultYesAction.INSTANCE;

    public Callback<Unit> onRateLater = DefaultLaterAction.INSTANCE;

    public Callback<Unit> onRateNever = DefaultNeverAction.INSTANCE;


    public final Callback<Unit> getOnRateYes() {
        return this.onRateYes;
    }

    public final  void setOnRateYes(Callback<Unit> action) {
        this.onRateYes = action;
    }

    public final Callback<Unit> getOnRateLater() {
        return this.onRateLater;
    }

    public final  void setOnRateLater(Callback<Unit> action) {
        this.onRateLater = action;
    }

    public final Callback<Unit> getOnRateNever() {
        return this.onRateNever;
    }

    public final  void setOnRateNever(Callback<Unit> action) {
        this.onRateNever = action;
    }

    public RateDialog(final UiScreen<GameInstance> screen) {
        super(screen);

        GroupBuilder.addInnerGroup(this, new RateButtonsInitializer(screen));
    }

    final class RateButtonsInitializer extends Lambda implements Function1 {

        private final UiScreen<GameInstance> screen;

        @Override
        public Object invoke(Object o) {
            addInnerGroup((GroupBuilder) o);
            return Unit.INSTANCE;
        }

        void addInnerGroup(GroupBuilder group) {
            // Order matters. The popup comes first because all three buttons are placed below it,
            // and the later button comes before yes and never because both are placed beside it.
            RegionImage popup = group
                    .texture(new PopupInitializer(RateDialog.this));
            RegionImage laterButton = group
                    .texture(new LaterButtonInitializer(RateDialog.this, popup, screen));
            group
                    .texture(new YesButtonInitializer(RateDialog.this, laterButton, popup, screen));
            group
                    .texture(new NeverButtonInitializer(RateDialog.this, laterButton, popup, screen));
        }

        public RateButtonsInitializer(UiScreen<GameInstance> screen) {
            // Arity 1, because invoke takes the GroupBuilder.
            super(1);
            this.screen = screen;
        }

    }
}
