/*
 * Builds and drives the score panel that is laid over a GameScreen. The constructor sizes the
 * group to the viewport, parks it one viewport height below the view, and adds its title, labels,
 * icons and two buttons through setup functions whose results are stored in fields. showScore
 * fills the labels, points the share action at the shown score and tweens the panel up to y = 0.
 * playEntranceAnimation tweens it back down to -viewportHeight. The labels and icons must exist
 * before updateLabels runs, and the constructor ensures this.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.Viewport;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The window shown onto the screen of a [GameScreen] when finishing a level, containing
 * the score along with buttons to play the level again or share the score on
 * other programs.
 */
public final class ScoreScreen extends ScreenGroup<GameInstance> {
    /**
     * Set by updateLabels and null until a score has been shown; showPanel checks for that null.
     */
    public ScoreResult finalScore;

    /**
     * Runs when the once-more button is clicked; does nothing until it is set.
     */
    public Callback<Unit> onceMoreAction = NoOpOnceMoreAction.INSTANCE;

    /**
     * This field and the image fields below are filled by the static setters while the constructor
     * builds the children. Reading one before then throws through the uninitialized-property
     * check.
     */
    public TextLabel pointsLabel;


    public TextLabel timeLabel;

    public RegionImage timerIcon;

    public RegionImage starIcon;
    public RegionImage bestTimeIcon;
    public RegionImage fantasticTitle;
    public RegionImage onceMoreButton;
    public RegionImage shareButton;

    public final Callback<Unit> getOnceMoreAction() {
        return onceMoreAction;
    }

    public final Callback<Unit> getShareAction() {
        return shareAction;
    }

    /**
     * Runs when the share button is clicked; [showScore] sets it to share the shown score.
     */
    public Callback<Unit> shareAction;
    public float viewportHeight;

    public final void playEntranceAnimation() {

        // Slides the panel over 0.5 s with Quad.OUT easing to y = -viewportHeight, the same
        // off-view position the constructor sets. The tween runs as an action on the owning
        // screen.
        this.getScreen().addAction(Tween.to(this, ActorAccessor.Y, 0.5F).target(-this.viewportHeight).ease(Quad.OUT));

    }

    public final void updateLayout(Viewport viewport) {
        Intrinsics.checkNotNullParameter(viewport, "viewport");
        // Compares against the old height before it is replaced, so a hidden panel is moved to the
        // new hidden position. With y = -720 and a new world height of 800, y becomes -800. A
        // shown panel, or one in the middle of a tween, keeps its y.
        boolean wasHidden = this.getY() == -this.viewportHeight;
        this.viewportHeight = viewport.getWorldHeight();
        if (wasHidden) {
            this.setY(-this.viewportHeight);
        }

    }

    public final void updateLabels(ScoreResult newScore) {
        TextLabel label = this.timeLabel;

        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeLabel");
            label = null;
        }

        label.setText(newScore.getTimeText());
        label = this.pointsLabel;
        if (label == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pointsLabel");
            label = null;
        }

        // A score of 12 points reads "+12 points".
        label.setText("+" + newScore.getPoints() + " points");
        // Stored so the share action and showPanel can use this score later.
        this.finalScore = newScore;
        Actor icon = this.bestTimeIcon;
        if (icon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bestTimeIcon");
        }

        // The icon shows only when this run's duration is exactly equal to the high-score time
        // stored under the level's key.
        icon.setVisible(newScore.getDuration() == BalanceDatabase.INSTANCE.getHighscore().get().getTime(newScore.getLevel().getKey()));
    }


    /**
     * The click action reads this field on every click, so the new action applies at once.
     */
    public final void setOnceMoreAction(Callback<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        this.onceMoreAction = action;
    }

    /**
     * These static setters let the constructor's child-building code store each actor it creates.
     */
    public static void setFantasticTitle(ScoreScreen $this, RegionImage image) {
        $this.fantasticTitle = image;
    }

    public static void setTimeLabel(ScoreScreen $this, TextLabel label) {
        $this.timeLabel = label;
    }

    public static void setTimerIcon(ScoreScreen $this, RegionImage image) {
        $this.timerIcon = image;
    }

    public static void setBestTimeIcon(ScoreScreen $this, RegionImage image) {
        $this.bestTimeIcon = image;
    }

    public static void setStarIcon(ScoreScreen $this, RegionImage image) {
        $this.starIcon = image;
    }

    public static void setPointsLabel(ScoreScreen $this, TextLabel label) {
        $this.pointsLabel = label;
    }

    public static void setOnceMoreButton(ScoreScreen $this, RegionImage image) {
        $this.onceMoreButton = image;
    }

    public static void setShareButton(ScoreScreen $this, RegionImage image) {
        $this.shareButton = image;
    }

    public final void showScore(ScoreResult newScore, float duration) {
        Intrinsics.checkNotNullParameter(newScore, "newScore");
        // updateLabels runs first, so finalScore is set before any share click can read it.
        this.updateLabels(newScore);
         // The share callback reads finalScore when it is clicked, not when it is created, so it
         // shares the score from the latest updateLabels call.
         final class ShareScoreAction extends Lambda implements Callback {
             public ShareScoreAction() {
               super(0);
             }

             @Override
             public Object invoke() {
                share();
                return Unit.INSTANCE;
             }

             public final void share() {
                // Fetches the share sink from the game on each click and hands it the message
                // built from the score.
                ShareSink sink = getScreen().getGame().getShareSink();
                ScoreResult score = finalScore;
                if (score == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("finalScore");
                    score = null;
                }
                sink.share(ShareText.INSTANCE.buildShareMessage(score));
             }
        };

        this.shareAction = new ShareScoreAction();
        // Tweens the panel from its current y to 0 over the given duration with Quad.IN easing.
        this.getScreen().addAction(Tween.to(this, ActorAccessor.Y, duration).target(0.0F).ease(Quad.IN));
    }

    /**
     * Slides the panel in with the last score shown, as the debug key asks; before any score there
     * is nothing to show.
     */
    public final void showPanel() {
        if (finalScore == null) return;
        // Mask 3 turns on both defaults, so the null score and 0.0F passed here are replaced by
        // finalScore and 0.5 s.
        showScoreWithDefaults(this, null, 0.0F, 3, null);
    }

    /**
     * Fills in defaults by bit mask before calling showScore. Bit 1 takes finalScore, which must
     * already be set, and bit 2 uses 0.5 s. Mask 2 keeps the given score and uses 0.5 s.
     */
    public static void showScoreWithDefaults(ScoreScreen screen, ScoreResult score, float duration, int mask, Object marker) {

        if ((mask & 1) != 0) {
            score = screen.finalScore;
            if (score == null) {
                Intrinsics.throwUninitializedPropertyAccessException("finalScore");
                score = null;
            }
        }

        if ((mask & 2) != 0) {
            duration = 0.5F;
        }

        screen.showScore(score, duration);
    }


    public ScoreScreen(GameScreen screen) {
        super(screen);
        // Sharing does nothing until showScore installs the real action.
        this.shareAction = NoOpShareAction.INSTANCE;
        this.viewportHeight = BaseGame.viewportHeight;
        Intrinsics.checkNotNullParameter(screen, "screen");
        // The group ignores touches itself but passes them to its children, such as the two
        // buttons.
        this.setTouchable(Touchable.childrenOnly);
        // Covers the whole viewport, starting one viewport height below the view.
        this.setBounds(0.0F, -this.viewportHeight, BaseGame.viewportWidth, BaseGame.viewportHeight);

        final class ChildrenSetup extends Lambda implements Function1 {

            @Override
            public Object invoke(Object group) {
                configureChildren((GroupBuilder) group);
                return Unit.INSTANCE;
            }

            /**
             * Adds the children in this order, which is also their draw order in the inner group.
             * Each setup positions its actor, and the returned actor is stored in the matching
             * field.
             */
            public final void configureChildren(unnamed.GroupBuilder $this$addInnerGroup) {
                Intrinsics.checkNotNullParameter($this$addInnerGroup, "$this$addInnerGroup");

                unnamed.ScoreScreen.setFantasticTitle(
                        ScoreScreen.this,
                        $this$addInnerGroup.addImage(
                                new FantasticTitleSetup(
                                        ScoreScreen.this
                                )));

                unnamed.ScoreScreen.setTimeLabel(
                        ScoreScreen.this,
                        $this$addInnerGroup.addLabel(
                                new TimeLabelSetup(
                                        screen
                                )));

                unnamed.ScoreScreen.setBestTimeIcon(
                        ScoreScreen.this,
                        $this$addInnerGroup.addImage(
                                new BestTimeIconSetup(
                                        ScoreScreen.this
                                )));

                unnamed.ScoreScreen.setTimerIcon(
                        ScoreScreen.this,
                        $this$addInnerGroup.addImage(
                                new TimerIconSetup(
                                        ScoreScreen.this
                                )));

                unnamed.ScoreScreen.setPointsLabel(
                        ScoreScreen.this,
                        $this$addInnerGroup.addLabel(
                                new PointsLabelSetup(
                                        screen
                                )));

                unnamed.ScoreScreen.setStarIcon(
                        ScoreScreen.this, $this$addInnerGroup.addImage(
                        new StarIconSetup(
                                ScoreScreen.this)));

                unnamed.ScoreScreen.setOnceMoreButton(
                        ScoreScreen.this,
                        $this$addInnerGroup.addImage(
                                new OnceMoreButtonSetup(
                                        ScoreScreen.this,
                                        screen
                                )));

                unnamed.ScoreScreen.setShareButton(
                        ScoreScreen.this,
                        $this$addInnerGroup.addImage(
                                new ShareButtonSetup(
                                        ScoreScreen.this,
                                        screen
                                )));
            }

            public ChildrenSetup() {
                super(1);
            }
        };

        // Builds all the children inside one inner group of this panel.
        GroupBuilder.addInnerGroup(this, new ChildrenSetup());
    }
}
