/*
 * Builds a full-viewport panel that presents one shape at a time: left and right arrows, a title,
 * a price row with an icon, rate and difficulty lines, an unlock button, a start hint and a
 * settings group placed past the right edge. Arrow and unlock clicks go through replaceable
 * callback fields that start as no-ops. showShape fills the panel for a given shape, showing
 * either the start hint for an unlocked shape or a masked title, price and unlock button for a
 * locked one. reset fades the buy controls out with tweens, and showShape cancels any such pending
 * fades before showing them again.
 */
package unnamed;

import com.zentario.balanceit.data.ShapeData;
import com.zentario.balanceit.data.UserDataKt;
import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenCallback;
import aurelienribon.tweenengine.equations.Quad;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShapeInfoPanel extends WidgetGroup {
    /**
     * Used for fonts, click sounds, and to run and cancel the fade tweens.
     */
    public final GameScreen<Game> screen;
    /**
     * Texture source for every region image built in the constructor.
     */
    public final GameEventScreen resources;

    public SettingsScreen settings;
    /**
     * Each label starts with empty text; showShape fills them in.
     */
    public Label shapeTitle, priceLabel, pointsPerSecond, difficulty;
    public RegionImage unlockButton, startHint, priceIcon;

    /**
     * Read at click time, so replacing one through a setter takes effect without registering new
     * listeners.
     */
    public Callback<Unit> onPrevClicked, onNextClicked;
    public Callback<Unit> onUnlockClicked;

    public ShapeInfoPanel(GameScreen<Game> screen) {

        // No-op defaults so a click before any handler is installed does nothing instead of
        // calling run on null.
        onUnlockClicked = new NoOpUnlockAction();
        onPrevClicked = new NoOpPrevAction();
        onNextClicked = new NoOpNextAction();

        this.screen = screen;
        this.resources = screen.getGame().getResources();

        // The panel covers the whole viewport; showShape later centres the price row on this
        // width.
        setBounds(0, 0, BaseGame.viewportWidth, BaseGame.viewportHeight);

        GroupBuilder.addInnerGroup(this, new Function1<GroupBuilder, Unit>() {
            @Override
            public Unit invoke(GroupBuilder group) {
                group.addRegionImage(new Function1<RegionImage, Unit>() {
                    @Override
                    public Unit invoke(RegionImage v) {

                        TextureRegion texture = resources.getTextureRegion("arrow_left");
                        v.setRegion(texture);

                        // Centres the arrow on the quarter mark: with a viewport 800 wide and a
                        // 64-wide image, x = 200 - 32 = 168.
                        float x = BaseGame.viewportWidth * 0.25f - v.getWidth() / 2;
                        v.setX(x);

                        float y = BaseGame.viewportHeight * 0.5f - v.getHeight() / 2;
                        v.setY(y);

                        v.addListener(new ClickSound(screen));

                        // Goes through the field rather than a captured value, so a later
                        // setOnPrevClicked is honoured.
                        UiHelpers.onClick(v, new Callback<Unit>() {
                            @Override
                            public Unit invoke() {
                                onPrevClicked.run();
                                return Unit.INSTANCE;
                            }
                        });

                        return Unit.INSTANCE;
                    }
                });

                group.addRegionImage(new Function1<RegionImage, Unit>() {
                    @Override
                    public Unit invoke(RegionImage v) {

                        TextureRegion texture = resources.getTextureRegion("arrow_right");
                        v.setRegion(texture);

                        // Mirror of the left arrow, centred on the three-quarter mark.
                        float x = BaseGame.viewportWidth * 0.75f - v.getWidth() / 2;
                        v.setX(x);

                        float y = BaseGame.viewportHeight * 0.5f - v.getHeight() / 2;
                        v.setY(y);

                        v.addListener(new ClickSound(screen));

                        UiHelpers.onClick(v, new Callback<Unit>() {
                            @Override
                            public Unit invoke() {
                                onNextClicked.run();
                                return Unit.INSTANCE;
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });


                // The label returned by the builder is stored so showShape can change its text.
                shapeTitle = group.addLabel(new Function1<Label, Unit>() {
                    @Override
                    public Unit invoke(Label v) {

                        v.setText("");
                        v.setFont(UiHelpers.getFont(screen.getFontFactory(), "titleBoldShadow"));
                        v.setColor(Color.WHITE);
                        v.setX(BaseGame.viewportWidth * 0.5f);
                        v.setY(BaseGame.viewportHeight * 0.85f);
                        v.setWrap(false);
                        v.setAlignment(Label.Alignment.CENTER);
                        return Unit.INSTANCE;
                    }
                });


                // Left-aligned with a provisional x that showShape replaces so icon and text are
                // centred together; it must be built before the widgets below that position
                // themselves from its coordinates.
                priceLabel = group.addLabel(new Function1<Label, Unit>() {
                    @Override
                    public Unit invoke(Label v) {

                        v.setText("");
                        v.setFont(UiHelpers.getFont(screen.getFontFactory(), "labelBoldShadow"));
                        v.setColor(Color.WHITE);
                        v.setX(BaseGame.viewportWidth * 0.5f);
                        v.setY(BaseGame.viewportHeight * 0.14f);
                        v.setWrap(false);
                        v.setAlignment(Label.Alignment.LEFT);
                        return Unit.INSTANCE;
                    }
                });


                pointsPerSecond = group.addLabel(new Function1<Label, Unit>() {
                    @Override
                    public Unit invoke(Label v) {

                        v.setText("");
                        v.setFont(UiHelpers.getFont(screen.getFontFactory(), "smallLabelBoldShadow"));
                        v.setColor(Color.WHITE);
                        v.setX(BaseGame.viewportWidth * 0.5f);
                        // Sits 45 units below the price row; this reads priceLabel, so the price
                        // label has to be added first.
                        v.setY(priceLabel.getY() - 45);
                        v.setWrap(false);
                        v.setAlignment(Label.Alignment.CENTER);
                        return Unit.INSTANCE;
                    }
                });

                difficulty = group.addLabel(new Function1<Label, Unit>() {
                    @Override
                    public Unit invoke(Label v) {

                        v.setText("");
                        v.setFont(UiHelpers.getFont(screen.getFontFactory(), "smallLabelBoldShadow"));
                        v.setColor(Color.WHITE);
                        v.setX(BaseGame.viewportWidth * 0.5f);
                        // Another 32 units below the rate line, which must therefore already
                        // exist.
                        v.setY(pointsPerSecond.getY() - 32);
                        v.setWrap(false);
                        v.setAlignment(Label.Alignment.CENTER);
                        return Unit.INSTANCE;
                    }
                });

                unlockButton = group.addRegionImage(new Function1<RegionImage, Unit>() {
                    @Override
                    public Unit invoke(RegionImage v) {

                        TextureRegion texture = resources.getTextureRegion("locked");
                        v.setRegion(texture);

                        // Horizontally centred, and 170 units above the price row.
                        float x = BaseGame.viewportWidth * 0.5f - v.getWidth() * 0.5f /* pivot offset*/;
                        v.setX(x);
                        float y = priceLabel.getY() + 170;
                        v.setY(y);


                        v.addListener(new ClickSound(screen));

                        UiHelpers.onClick(v, new Callback<Unit>() {
                            @Override
                            public Unit invoke() {
                                onUnlockClicked.run();
                                return Unit.INSTANCE;
                            }

                        });

                        return Unit.INSTANCE;
                    }
                });

                // Placed at the origin here; for unlocked shapes showShape moves it next to the
                // anchor point.
                startHint = group.addRegionImage(new Function1<RegionImage, Unit>() {
                    @Override
                    public Unit invoke(RegionImage v) {

                        TextureRegion texture = resources.getTextureRegion("press_start");
                        v.setRegion(texture);
                        v.setX(0);
                        v.setY(0);
                        return Unit.INSTANCE;
                    }
                });

                priceIcon = group.addRegionImage(new Function1<RegionImage, Unit>() {
                    @Override
                    public Unit invoke(RegionImage v) {

                        TextureRegion texture = resources.getTextureRegion("label");
                        v.setRegion(texture);
                        // Left of the price text with a 20-unit gap; showShape recomputes this for
                        // each locked shape.
                        v.setX(priceLabel.getX() - v.getRegion().getRegionWidth() - 20);
                        v.setY(priceLabel.getY() - 15);
                        return Unit.INSTANCE;
                    }
                });


                settings = group.addGroup(new SettingsScreen((GameScreen) screen), new Function1<SettingsScreen, Unit>() {
                    @Override
                    public Unit invoke(SettingsScreen a) {

                        // Placed at x = viewportWidth, just past the right edge of the panel, and
                        // kept in the settings field.
                        a.setX(BaseGame.viewportWidth);
                        a.setY(0);
                        return Unit.INSTANCE;
                    }
                });


                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Default handler until setOnPrevClicked replaces it.
     */
    private class NoOpPrevAction implements Callback<Unit> {
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public Callback<Unit> getOnPrevClicked() {
        return onPrevClicked;
    }

    /**
     * Default handler until setOnNextClicked replaces it.
     */
    private class NoOpNextAction implements Callback<Unit> {
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    public Callback<Unit> getOnNextClicked() {
        return onNextClicked;
    }

    public void setOnPrevClicked(Callback<Unit> callback) {
        this.onPrevClicked = callback;
    }

    public void setOnNextClicked(Callback<Unit> callback) {
        this.onNextClicked = callback;
    }

    /**
     * Default unlock handler; there is no setter, and only showShape installs a real one, for
     * locked shapes.
     */
    private class NoOpUnlockAction implements Callback<Unit> {
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    /**
     * Fades the buy controls out; showShape then fills the panel for the shape anew.
     */
    public void reset() {
        hideBuyControls();
    }

    /**
     * Starts three independent fades, one per buy control, and shows the start hint at once;
     * nothing waits, so each control stays visible until its own fade completes.
     */
    public void hideBuyControls() {

        // fade the actor out over half a second
        Tween fadeOut = Tween.to(priceLabel, ActorAccessor.ALPHA, 0.5f).ease(Quad.OUT).target(0f);
        // Only on completion is the control hidden and its alpha put back to 1, so the next time
        // it is made visible it is opaque without another tween.
        fadeOut.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if (type == TweenCallback.COMPLETE) {
                    priceLabel.setVisible(false);
                    priceLabel.getColor().a = 1;
                }
            }
        });
        // The tween is handed to the screen to run; showShape cancels it through the screen's
        // tween manager if the next shape is locked.
        screen.addAction(fadeOut);

        Tween fadeOut2 = Tween.to(unlockButton, ActorAccessor.ALPHA, 0.5f).ease(Quad.OUT).target(0f);
        fadeOut2.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if (type == TweenCallback.COMPLETE) {
                    unlockButton.setVisible(false);
                    unlockButton.getColor().a = 1;
                }
            }
        });
        screen.addAction(fadeOut2);

        Tween fadeOut3 = Tween.to(priceIcon, ActorAccessor.ALPHA, 0.5f).ease(Quad.OUT).target(0f);
        fadeOut3.setCallback(new TweenCallback() {
            @Override
            public void onEvent(int type, BaseTween<?> source) {
                if (type == TweenCallback.COMPLETE) {
                    priceIcon.setVisible(false);
                    priceIcon.getColor().a = 1;
                }
            }
        });
        screen.addAction(fadeOut3);

        // Not faded in: the hint appears immediately while the buy controls are still fading.
        startHint.setVisible(true);

    }

    /**
     * Unlocked shapes get their real title and the start hint beside anchorPoint; locked ones get
     * a masked title, the price row and the unlock button, and onUnlockClicked becomes the unlock
     * handler.
     */
    public void showShape(ShapeData shapeData, Vector2 anchorPoint, Callback<Unit> onUnlockClicked) {

        if (UserDataKt.isUnlocked(shapeData)) {
            shapeTitle.setText(shapeData.getTitle());
            // Hidden immediately, with no fade.
            priceLabel.setVisible(false);
            priceIcon.setVisible(false);
            unlockButton.setVisible(false);

            startHint.setVisible(true);

            // The hint ends 40 units left of the anchor and drops by a quarter of its height plus
            // 170: anchor (400, 300) with a 200 by 30 hint gives x = 400 - 240 = 160 and y = 300 -
            // 200 * 0.25 = 250.
            startHint.setX(anchorPoint.x - (startHint.getWidth() + 40));
            startHint.setY(anchorPoint.y - (startHint.getHeight() + 170) * 0.25f);

        } else {
            String charactersHider = "";

            // Replaces every character except spaces with '?', keeping word lengths: a title of
            // "Big Box" becomes "??? ???".
            for (int i = 0; i < shapeData.getTitle().length(); i++) {
                char c = shapeData.getTitle().charAt(i);
                if (c == ' ') {
                    charactersHider += " ";
                } else {
                    charactersHider += "?";
                }
            }

            shapeTitle.setText(charactersHider);

            // Fades that reset() left running would hide the buy controls again.
            screen.getTweenManager().killTarget(priceLabel);
            screen.getTweenManager().killTarget(unlockButton);
            screen.getTweenManager().killTarget(priceIcon);
            // A fade cut short leaves alpha part-way, so all three are forced back to full opacity
            // before being shown.
            priceLabel.getColor().a = unlockButton.getColor().a = priceIcon.getColor().a = 1;

            priceLabel.setVisible(true);
            // Set before the centring below, which reads the width of this label's text layout.
            priceLabel.setText(shapeData.getPrice() + " points");

            priceIcon.setVisible(true);
            // Centres icon, 20-unit gap and text as one block in the panel: with width 800, a
            // 40-wide icon and 100-wide text the block is 160 wide, the icon lands at 320 and the
            // text at 380.
            float iconWithGap = priceIcon.getWidth() + 20;
            float blockWidth = iconWithGap + priceLabel.getTextLayout().width;
            priceIcon.setX((getWidth() - blockWidth) / 2);
            priceLabel.setX(priceIcon.getX() + iconWithGap);

            unlockButton.setVisible(true);

            startHint.setVisible(false);

            // Only the locked branch replaces the handler; in the unlocked branch the unlock
            // button is hidden.
            this.onUnlockClicked = onUnlockClicked;
        }


        // Refreshed for locked and unlocked shapes alike.
        pointsPerSecond.setText("+" + shapeData.getPointsPerSecond()
                + " points per second!");
        difficulty.setText("Difficulty: "
                + shapeData.getDifficultyLabel());

    }
}
