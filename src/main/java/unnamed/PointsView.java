/*
 * Shows the player's total points with a star before them, plus a "+N" label for points earned in
 * the game. animatePointsTo runs a tween through PointsAccessor that raises the shown total while
 * shrinking the game points by the same amount. On completion, the total is reloaded from
 * UserData, the game points label is zeroed and hidden, and the start fields are cleared. The view
 * and the accessor share points, gamePoints and the three anim fields.
 */
package unnamed;

import kotlin.Unit;
import com.zentario.balanceit.data.UserData;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Cubic;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

public final class PointsView extends WidgetGroup {
    public int points;
    public int gamePoints;
    public TextLabel gamePointsLabel;
    public TextLabel currentPointsLabel;
    public RegionImage starIcon;
    public final GameScreen<GameInstance> screen;

    public float animPoints;
    public int startGamePoints;
    public int startTotal;

    static {
        new Companion();
    }

    public PointsView(GameScreen<GameInstance> screen) {
        this.screen = screen;
        setBounds(0f, 0f, 200f, 80f);

        GroupBuilder.addInnerGroup(this, addInnerGroup -> {
            GroupBuilder group = (GroupBuilder) addInnerGroup;
            // The title label is built first because the game points label's initializer reads its
            // y.
            currentPointsLabel = group.label(new TitleLabelInitializer(this));
            gamePointsLabel = group.label(new PointsLabelInitializer(this));
            starIcon = group.texture(new StarIconInitializer(this));
            return Unit.INSTANCE;
        });

        // Registers the accessor in the tween engine's static registry; each new view registers it
        // again.
        Tween.registerAccessor(PointsView.class, new PointsAccessor());
    }

    public int getPoints() {
        return points;
    }

    public int getGamePoints() {
        return gamePoints;
    }


    public void showGamePointsLabel() {
        gamePointsLabel.setVisible(true);
    }

    public void hideGamePointsLabel() {
        gamePointsLabel.setVisible(false);
    }

    public void updatePointsLabel(int points) {
        String pointsString = String.valueOf(points);
        currentPointsLabel.setText(pointsString);

        // The star sits left of the text, allowing 30 units per digit plus a 6-unit gap. For
        // "1234" at label x 166 with a 40-wide star, x = 166 - 120 - 40 - 6 = 0.
        starIcon.setX(
                currentPointsLabel.getX() - pointsString.length() * 30f
                        - starIcon.getWidth() - 6f);

        this.points = points;
    }

    public void updateGamePointsLabel(int gamePoints) {

        gamePointsLabel.setText("+" + gamePoints);
        this.gamePoints = gamePoints;
    }

    public void animatePointsTo(int targetPointsToAnimate) {
        GameScreen<GameInstance> screen = this.screen;
        // Tween type 1 runs with duration 1 and a Cubic.IN ease, ending at the current total plus
        // the given amount. The start value comes from PointsAccessor.getValues.
        Tween tween = Tween.to(this, 1, 1f)
                .target(points + targetPointsToAnimate)
                .ease(Cubic.IN);
        tween.setCallback((type, source) -> {
            // 8 marks the completed tween
            if (type == TweenCallback.COMPLETE) {
                updatePointsLabel(UserData.INSTANCE.get().getPoints());
                updateGamePointsLabel(0);
                hideGamePointsLabel();
                // Zeroing startGamePoints lets the next tween's getValues capture fresh start
                // values.
                startGamePoints = 0;
                startTotal = 0;
                animPoints = 0f;
            }
        });
        screen.startTween(tween);
    }

    /**
     * Animates the shown total while moving the game points into it.
     */
    public static final class PointsAccessor implements TweenAccessor<PointsView> {

        @Override
        public int getValues(PointsView pointsView, int tweenType, float[] returnValues) {
            // A startGamePoints of 0 marks a fresh animation, so the game points and total are
            // captured once.
            if (pointsView.startGamePoints == 0) {
                pointsView.startGamePoints = pointsView.getGamePoints();
                pointsView.startTotal = pointsView.getPoints();
                pointsView.animPoints = pointsView.getPoints();
            }

            returnValues[0] = pointsView.animPoints;
            return 1;
        }


        @Override
        public void setValues(PointsView pointsView, int tweenType, float[] newValues) {
            pointsView.animPoints = newValues[0];
            final int animPointsInt = (int) pointsView.animPoints;
            final int startTotalInt = pointsView.startTotal;
            final int startGamePointsInt = pointsView.startGamePoints;
            // Points already moved into the total are taken off the game points. With a start
            // total of 100, start game points of 30 and a tween value of 112.7, this gives 12, so
            // the labels show "+18" and 112.
            final int pointsToReduce = animPointsInt - startTotalInt;
            pointsView.updateGamePointsLabel(startGamePointsInt - pointsToReduce);
            pointsView.updatePointsLabel(animPointsInt);
        }

    }

    public static final class Companion {

       public Companion() {}
    }
}
