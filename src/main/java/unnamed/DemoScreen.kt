/*
 * Runs a balancing round on three stages: the screen's own stage holds the background, a physics
 * stage in 80x45 world units holds the shape, and a foreground stage holds the dashboard, shape
 * panel, pause hint and score panel. They are drawn in that order each frame. setupShape builds a
 * ShapeSession and destroys the previous one. For an unlocked shape, the group's onComplete starts
 * the round. Otherwise the panel's button routes through tryUnlock. State goes STOPPED to ACTIVE
 * in startGame, ACTIVE and PAUSED swap in pauseGame/resumeGame, and stopShape returns to STOPPED.
 * load must run before resize or render touch its lateinit fields.
 */
package unnamed

import aurelienribon.tweenengine.Tween
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.Input.Keys
import com.badlogic.gdx.InputMultiplexer
import com.badlogic.gdx.graphics.Color
import com.badlogic.gdx.graphics.OrthographicCamera
import com.badlogic.gdx.math.Vector2
import com.badlogic.gdx.scenes.scene2d.Stage
import com.badlogic.gdx.utils.viewport.ExtendViewport
import com.zentario.balanceit.data.ShapeData
import com.zentario.balanceit.data.ShapesArchive
import com.zentario.balanceit.data.UserData
import com.zentario.balanceit.data.isUnlocked

class DemoScreen(game: BalanceGame) : GameScreen<BalanceGame>(game, "demoScreen", WORLD_CONFIG) {
    /*          fields          */
    private val physicsStage: Stage
    private val foreground: Stage
    private lateinit var backgroundPanel: BackgroundPanel
    private val cameraController: CameraController
    private lateinit var dashboard: Dashboard
    /**
     * Null until load calls setupShape; render returns early while it is null.
     */
    private var currentShape: ShapeSession? = null
    private lateinit var finalScorePanel: ScoreScreen
    private lateinit var controlsPanel: ShapeInfoPanel
    private lateinit var pressContinue: RegionImage
    private val shapesArchive: ShapesArchive
    /**
     * Angle seen on the previous ACTIVE frame; sameAngleCount counts consecutive frames it
     * repeated exactly.
     */
    private var lastAngle: Float = 0f
    private var sameAngleCount = 0
    /*          val         */
    private val scheduler = com.badlogic.gdx.utils.Timer()
    private val scoreHistory: ScoreHistory = ScoreHistory()
    /*          var         */
    private var timer: Timer = Timer()
    /** reused for every position conversion */
    private var tmpVector = Vector2()
    private var state: GameState = GameState.STOPPED

    /*          init        */
    init {
        // Centering the camera at half the viewport size puts world origin at the bottom-left of
        // the visible area.
        physicsStage = Stage().apply {
            val camera = OrthographicCamera()
            val viewport = ExtendViewport(80f, 45f, camera)
            camera.position.set(40f, 22.5f, 0f)
            viewport.update(Gdx.graphics.width, Gdx.graphics.height)
            setViewport(viewport)
        }

        foreground = Stage().apply {
            val camera = OrthographicCamera()
            val viewport = ExtendViewport(DEFAULT_WIDTH, DEFAULT_HEIGHT, camera)
            camera.position.set(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f, 0f)
            viewport.update(Gdx.graphics.width, Gdx.graphics.height)
            setViewport(viewport)
        }

        // The screen's own stage gets the same DEFAULT_WIDTH x DEFAULT_HEIGHT layout as the
        // foreground, so background and UI share coordinates.
        val stageCamera = OrthographicCamera()
        val stageViewport = ExtendViewport(DEFAULT_WIDTH, DEFAULT_HEIGHT, stageCamera)
        stageCamera.position.set(DEFAULT_WIDTH / 2f, DEFAULT_HEIGHT / 2f, 0f)
        stageViewport.update(Gdx.graphics.width, Gdx.graphics.height)
        stage.setViewport(stageViewport)

        physicsWorld.setContactListener(contactListener)
        inputMode = GameScreen.InputMode.STAGE

        // Gets both physics and foreground cameras so one reset realigns the shape and UI views.
        cameraController = CameraController(this, getPhysicsStage().getCamera(), foreground.getCamera())

        shapesArchive = ShapesArchive(Gdx.files.internal("shapes/shapes_data.json"))
    }

    /*          Constants   */
    companion object {
        /**
         * Zero initial gravity; render sets the vertical component from the shape data while the
         * clock runs.
         */
        private val WORLD_CONFIG: GameConfig = GameConfig(80f, 45f, Vector2(0f, 0f))
        /**
         * Frames of unchanged angle tolerated before render nudges gravity sideways.
         */
        private const val MAX_SAME_ANGLE_COUNT: Int = 10
    }

    override fun getPhysicsStage(): Stage = physicsStage

    override fun show() {
        super.show()
        // The multiplexer offers input to the screen stage first, then the foreground, then the
        // physics stage.
        Gdx.input.inputProcessor = InputMultiplexer(stage, foreground, getPhysicsStage())
        game.music.stop()
    }

    override fun pause() {
        super.pause()
        // Only has an effect while ACTIVE with a shape present.
        pauseGame()
        game.music.pause()
    }

    override fun hide() {
        super.hide()
        game.music.stop()
    }

    override fun resize(width: Int, height: Int) {
        stage.getViewport().update(width, height)
        getPhysicsStage().getViewport().update(width, height)
        foreground.getViewport().update(width, height)
        // Relies on load having created backgroundPanel and finalScorePanel.
        backgroundPanel.resizeView(stage.getViewport() as ExtendViewport)
        finalScorePanel.updateLayout(stage.getViewport())
    }

    override fun render(delta: Float) {
        // Each stage has its own viewport, so each must be applied right before that stage draws.
        stage.getViewport().apply()

        super.render(delta)

        getPhysicsStage().getViewport().apply()

        getPhysicsStage().act(delta)
        getPhysicsStage().draw()

        foreground.getViewport().apply()
        foreground.act(delta)
        foreground.draw()

        val shape = currentShape ?: return
        if (timer.isRunning) {
            dashboard.updateTime(timer.elapsedMillis())
            // Points are recomputed from total elapsed time every frame rather than accumulated.
            val points = calculatePoints(timer.elapsedMillis(), shape.shapeData)
            dashboard.updatePoints(points, true)

            // This also zeroes horizontal gravity each running frame, before the angle check below
            // may set it again.
            physicsWorld.setGravity(
                physicsWorld.gravity.set(0f, shape.shapeData.getAccumulatedGravity(timer.elapsedMillis()))
            )
        }
        // stopShape pauses the clock, so this fires once per round.
        if (shape.isStopped && timer.isRunning) {
            stopShape(shape)
            showFinalScore(shape)
        }

        if (state == GameState.ACTIVE) {
            // Exact float equality. Example: 11 consecutive repeats make the count 11 > 10, so
            // horizontal gravity is randomly -1 or 1, picked again each later repeating frame. The
            // first changed angle resets the count and zeroes it.
            if (lastAngle == shape.angle) {
                logDebug("angles", "same angles! $lastAngle")
                sameAngleCount++
                if (sameAngleCount > MAX_SAME_ANGLE_COUNT) {
                    physicsWorld.setGravity(
                        physicsWorld.gravity
                            .set(if (BalanceGame.random.nextBoolean()) -1f else 1f, physicsWorld.gravity.y)
                    )
                }
            } else {
                sameAngleCount = 0
                physicsWorld.setGravity(
                    physicsWorld.gravity.set(0f, physicsWorld.gravity.y)
                )
            }
            lastAngle = shape.angle
        }
    }

    override fun getBackgroundColor(): Color = UiColors.BACKGROUND

    /**
     * Unlike calculatePoints, this also credits the points to UserData and to the dashboard.
     */
    fun awardPoints(time: Long, data: ShapeData): Int {
        val points = calculatePoints(time, data)
        UserData.addPoints(points)
        dashboard.addPoints(points)
        return points
    }

    /**
     * Checks the saved balance against the price. If it is enough, the unlock callback spends the
     * price, records the key, runs onUnlocked and shows the panel again for the same shape.
     * Otherwise a dialog that can only be closed is shown.
     */
    private fun tryUnlock(data: ShapeData, onUnlocked: () -> Unit, position: Vector2) {
        val dialog: BaseGameScreen
        if (UserData.get().points >= data.price) {
            dialog = UnlockDialog(this)
            dialog.setOnUnlock {
                UserData.spendPoints(data.price)
                UserData.addUnlocked(data.key)
                onUnlocked()
                controlsPanel.reset()
                controlsPanel.showShape(data, position, onUnlocked)
            }
            dialog.setOnCancel { hidePopup() }
        } else {
            dialog = NotEnoughPointsDialog(this)
            dialog.setOnClose { hidePopup() }
        }
        showDialog(dialog)
        onDialogOpened()
    }

    /**
     * Foreground children draw in insertion order: dashboard, shape panel, pause hint, then the
     * score panel on top.
     */
    override fun load() {
        backgroundPanel = BackgroundPanel(this)
        stage.addActor(backgroundPanel)
        dashboard = Dashboard(this)
        foreground.addActor(dashboard)
        controlsPanel = ShapeInfoPanel(this)
        controlsPanel.setOnPrevClicked {
            val prev = shapesArchive.getPrev()
            if (prev != null) {
                resetToShape(prev)
            }
        }
        controlsPanel.setOnNextClicked {
            val next = shapesArchive.getNext()
            if (next != null) {
                resetToShape(next)
            }
        }
        foreground.addActor(controlsPanel)
        pressContinue = RegionImage(game.resourceManager.get("press_continue"))
        pressContinue.setVisible(false)
        foreground.addActor(pressContinue)
        finalScorePanel = ScoreScreen(this)
        foreground.addActor(finalScorePanel)

        // The first shape is a random unlocked one.
        setupShape(shapesArchive.getRandomUnlocked())
    }

    /**
     * Truncates toward zero. Example: 2500 ms at 4 per second gives 2.5 * 4 = 10; 1999 ms at 1 per
     * second gives 1.
     */
    fun calculatePoints(time: Long, data: ShapeData): Int {
        return (((time.toFloat() / 1000) * data.pointsPerSecond).toInt())
    }

    /**
     * Scales physics coordinates into foreground coordinates. For example, x 40 in an 80-wide
     * physics config maps to DEFAULT_WIDTH / 2. The result is the shared tmpVector, so read it
     * before the next call.
     */
    fun toWorldPosition(position: Vector2): Vector2 {
        return tmpVector.set(
            (position.x / physicsConfig.width) * DEFAULT_WIDTH,
            (position.y / physicsConfig.height) * DEFAULT_HEIGHT)
    }

    override fun setupInput() {
        stage.addListener(InputBuilder()
            // back, escape
            .keys(Keys.BACK, Keys.ESCAPE).action {
                // Priority: close a popup, else pause an active round, else restart a paused round
                // from scratch, else offer the rate dialog if its stats allow.
                if (isPopupShown()) {
                    hidePopup()
                } else if (state == GameState.ACTIVE) {
                    pauseGame()
                    game.music.stop()
                } else if (state == GameState.PAUSED) {
                    val shape = currentShape
                    if (shape != null) {
                        resetToShape(shape.shapeData)
                    }
                } else if (BalanceDatabase.rateStats.get().showPopup) {
                    showDialog(rateDialog())
                    onDialogOpened()
                }
            }
            // S
            .keys(Keys.S).action {
                cameraController.reset()
            }
            // F
            .keys(Keys.F).action {
                finalScorePanel.showPanel()
            }
            // G
            .keys(Keys.G).action {
                finalScorePanel.playEntranceAnimation()
            }
            // R
            .keys(Keys.R).action {
                resetToShape(shapesArchive.getRandom())
            }
            // U
            .keys(Keys.U).action {
                showDialog(DebugDialog(this))
                onDialogOpened()
            }
            // dpad right
            .keys(Keys.DPAD_RIGHT).action {
                val next = shapesArchive.getNext()
                if (next != null) {
                    resetToShape(next)
                }
            }
            // dpad left
            .keys(Keys.DPAD_LEFT).action {
                val prev = shapesArchive.getPrev()
                if (prev != null) {
                    resetToShape(prev)
                }
            }
        )
    }

    /**
     * Both panel and unlock callbacks capture this new session, not whatever currentShape is when
     * they fire.
     */
    fun setupShape(data: ShapeData) {
        val shape = ShapeSession(
            data,
            shapesArchive,
            physicsWorld,
            physicsConfig,
            game.resourceManager,
        ).initialize()

        // Copied position is taken before the panel is shown, since the panel keeps this Vector2
        // instance.
        val position = toWorldPosition(shape.position)
        // startGame removes the panel, so it is re-added here. libGDX addActor also moves an
        // already attached actor to the top.
        foreground.addActor(controlsPanel)
        controlsPanel.showShape(
            data,
            position
        ) {
            // Runs when the panel's action is pressed for this shape.
            if (isPopupShown()) {
                removePopup()
            }
            // After a purchase, the shape fades from black to white and becomes startable through
            // the same listener and onComplete wiring as an already unlocked shape.
            tryUnlock(data, {
                hidePopup()
                startTween(
                    Tween.to(shape.body, ActorAccessor.COLOR, 0.5f)
                        .target(Color.WHITE.r, Color.WHITE.g, Color.WHITE.b, Color.WHITE.a)
                )
                getPhysicsStage().addListener(shape.group)
                shape.group.onComplete {
                    startGame()
                }
                dashboard.setScore(UserData.get().points)
            }, position)
        }
        hidePopup()
        backgroundPanel.setBackgroundColor(data.backgroundColor)

        getPhysicsStage().addActor(shape.body)
        getPhysicsStage().addActor(shape.part)
        // Locked shapes are drawn black and get no group listener, so they cannot start a round.
        if (isUnlocked(data)) {
            getPhysicsStage().addListener(shape.group)
            shape.group.onComplete {
                startGame()
            }
        } else {
            shape.body.setColor(Color.BLACK)
        }

        // The previous session's listener, actors and physics bodies are removed only after the
        // new ones are in place.
        val previous = currentShape
        if (previous != null) {
            getPhysicsStage().removeListener(previous.group)
            getPhysicsStage().getRoot().removeActor(previous.body)
            physicsWorld.destroyBody(previous.body.body)
            getPhysicsStage().getRoot().removeActor(previous.part)
            physicsWorld.destroyBody(previous.part.body)
        }

        currentShape = shape

        updateDashboardState()

        dashboard.setScore(UserData.get().points)
        // Shows the stored best time for this shape's key.
        dashboard.setHighscore(
            AppStorage.highscores().get().getTime(data.key),
            true,
            true
        )
    }

    /**
     * Clears the pause hint and score panel, stops any running session and zeroes the clock and
     * dashboard before building the new shape.
     */
    private fun resetToShape(shape: ShapeData) {
        pressContinue.setVisible(false)
        finalScorePanel.playEntranceAnimation()

        val current = currentShape
        if (current != null) {
            stopShape(current)
            timer.reset()
            dashboard.updateTime(0L, false)
            dashboard.updatePoints(0, false)
        }
        setupShape(shape)
    }

    /**
     * Pauses rather than resets the clock, so showFinalScore can still read the elapsed time.
     */
    fun stopShape(shape: ShapeSession) {
        timer.pause()
        shape.group.dispose()
        getPhysicsStage().removeListener(shape.group)
        state = GameState.STOPPED
        game.music.stop()
    }

    /**
     * The clock is read before anything resets it. The time text is captured into the record
     * before updateTime(0L) clears the dashboard.
     */
    fun showFinalScore(shape: ShapeSession) {
        cameraController.reset()
        val points = awardPoints(timer.elapsedMillis(), shape.shapeData)
        val shapeData = shapesArchive.get(shape.id)
        val record = ScoreRecord(
            shapeData,
            dashboard.getTimeText(),
            timer.elapsedMillis(),
            points
        )
        dashboard.updateTime(0L, false)
        backgroundPanel.fadeToColor(UiColors.ACCENT, CameraController.PANEL_CHANGE_SECONDS)
        game.gfx.clear()
        game.sounds.playSound("game_over")
        game.stats.record()
        scheduler.stop()
        scoreHistory.add(record)
        finalScorePanel.showScore(record, CameraController.PANEL_CHANGE_SECONDS)
        // Replays the same shape data.
        finalScorePanel.setOnceMoreAction {
            resetToShape(shape.shapeData)
            game.stats.stop()
        }
    }

    /**
     * Only acts on an ACTIVE round. The hint is offset from the shape's screen position: with a
     * hint width of 200, x becomes pos.x - 155. Replacing onComplete makes the next completion
     * resume instead of starting fresh.
     */
    private fun pauseGame() {
        val shape = currentShape
        if (state == GameState.ACTIVE && shape != null) {
            timer.pause()
            stopPhysics()
            updateDashboardState()
            val pos = toWorldPosition(shape.position)
            pressContinue.setX(pos.x - (pressContinue.getWidth() - 45f))
            pressContinue.setY(
                pos.y
                    - (pressContinue.getHeight() - 50f) * 0.75f
            )
            pressContinue.setVisible(true)
            state = GameState.PAUSED
            shape.group.onComplete {
                resumeGame()
            }
        }
    }

    /**
     * Does nothing if the clock already runs or the session has stopped, so stray completions
     * after a round ends are ignored.
     */
    private fun resumeGame() {
        if (!timer.isRunning) {
            val shape = currentShape
            if (shape != null && !shape.isStopped) {
                timer.start(true)
                pressContinue.setVisible(false)
                startPhysics()
                state = GameState.ACTIVE
                game.music.play()
            }
        }
    }

    /**
     * Reached from onComplete on a fresh shape; the panel is detached so it does not cover the
     * round.
     */
    private fun startGame() {
        foreground.getRoot().removeActor(controlsPanel)
        timer.start()
        startPhysics()
        state = GameState.ACTIVE
        game.music.play()
    }

    override fun getForeground(): Stage = foreground

    /**
     * Touches are never consumed here; stage listeners handle input.
     */
    override fun onTouch(position: Vector2): Boolean {
        return false
    }

    enum class GameState {
        ACTIVE,
        PAUSED,
        STOPPED
    }
}
