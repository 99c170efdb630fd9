/*
 * A settings layer with a gear icon that, when clicked, fans out a music toggle and a vibrate
 * toggle and then folds them back. The constructor adds the gear first and copies its position
 * into a shared holder, then adds the two toggles, whose setup callbacks read that position and
 * register an ActorView in items. Opening or closing adds one tween timeline per ActorView to the
 * layer's tween manager. Opening also schedules hideAction, which closes the layer after three
 * seconds unless a toggle restarts the timer.
 */
package unnamed;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Timer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import java.util.ArrayList;
import java.util.List;
import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Back;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;

public final class SettingsScreen extends BaseLayer<GameApp> {

    /**
     * Null until the group setup assigns it, and the toggle setups read it, so it has to be
     * assigned before the toggles are added.
     */
    public RegionImage gearIcon;
    public ToggleIcon musicToggle;
    public ToggleIcon vibrateToggle;
    /**
     * One entry per toggle, each added by that toggle's setup callback; the open and close methods
     * walk this list.
     */
    public final List<ActorView> items = new ArrayList();
    /**
     * Only records the state; what is on screen follows from the tweens applyOpen starts.
     */
    public boolean open;
    /**
     * One task instance is reused across schedules; when it runs, it closes the layer.
     */
    public final Timer.Task hideAction = new Timer.Task() {
        @Override
        public void run() {
            SettingsScreen.setOpen(SettingsScreen.this, false);
        }
    };

    public SettingsScreen(final GameScreen<GameApp> screen) {
        super(screen);
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The layer ignores touches itself and passes them only to its children, such as the gear.
        setTouchable(Touchable.childrenOnly);

        // Filled right after the gear is added and before the toggles are created; the toggle
        // setups take its element as their closed position.
        final Ref.ObjectRef<Vector2> gearPosition = new Ref.ObjectRef<Vector2>();
        final class GroupSetup extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                configure((GroupBuilder) value);
                return Unit.INSTANCE;
            }

            public final void configure(GroupBuilder $this$addInnerGroup) {
                Intrinsics.checkNotNullParameter($this$addInnerGroup, "$this$addInnerGroup");
                SettingsScreen.setGearIcon(SettingsScreen.this, $this$addInnerGroup.addImage(new GearIconSetup(SettingsScreen.this, screen)));
                RegionImage region = SettingsScreen.getGearIcon(SettingsScreen.this);
                if (region == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
                    region = null;
                }
                // Captures the gear's x and y as a new Vector2.
                gearPosition.element = SettingsScreen.getPositionOf(SettingsScreen.this, region);

                SettingsScreen.setMusicToggle(
                    SettingsScreen.this,
                    $this$addInnerGroup.addToggleActor(
                        new ToggleIcon(screen, "music_on_icon", "music_off_icon"),
                        new MusicActorSetup(gearPosition, SettingsScreen.this, screen)
                    )
                );

                SettingsScreen.setVibrateToggle(
                    SettingsScreen.this,
                    $this$addInnerGroup.addToggleActor(
                        new ToggleIcon(screen, "vibrate_on_icon", "vibrate_off_icon"),
                        new VibrateActorSetup(gearPosition, SettingsScreen.this)
                    )
                );

                Actor icon = SettingsScreen.getGearIcon(SettingsScreen.this);
                if (icon == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("gearIcon");
                    icon = null;
                }
                // Puts the gear above the toggles added after it, since they start at its
                // position.
                icon.setZIndex(10);
            }

            public GroupSetup() {
                super(1);
            }
        }
        GroupBuilder.addInnerGroup(this, new GroupSetup());
        // The layer starts closed: close timelines are added for every item and any pending hide
        // is cancelled.
        applyOpen(false);
    }

    /**
     * These static helpers give the separate setup and handler classes access to the layer's
     * fields and methods.
     */
    public static final RegionImage getGearIcon(SettingsScreen layer) {
        return layer.gearIcon;
    }

    public static final Vector2 getPositionOf(SettingsScreen layer, Actor actor) {
        return layer.positionOf(actor);
    }

    public static final GameEventScreen getResources(SettingsScreen layer) {
        return layer.getAssets();
    }

    public static final List getItems(SettingsScreen layer) {
        return layer.items;
    }

    public static final boolean isOpen(SettingsScreen layer) {
        return layer.open;
    }

    public static final void setGearIcon(SettingsScreen layer, RegionImage icon) {
        layer.gearIcon = icon;
    }

    public static final void setMusicToggle(SettingsScreen layer, ToggleIcon toggle) {
        layer.musicToggle = toggle;
    }

    public static final void setOpen(SettingsScreen layer, boolean value) {
        layer.applyOpen(value);
    }

    public static final void setVibrateToggle(SettingsScreen layer, ToggleIcon toggle) {
        layer.vibrateToggle = toggle;
    }

    public static final void refreshHide(SettingsScreen layer) {
        layer.scheduleHide();
    }

    /**
     * Adds one closing timeline per item to the tween manager; with an empty list nothing is
     * animated.
     */
    public final void moveToClosed() {
        for (ActorView it : items) {
            getTweenManager().add(it.closeAnimation());
        }
    }

    public final Vector2 positionOf(Actor actor) {
        return new Vector2(actor.getX(), actor.getY());
    }

    public final void moveToOpen() {
        for (ActorView it : items) {
            getTweenManager().add(it.openAnimation());
        }
    }

    /**
     * Opening while already open restarts the three-second timer; closing cancels it so a pending
     * run does not fire after a manual close.
     */
    public final void applyOpen(boolean value) {
        if (value) {
            moveToOpen();
            scheduleHide();
        } else {
            moveToClosed();
            hideAction.cancel();
        }
        open = value;
    }

    public final void scheduleHide() {
        // Cancelling first keeps only one pending run and restarts the delay: opening at t = 0 and
        // toggling at t = 2 closes at t = 5, not t = 3.
        hideAction.cancel();
        Timer.schedule(hideAction, 3.0f);
    }

    static {
        // Creates the companion instance; the result is not kept
        new Companion(null);
    }

    /**
     * Pairs a toggle actor with its open and closed positions and builds the timelines that move
     * it between them; equals and hashCode compare all three fields.
     */
    public static final class ActorView {
        public final Actor actor;
        public final Vector2 openPosition;
        public final Vector2 closedPosition;

        public ActorView(Actor actor, Vector2 openPosition, Vector2 closedPosition) {
            super();
            Intrinsics.checkNotNullParameter(actor, "actor");
            Intrinsics.checkNotNullParameter(openPosition, "openPosition");
            Intrinsics.checkNotNullParameter(closedPosition, "closedPosition");
            this.actor = actor;
            this.openPosition = openPosition;
            this.closedPosition = closedPosition;
        }

        /**
         * Closing sends the actor back to its closed position, fully transparent and at scale
         * zero, with Back.IN easing on the movement.
         */
        public final Timeline closeAnimation() {
            TweenEquation easing = Back.IN;
            Intrinsics.checkNotNullExpressionValue(easing, "IN");
            return buildAnimation(closedPosition, 0f, 0f, easing);
        }

        /**
         * Opening sends the actor to openPosition, fully opaque and at full size, with Back.OUT
         * easing on the movement.
         */
        public final Timeline openAnimation() {
            TweenEquation easing = Back.OUT;
            Intrinsics.checkNotNullExpressionValue(easing, "OUT");
            return buildAnimation(openPosition, 1f, 1f, easing);
        }

        // Runs three tweens on the actor in parallel
        public final Timeline buildAnimation(Vector2 position, float alpha, float scale, TweenEquation interpolation) {
            // All three tweens last 0.5 seconds, and only the position tween gets the easing
            // passed in.
            Timeline animation = Timeline.createParallel()
                    .push(Tween.to(this.actor, ActorAccessor.POSITION, 0.5f).target(position.x, position.y).ease(interpolation))
                    .push(Tween.to(this.actor, ActorAccessor.ALPHA, 0.5f).target(alpha))
                    .push(Tween.to(this.actor, ActorAccessor.SCALE, 0.5f).target(scale));

            Intrinsics.checkNotNullExpressionValue(animation, "createParallel()\n       \u2026le)\n                    )");
            return animation;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActorView)) {
                return false;
            }

            ActorView ActorView = (ActorView) other;
            if (!Intrinsics.areEqual(this.actor, ActorView.actor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.openPosition, ActorView.openPosition)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.closedPosition, ActorView.closedPosition);
            }
        }

        @Override
        public int hashCode() {
            int result = this.actor.hashCode();
            result = 31 * result + this.openPosition.hashCode();
            return 31 * result + this.closedPosition.hashCode();
        }

        @Override
        public String toString() {
            return "View(actor=" + this.actor + ", openPosition=" + this.openPosition + ", closedPosition=" + this.closedPosition + ')';
        }
    }

    /**
     * Holds no state; the static block creates one instance and discards it.
     */
    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
