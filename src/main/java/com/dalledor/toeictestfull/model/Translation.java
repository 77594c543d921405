/*
 * Holds the text of one translation reply, set once in the constructor and read back through the
 * getter.
 */
package com.dalledor.toeictestfull.model;

/**
 * The result of one translation request.
 */
public class Translation {
    private String translatedText;

    public Translation(String translatedText) {
        this.translatedText = translatedText;
    }

    public String getTranslatedText() {
        return translatedText;
    }
}
