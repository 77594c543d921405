package com.dalledor.toeictestfull.model;

/**
 * A language of the translation service: its code and its name. Gson reads it from the languages
 * reply and AppPreferences stores it as JSON, both under these field names.
 */
public class Language {
    /**
     * There are no setters; Gson fills the fields by name, so a rename breaks reading stored JSON.
     */
    private String language;
    private String name;

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }
}
