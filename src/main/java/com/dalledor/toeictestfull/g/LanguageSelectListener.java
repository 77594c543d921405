package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;

/**
 * Callback run when the user picks a language; the language is passed in.
 */
public interface LanguageSelectListener {
    void onLanguageSelected(@org.jetbrains.annotations.NotNull Language language);
}
