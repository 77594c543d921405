package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;
import com.dalledor.toeictestfull.model.Translation;

import java.util.List;

/**
 * What TranslatePresenter answers to: the language list, a translation or an error.
 */
public interface TranslateView {
    /**
     * Empty by default, so views that never ask for languages need not implement it.
     */
    default void showLanguages(List<Language> languages) {
    }

    void showTranslation(Translation translation);

    void showError(Throwable throwable);
}
