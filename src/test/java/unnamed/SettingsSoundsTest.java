/*
 * Drives the whole game through GameHarness, with Gdx.audio replaced by a recording proxy, to
 * check the settings panel and sound playback. Every Sound or Music the recorder creates is itself
 * a recorder named after its file, so play and stop calls reach the shared list as "click.play" or
 * "music.stop". start() saves the real audio only once so that @After can put it back. It also
 * clears the list after two frames so that startup sounds are not counted.
 */
package unnamed;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import org.junit.After;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class SettingsSoundsTest {
    private final List<String> calls = new ArrayList<>();
    private Audio headless;

    /** Audio whose sounds and music record play and stop as "name.play", "name.stop". */
    private Object recorder(Class<?> type, String name) {
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            String call = m.getName();
            // Object methods get identity equality and hash and return the name as text, so each
            // recorded asset acts as a distinct object.
            if (m.getDeclaringClass() == Object.class) return call.equals("equals") ? p == a[0] : call.equals("hashCode") ? System.identityHashCode(p) : name;
            // Any factory method starting with "new" returns a nested recorder: a Sound for
            // newSound and Music otherwise, named after the file, so sounds/click.wav becomes
            // "click".
            if (call.startsWith("new")) return recorder(call.equals("newSound") ? Sound.class : Music.class, ((FileHandle) a[0]).nameWithoutExtension());
            if (call.equals("play") || call.equals("stop")) calls.add(name + "." + call);
            Class<?> r = m.getReturnType();
            // Primitive results get zero values because returning null would fail on unboxing;
            // play then yields sound id 0.
            return r == long.class ? (Object) 0L : r == boolean.class ? (Object) false : r == float.class ? (Object) 0f : null;
        });
    }

    private GameHarness start(boolean keep) throws Exception {
        GameHarness.application();
        // Only the first start saves the real audio; a second start in the same test would
        // otherwise save the recorder and restore it.
        if (headless == null) headless = Gdx.audio;
        Gdx.audio = (Audio) recorder(Audio.class, "audio");
        // keep set to true restarts on the saved settings, which the restart check at the end of
        // the first test relies on.
        GameHarness h = GameHarness.start(keep);
        h.frames(2);
        calls.clear();
        return h;
    }

    @After
    public void restoreAudio() {
        if (headless != null) Gdx.audio = headless;
    }

    private static SettingsScreen settings(GameHarness h) {
        return h.find(h.screen().getForeground(), ShapeInfoPanel.class).settings;
    }

    private static String icon(ToggleIcon toggle) {
        return ((com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) toggle.getRegion()).name;
    }

    @Test
    public void gearOpensAndClosesTogglesThatSaveAndSurviveARestart() throws Exception {
        GameHarness h = start(false);
        SettingsScreen s = settings(h);
        ToggleIcon music = s.musicToggle;
        float gearX = s.gearIcon.getX(), gearY = s.gearIcon.getY();
        h.click(s.gearIcon);
        h.frames(20);
        assertTrue(s.open);
        // When open, the music toggle sits 84 left of and 20 above the gear, fully opaque, with
        // the vibrate toggle at full scale.
        assertEquals(gearX - 84, music.getX(), 0.01f);
        assertEquals(gearY + 20, music.getY(), 0.01f);
        assertEquals(1, music.getColor().a, 0.01f);
        assertEquals(1, s.vibrateToggle.getScaleX(), 0.01f);
        assertEquals("click.play", calls.get(0));

        calls.clear();
        h.click(music);
        // Switching music off plays the click before stopping the music.
        assertEquals(List.of("click.play", "music.stop"), calls);
        assertEquals("music_off_icon", icon(music));
        assertFalse(GameSettings.INSTANCE.getState().isMusicOn());
        h.click(music);
        assertTrue(calls.contains("music.play"));
        assertEquals("music_on_icon", icon(music));
        h.click(s.vibrateToggle);
        assertEquals("vibrate_off_icon", icon(s.vibrateToggle));
        assertFalse(BalanceDatabase.settings.get().isVibrateOn());

        // Closing slides the toggles back onto the gear, fades them to alpha 0 and shrinks them to
        // scale 0.
        h.click(s.gearIcon);
        h.frames(20);
        assertFalse(s.open);
        assertEquals(gearX, music.getX(), 0.01f);
        assertEquals(0, music.getColor().a, 0.01f);
        assertEquals(0, s.vibrateToggle.getScaleY(), 0.01f);

        // The panel closes 3 s after its last use: a toggle pressed at 2 s keeps it open past 3 s.
        h.click(s.gearIcon);
        h.frames(20);
        Thread.sleep(2000);
        h.click(music);
        Thread.sleep(1500);
        assertTrue(s.open);
        // At 6 s the last use was 4 s ago, so the panel has closed; the frames afterwards let the
        // fade-out finish.
        Thread.sleep(2500);
        assertFalse(s.open);
        h.frames(20);
        assertEquals(0, music.getColor().a, 0.01f);

        // A second start with keep set to true reads the saved settings, so both toggles come back
        // off.
        SettingsScreen restarted = settings(start(true));
        assertFalse(restarted.musicToggle.isOn());
        assertEquals("music_off_icon", icon(restarted.musicToggle));
        assertFalse(restarted.vibrateToggle.isOn());
    }

    @Test
    public void soundsLoadPlayOnceFetchedAndEndTheRound() throws Exception {
        GameHarness h = start(false);
        // The game-over sound is already loaded when the game starts.
        assertTrue(h.game.getResourceManager().assetManager.isLoaded("sounds/game_over.wav", Sound.class));
        h.game.getSounds().playSound("click");
        h.game.getResourceManager().assetManager.unload("sounds/click.wav");
        // After click.wav is unloaded a second play still reaches the same recorder, so the
        // fetched sound is reused rather than fetched again.
        h.game.getSounds().playSound("click");
        assertEquals(List.of("click.play", "click.play"), calls);

        calls.clear();
        BodySprite shape = h.find(h.screen().getPhysicsStage(), BodySprite.class);
        com.badlogic.gdx.math.Vector2 at = shape.getBody().getPosition().cpy();
        h.tap(at.x, at.y);
        h.frames(2);
        assertFalse(calls.contains("game_over.play"));
        // Moving the body down to y 0 ends the round, and the game-over sound plays within one
        // frame.
        shape.getBody().setTransform(at.x, 0, 0);
        h.frames(1);
        assertTrue(calls.contains("game_over.play"));
    }
}
