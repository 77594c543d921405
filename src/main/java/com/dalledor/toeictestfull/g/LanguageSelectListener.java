/*
 * Single-method callback receiving a Language, annotated as never null, when one is selected.
 */
package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;

import org.jetbrains.annotations.NotNull;

public interface LanguageSelectListener {
    void onLanguageSelected(@NotNull Language language);
}
