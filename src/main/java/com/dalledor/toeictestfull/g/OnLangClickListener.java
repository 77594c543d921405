package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;

public interface OnLangClickListener {
    void onLangClickListener(@org.jetbrains.annotations.NotNull Language language);

    default void onCancelSelect() {}

    // mac dinh onCancelSelect khong lam gi
    final class DefaultImpls {
        public static void onCancelSelect(OnLangClickListener listener) {}
    }
}
