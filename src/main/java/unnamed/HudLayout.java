/*
 * Builds a HUD description from an XML layout file whose root names a screen atlas and background
 * options and lists element and label children. Node positions go through an Anchors box, so a
 * node can be pinned to an edge of the area. Element regions are looked up in the screen atlas
 * first, then the general atlas, then loose textures. The constructor parses in the order atlas,
 * background, elements, labels. The results are a background Image, a name-to-params map and a
 * label list.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.XmlReader;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class HudLayout {

    /**
     * Edges and size of the area the layout is placed in; every field is 0 until the caller sets
     * it.
     */
    public static class Anchors {
        public float left = 0, right = 0, top = 0, bottom = 0;
        public float width = 0, height = 0;

        /**
         * Without pinX the x attribute is used as is; "left" offsets from the left edge, and
         * "right" measures inward from the right edge, e.g. right=800 and x=50 give 750. The pin
         * match ignores case, any other pin value falls back to raw x, and a missing x counts as
         * 0.
         */
        public float resolveX(XmlReader.Element node) {
            String pin = node.getAttribute("pinX", null);
            float x = node.getFloatAttribute("x", 0);

            if (pin == null) return x;

            if (pin.equalsIgnoreCase("left")) {
                return left + x;
            } else if (pin.equalsIgnoreCase("right")) {
                return right - x;
            }
            return x;
        }

        /**
         * Mirror of resolveX for pinY: "top" counts down from the top edge and "bottom" up from
         * the bottom edge, e.g. top=480 and y=30 give 450.
         */
        public float resolveY(XmlReader.Element node) {
            String pin = node.getAttribute("pinY", null);
            float y = node.getFloatAttribute("y", 0);

            if (pin == null) return y;

            if (pin.equalsIgnoreCase("top")) {
                return top - y;
            } else if (pin.equalsIgnoreCase("bottom")) {
                return bottom + y;
            }
            return y;
        }
    }

    public boolean debug = false;

    public TextureAtlas screenAtlas;
    public String atlasName;

    public Image background;
    public FontLoader fontLoader;

    public GameEventScreen textures;
    public TextureAtlas generalAtlas;

    public Anchors anchors;

    public Map<String, UiElementParams> elements;
    public List<Label> labels;

    public static final String TAG = "di";

    public HudLayout(AppGame game, String layoutName, boolean enableLogging, Anchors anchors) throws IOException {
        this.debug = enableLogging;

        fontLoader = new FontLoader(game);

        textures = game.getAssets();
        generalAtlas = textures.getAtlas(ScreenBase.GENERAL_ATLAS);

        this.anchors = anchors;

        elements = new HashMap<>();
        labels = new LinkedList<>();

        FileHandle layoutSpec = textures.getHandle(layoutName);
        XmlReader.Element root = new XmlReader().parse(layoutSpec.readString());

        // The order matters: loadAtlas sets screenAtlas, which loadBackground and every findRegion
        // call in the later steps dereference.
        loadAtlas(root);
        loadBackground(root);
        loadElements(root);
        loadLabels(root);
    }

    public TextureAtlas getScreenAtlas() {
        return screenAtlas;
    }

    public String getAtlasName() {
        return atlasName;
    }

    public Image getBackground() {
        return background;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public Map<String, UiElementParams> getElements() {
        return elements;
    }

    /**
     * With localized set, an underscore and the current locale are appended to the name before
     * lookup. The lookup falls through the screen atlas, the general atlas and then
     * textures.getRegion, and the result of the last lookup tried is returned as is.
     */
    public final TextureRegion findRegion(String name, boolean localized) {
        if (localized)
            name = name + "_" + Bundles.getLocale();

        TextureRegion region = screenAtlas.findRegion(name);

        if (region == null) {
            log("region found in screen atlas: " + name);
            region = generalAtlas.findRegion(name);
            log("trying to find region in general atlas: " + region);
            if (region == null) {
                region = textures.getRegion(name);
                log("looking for region in textures: " + region);
            }
        } else {
            log("region found in screen atlas: " + name + " : " + region);
        }

        return region;
    }


    public final void loadAtlas(XmlReader.Element root) {
        atlasName = root.getAttribute("atlas");
        screenAtlas = textures.getAtlas(atlasName);
    }

    public final void loadBackground(XmlReader.Element root) {
        // defaultBackground takes the general atlas's "background" region instead of the screen
        // atlas's; fillBackground defaults to true.
        boolean defaultBackground = root.getBooleanAttribute("defaultBackground", false);
        boolean fillBackground = root.getBooleanAttribute("fillBackground", true);

        TextureAtlas.AtlasRegion backgroundArt;

        if (defaultBackground)
            backgroundArt = generalAtlas.findRegion("background");
        else
            backgroundArt = screenAtlas.findRegion("background");

        // When no background region is found, background stays null.
        if (backgroundArt != null) {
            background = new Image(new TextureRegionDrawable(backgroundArt));
            if (fillBackground) {
                background.setScaling(Scaling.fill);
                // Fill stretches the image over the anchor box; the fit branch sets no bounds.
                background.setBounds(anchors.left, anchors.bottom, anchors.width, anchors.height);
            } else {
                background.setScaling(Scaling.fit);
            }
            // centered
            background.setAlign(Align.center);
            background.setTouchable(Touchable.disabled);
        }
    }

    public final void loadElement(XmlReader.Element node) {
        UiElementParams element = new UiElementParams();

        // name and region have no default, so XmlReader throws when either is missing; localized
        // below is required in the same way, unlike labels, where it defaults to false.
        element.name = node.getAttribute("name");
        String region = node.getAttribute("region");
        String secondRegion = node.getAttribute("secondRegion", "");
        element.localized = node.getBooleanAttribute("localized");

        element.region = findRegion(region, element.localized);

        // An empty secondRegion, which is the default, leaves element.secondRegion unset.
        if (!secondRegion.isEmpty())
            element.secondRegion = findRegion(secondRegion, element.localized);

        element.x = anchors.resolveX(node);
        element.y = anchors.resolveY(node);
        element.sendToBack = node.getBooleanAttribute("sendToBack", false);

        // A later element with the same name replaces the earlier one in the map.
        elements.put(element.name, element);
    }

    public final void loadElements(XmlReader.Element root) {
        for (XmlReader.Element e: root.getChildrenByName("element")) {
            loadElement(e);
        }
    }

    public final void loadLabel(XmlReader.Element e) {
        String key = e.getText();

        BitmapFont font = fontLoader.load(e.getAttribute("font", null));
        // Color.valueOf reads a hex string such as "FF8800", so labels without a color attribute
        // are white; alpha is then overwritten from the separate alpha attribute, which defaults
        // to 1.
        Color color = Color.valueOf(e.getAttribute("color", "FFFFFF"));
        log("Color parsed, r: " + color.r + " g: " + color.g + " b: " + color.b);
        color.a = e.getFloatAttribute("alpha", 1.0f);
        log("Color alpha: " + color.a);
        float x = anchors.resolveX(e);
        float y = anchors.resolveY(e);
        boolean localized = e.getBooleanAttribute("localized", false);
        // The value must name a Label.Alignment constant exactly, otherwise valueOf throws
        // IllegalArgumentException.
        Label.Alignment align = Label.Alignment.valueOf(e.getAttribute("align", "LEFT"));

        Label label = new Label(key, font, color, x, y, localized, align);
        labels.add(label);
    }

    public final void loadLabels(XmlReader.Element root) {
        for (XmlReader.Element e: root.getChildrenByName("label")) {
            loadLabel(e);
        }
    }

    /**
     * Logs only when the constructor's enableLogging flag was set.
     */
    public final void log(String value) {
        if (debug) Gdx.app.log(TAG, value);
    }
}
