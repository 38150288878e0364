/*
 * Keeps the reader's page index, text size, font file name and two colours in one private
 * preferences file. Reads fall back to page 0, size 18, DejaVuSerif.ttf, black text and a white
 * background until a value is written. The colours have getters only here, so they keep those
 * defaults unless something else writes their keys.
 */
package com.example.bankir.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

/**
 * The reader's saved settings. Each instance reads and writes the same preferences file, so values
 * saved through one are seen by all.
 */
public class SharedPref {
    private final SharedPreferences preferences;

    private SharedPref(Context context) {
        preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static SharedPref getInstance(Context context) {
        return new SharedPref(context);
    }

    public void set_page_index(int index) {
        // apply updates the in-memory value at once and writes the file in the background, so a
        // read straight after already sees the new index.
        preferences.edit().putInt("page_index", index).apply();
    }

    public int getTxt_page_index() {
        return preferences.getInt("page_index", 0);
    }

    public int getSize() {
        return preferences.getInt("size", 18);
    }

    public void set_size(int size) {
        preferences.edit().putInt("size", size).apply();
    }

    public void set_style_str(String style) {
        preferences.edit().putString("style_str", style).apply();
    }

    public String getStyle_str() {
        return preferences.getString("style_str", "DejaVuSerif.ttf");
    }

    public int getTxt_color() {
        return preferences.getInt("txt_color", Color.BLACK);
    }

    public int getBack_txt_color() {
        return preferences.getInt("back_txt_color", Color.WHITE);
    }
}
