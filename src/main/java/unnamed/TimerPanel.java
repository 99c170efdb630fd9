/*
 * A 200 by 80 panel that shows a timer icon next to a formatted time. The constructor builds an
 * inner group that creates the icon first and then the label, whose sizing reads the icon.
 * updateTime stores milliseconds in a shared Date and writes the formatted text to the label.
 * setTimerBest switches the icon's texture between the timer_best and timer regions. Both calls
 * need timeIcon and timeLabel, which are filled in by the constructor.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Date;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerPanel extends Panel<Game> {
    /**
     * A single Date is reused across updates; it starts at 0 and then holds the last value passed
     * to updateTime, which formatTime reads.
     */
    public final Date date = new Date(0);
    /**
     * Assigned by the inner group builder during construction and null before that; setTimerBest,
     * updateTime and TimeLabelConfig throw an uninitialized-property exception if they read it
     * while it is null.
     */
    public RegionImage timeIcon;
    public Label timeLabel;

    static {
        new Companion(null);
    }

    public TimerPanel(Screen<Game> screen) {
        super(screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
        setBounds(0f, 0f, 200f, 80f);
        // Fills the inner group with the timer icon and the time label
        final class InnerGroupConfig extends Lambda implements Function1 {
            public InnerGroupConfig() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                buildGroup((GroupBuilder) object);
                return Unit.INSTANCE;
            }

            public final void buildGroup(GroupBuilder addInnerGroup) {
                Intrinsics.checkNotNullParameter(addInnerGroup, "$this$addInnerGroup");
                // The icon is created before the label because TimeLabelConfig reads the icon's
                // width.
                timeIcon = addInnerGroup.texture(new TimerTextureConfig(TimerPanel.this));
                timeLabel = addInnerGroup.label(new TimeLabelConfig(screen, TimerPanel.this));
            }
        }
        GroupBuilder.addInnerGroup(this, new InnerGroupConfig());
    }

    /**
     * These static accessors let the separate config classes reach this panel's resources and
     * fields.
     */
    public static final GameEventScreen getResources(TimerPanel timerPanel) {
        return timerPanel.getResources();
    }

    public static final RegionImage getTimeIcon(TimerPanel timerPanel) {
        return timerPanel.timeIcon;
    }

    public static final void setTimeIcon(TimerPanel timerPanel, RegionImage regionImage) {
        timerPanel.timeIcon = regionImage;
    }

    public static final void setTimeLabel(TimerPanel timerPanel, Label label) {
        timerPanel.timeLabel = label;
    }

    public final String formatTime() {
        return ShareText.INSTANCE.formatTime(date);
    }

    /**
     * Uses the timer_best region when true and otherwise the plain timer region, which is the same
     * region TimerTextureConfig sets at first.
     */
    public final void setTimerBest(boolean timerBest) {
        if (timerBest) {
            RegionImage regionImage = timeIcon;
            if (regionImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeIcon");
                regionImage = null;
            }
            TextureRegion textureRegion = getResources().getTextureRegion("timer_best");
            Intrinsics.checkNotNullExpressionValue(textureRegion, "resources.getTextureRegion(\"timer_best\")");
            regionImage.setRegion(textureRegion);
        } else {
            RegionImage regionImage = timeIcon;
            if (regionImage == null) {
                Intrinsics.throwUninitializedPropertyAccessException("timeIcon");
                regionImage = null;
            }
            TextureRegion textureRegion = getResources().getTextureRegion("timer");
            Intrinsics.checkNotNullExpressionValue(textureRegion, "resources.getTextureRegion(\"timer\")");
            regionImage.setRegion(textureRegion);
        }
    }

    /**
     * e.g. updateTime(65000) sets the date to 65 seconds after the epoch, and the label shows that
     * instant as ShareText formats it.
     */
    public final void updateTime(long millis) {
        date.setTime(millis);
        Label label = timeLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeLabel");
            label = null;
        }
        label.setText(formatTime());
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultArgsMarker) {
            this();
        }
    }
}
