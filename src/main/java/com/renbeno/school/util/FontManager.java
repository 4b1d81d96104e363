/*
 * Caches typefaces in a static map keyed by asset path, so each path is read from assets once per
 * process. getInstance makes a new instance on each call, and each one only holds the caller's
 * AssetManager.
 */
package com.renbeno.school.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads typefaces from the app's assets (e.g. "fonts/Roboto-Bold.ttf"), each file once.
 */
public class FontManager {

    private static final Map<String, Typeface> fonts = new HashMap<>();

    private final AssetManager assets;

    private FontManager(Context context) {
        assets = context.getAssets();
    }

    public static FontManager getInstance(Context context) {
        return new FontManager(context);
    }

    public Typeface loadFont(String asset) {
        // Locking the shared map stops two threads from creating the same typeface twice.
        synchronized (fonts) {
            Typeface font = fonts.get(asset);
            if (font == null) {
                // If the asset is missing, this throws and nothing is cached.
                font = Typeface.createFromAsset(assets, asset);
                fonts.put(asset, font);
            }
            return font;
        }
    }
}
