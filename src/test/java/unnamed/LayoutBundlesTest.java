/*
 * Checks the localized string bundles and the HUD layout that reads the results layout XML. The
 * language test builds a game with a platform language code. A later harness start puts the
 * English bundle back. The layout test places a background, named elements and labels inside a
 * given anchor area, then rebuilds it under ru to check the localized regions and text.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import org.junit.Test;

import static org.junit.Assert.*;

public class LayoutBundlesTest {
    @Test
    public void bundlesFollowThePlatformLanguage() throws Exception {
        // The ru, kk, uk and lt codes all select the ru bundle, and any other code, here de,
        // selects en.
        for (String ru : new String[] {"ru", "kk", "uk", "lt"}) assertEquals("ru", Bundles.localeFor(ru));
        assertEquals("en", Bundles.localeFor("de"));
        GameHarness.start(false);
        // The finally restarts the harness, and the assert after it shows that this restores
        // English for later code.
        try {
            new BalanceGame(text -> { }, url -> true, "uk").create();
            assertEquals("ru", Bundles.getLocale());
            assertEquals("Лучшее время", Bundles.get("best_time"));
        } finally {
            GameHarness.start(false);
        }
        assertEquals("Best time", Bundles.get("best_time"));
        // An unknown key fails with IllegalArgumentException, and the key appears quoted in the
        // message.
        try {
            Bundles.get("no_such_key");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Can't find bundle key \"no_such_key\"", e.getMessage());
        }
    }

    private static String name(UiElementParams element) {
        return ((AtlasRegion) element.region).name;
    }

    @Test
    public void hudLayoutPlacesItsBackgroundElementsAndLabels() throws Exception {
        GameHarness h = GameHarness.start(false);
        // The anchors give the region the layout fills: left 100, bottom 50, 1280 wide and 720
        // high, with right and top set to match.
        HudLayout.Anchors area = new HudLayout.Anchors();
        area.left = 100;
        area.bottom = 50;
        area.right = 1380;
        area.top = 770;
        area.width = 1280;
        area.height = 720;
        HudLayout layout = new HudLayout(h.game, "layouts/results.xml", false, area);

        Image background = layout.getBackground();
        // The background region comes from the layout's own atlas, which is a different object
        // from the shared general atlas.
        assertSame(layout.getScreenAtlas().findRegion("background"), ((TextureRegionDrawable) background.getDrawable()).getRegion());
        assertNotSame(h.game.getAssets().getAtlas("general"), layout.getScreenAtlas());
        // After layout, the image sits at 100,50 with the area's width of 1280, while its drawn
        // image width is 1680.
        background.layout();
        assertEquals(1680, background.getImageWidth(), 0.01f);
        assertEquals(100, background.getX(), 0);
        assertEquals(50, background.getY(), 0);
        assertEquals(1280, background.getWidth(), 0);

        UiElementParams title = layout.getElements().get("title");
        // Element regions carry a locale suffix, such as title_en. Only the star has a second
        // region, and only it is sent to the back.
        assertEquals("title_en", name(title));
        assertEquals(140, title.x, 0);
        assertEquals(670, title.y, 0);
        UiElementParams star = layout.getElements().get("star");
        assertEquals("star", name(star));
        assertEquals("label", ((AtlasRegion) star.secondRegion).name);
        assertNull(title.secondRegion);
        assertEquals(1320, star.x, 0);
        assertEquals(80, star.y, 0);
        assertTrue(star.sendToBack);
        assertFalse(title.sendToBack);

        // The label at index 0 is localized and centred, uses a bold shadow font and a colour at
        // half alpha. The label at index 1 is plain white, left-aligned and uses the small font.
        Label best = layout.getLabels().get(0), plain = layout.getLabels().get(1);
        assertEquals("Best time", best.getText());
        assertSame(h.game.getFontFactory().get("titleBoldShadow"), best.font);
        assertEquals(new Color(1, 0xD7 / 255f, 0, 0.5f), best.getColor());
        assertEquals(TextLabel.Alignment.CENTER, best.alignment);
        assertEquals(1180, best.getX(), 0);
        assertEquals(720, best.getY(), 0);
        assertEquals("v1", plain.getText());
        assertSame(h.game.getFontFactory().get("smallLabelBoldShadow"), plain.font);
        assertEquals(Color.WHITE, plain.getColor());
        assertEquals(TextLabel.Alignment.LEFT, plain.alignment);
        assertEquals(10, plain.getX(), 0);
        assertEquals(12, plain.getY(), 0);

        // Under ru, a rebuilt layout picks title_ru and the translated label. The finally sets en
        // back so later tests are not affected.
        Bundles.setLocale("ru");
        try {
            layout = new HudLayout(h.game, "layouts/results.xml", false, area);
            assertEquals("title_ru", name(layout.getElements().get("title")));
            assertEquals("Лучшее время", layout.getLabels().get(0).getText());
        } finally {
            Bundles.setLocale("en");
        }
    }
}
