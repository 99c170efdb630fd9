/*
 * Holds the game's localization state in static fields. init stores the app, loads the English and
 * Russian I18NBundles from the resource manager's bundle file, then picks a locale from the app
 * language. The locale setters load a bundle on demand if it is absent and record the code in
 * currentLocale, which get uses to look up keys. init must run before any other call, because the
 * bundles map is only created there.
 */
package unnamed;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.I18NBundle;

public class Bundles {
    public static GameApp app;
    public static String currentLocale;
    public static Map<String, I18NBundle> bundles;

    public static void loadEnglish() {
        I18NBundle bundle =
                I18NBundle.createBundle(app.getResourceManager().getBundleFile(), new Locale("en"));
        bundles.put("en", bundle);
    }

    public static void loadRussian() {
        I18NBundle bundle =
                I18NBundle.createBundle(app.getResourceManager().getBundleFile(), new Locale("ru"));
        bundles.put("ru", bundle);
    }

    public static String getLocale() {
        return currentLocale;
    }

    /**
     * Maps a device language to a supported locale code: ru, kk, uk and lt give "ru", and anything
     * else, such as "de", gives "en". A null language throws NullPointerException from the string
     * switch.
     */
    public static String localeFor(String language) {
        switch (language) {
            case "ru":
            case "kk":
            case "uk":
            case "lt":
                return "ru";
            case "en":
            default:
                return "en";
        }
    }

    public static void useDefaultLocale() {
        setEnglish();
    }

    public static void setEnglish() {
        if (!bundles.containsKey("en")) {
            loadEnglish();
        }
        currentLocale = "en";
    }

    public static void setRussian() {
        if (!bundles.containsKey("ru")) {
            loadRussian();
        }
        currentLocale = "ru";
    }

    /**
     * A null or unknown code falls back to English, so currentLocale is en or ru after this call.
     */
    public static void setLocale(String code) {
        if (code == null) {
            useDefaultLocale();
            return;
        }
        switch (code) {
            case "ru":
                setRussian();
                break;
            case "en":
                setEnglish();
                break;
            default:
                useDefaultLocale();
        }
    }

    /**
     * Initializes localization, selects locale based on language.
     * @param app app
     */
    public static void init(GameApp app) {
        Bundles.app = app;

        bundles = new HashMap<>(2);

        loadEnglish();
        loadRussian();

        setLocale(localeFor(app.getLanguage()));

        Gdx.app.log(Bundles.class.getSimpleName(), "Use language: " + currentLocale);
    }

    public static String get(String key) {
        if (currentLocale == null) useDefaultLocale();
        try {
            return bundles.get(currentLocale).get(key);
        } catch (MissingResourceException e) {
            throw new IllegalArgumentException("Can't find bundle key \"" + key + "\"", e);
        }
    }
}
