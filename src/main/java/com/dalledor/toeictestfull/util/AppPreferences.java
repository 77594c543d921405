/*
 * Process-wide wrapper over one private SharedPreferences file that holds app settings. These are
 * the chosen source and target Language objects, stored as Gson JSON, plus premium status, time
 * and vocabulary strings, a current celebrity number and a database-ready flag. Every getter reads
 * the file afresh and every setter writes with apply(), so this class caches nothing but the
 * Context.
 */
package com.dalledor.toeictestfull.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dalledor.toeictestfull.model.Language;

public class AppPreferences {
    private static final String PREFS_FILE = "ENGLIST";
    private static final String LANGUAGE_SOURCE_KEY = "Language_Source";
    private static final String LANGUAGE_TARGET_KEY = "Language_Target";
    private static final String CELEBRITY_CURRENT_KEY = "CELEBRITY_CURRENT";
    private static AppPreferences instance;
    private Context context;

    private AppPreferences(Context context) {
        this.context = context;
    }

    /**
     * The Context passed on the first call is kept for the life of the process, and Contexts
     * passed later are ignored. synchronized keeps two concurrent first calls from building two
     * instances.
     */
    public static synchronized AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context);
        }
        return instance;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a
     * getter called right after sees the new value.
     */
    public void setTime(String time) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("TIME", time);
        editor.apply();
    }

    public void setVocabulary(String vocabulary) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("VOCABULARY", vocabulary);
        editor.apply();
    }

    /**
     * Returns 1 while nothing has been saved.
     */
    public int getCelebrityCurrent() {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getInt(CELEBRITY_CURRENT_KEY, 1);
    }

    /**
     * Stays false until setDbSuccess(true) has been called.
     */
    public boolean isDbSuccess() {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getBoolean("DB_SUCCESS", false);
    }

    public Language getLanguageSource() {
        // A missing key reads as the empty string, which becomes null, so callers must handle null
        // until setLanguageSource has stored a value.
        String data = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(LANGUAGE_SOURCE_KEY, "");
        if (data.equals("")) {
            return null;
        }
        Gson gson = new Gson();
        Language language = gson.fromJson(data, Language.class);
        return language;
    }

    public Language getLanguageTarget() {
        // Returns null both before the first setLanguageTarget and after clearLanguageTarget
        // removes the key.
        String data = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString(LANGUAGE_TARGET_KEY, "");
        if (data.equals("")) {
            return null;
        }
        Gson gson = new Gson();
        Language language = gson.fromJson(data, Language.class);
        return language;
    }

    /**
     * The PREMIUM, TIME, VOCABULARY and DB_SUCCESS keys are spelled inline in each getter and
     * setter, so renaming one means changing both places.
     */
    public String getPremium() {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString("PREMIUM", "");
    }

    public String getTime() {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString("TIME", "");
    }

    public String getVocabulary() {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE).getString("VOCABULARY", "");
    }

    public void clearLanguageTarget() {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        sharedPref.edit().remove(LANGUAGE_TARGET_KEY).apply();
    }

    public void setCelebrityCurrent(int celebrityCurrent) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(CELEBRITY_CURRENT_KEY, celebrityCurrent);
        editor.apply();
    }

    /**
     * The whole Language object is serialized to JSON, and getLanguageTarget rebuilds it with
     * Gson, so its fields must stay readable by Gson.
     */
    public void setLanguageTarget(Language language) {
        Gson gson = new Gson();
        String data = gson.toJson(language);
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        sharedPref.edit().putString(LANGUAGE_TARGET_KEY, data).apply();
    }

    public void setDbSuccess(boolean value) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean("DB_SUCCESS", value);
        editor.apply();
    }

    public void setPremium(String status) {
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("PREMIUM", status);
        editor.apply();
    }

    public void setLanguageSource(Language language) {
        Gson gson = new Gson();
        String data = gson.toJson(language);
        SharedPreferences sharedPref = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        sharedPref.edit().putString(LANGUAGE_SOURCE_KEY, data).apply();
    }
}
