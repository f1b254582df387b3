/*
 * Hands out Typefaces by name, creating each from the assets on its first request and reusing it
 * afterwards. getFont reads the assets through CustomApplication's context, so it works only after
 * the application's onCreate has run.
 */
package alrevel.vconnect.Utils.FontUtils;

import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's fonts by the names the layouts use, loaded once from the assets.
 */
public class CustomFontFamily {

    private static CustomFontFamily customFontFamily;
    private final Map<String, String> fontFiles = new HashMap<>();
    private final Map<String, Typeface> fonts = new HashMap<>();

    private CustomFontFamily() {
        // "medium" is the only name mapped to a font file.
        fontFiles.put("medium", "HelveticaNeue-Medium.ttf");
    }

    public static CustomFontFamily getInstance() {
        if (customFontFamily == null) {
            customFontFamily = new CustomFontFamily();
        }
        return customFontFamily;
    }

    public Typeface getFont(String name) {
        // Each Typeface is created once per name and then cached in fonts.
        if (!fonts.containsKey(name)) {
            fonts.put(name, Typeface.createFromAsset(CustomApplication.getContext().getAssets(), fontFiles.get(name)));
        }
        return fonts.get(name);
    }
}
