/*
 * Click callback with a required Language handler and an optional cancel hook that does nothing
 * unless overridden.
 */
package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;

import org.jetbrains.annotations.NotNull;

public interface OnLangClickListener {
    void onLangClickListener(@NotNull Language language);

    default void onCancelSelect() {}

    // mac dinh onCancelSelect khong lam gi
    final class DefaultImpls {
        /**
         * Static no-op counterpart of the default method.
         */
        public static void onCancelSelect(OnLangClickListener listener) {}
    }
}
