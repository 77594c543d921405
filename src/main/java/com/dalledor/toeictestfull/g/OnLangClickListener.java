package com.dalledor.toeictestfull.g;

import com.dalledor.toeictestfull.model.Language;

import e.y;

@y(bv = {1, 0, 3}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H\u0016J\u0010\u0010\u0004\u001a\u00020\u00032\u0006\u0010\u0005\u001a\u00020\u0006H&\u00a8\u0006\u0007"}, d2 = {"Lcom/dalledor/toeictestfull/translate/OnLangClickListener;", "", "onCancelSelect", "", "onLangClickListener", "language", "Lcom/dalledor/toeictestfull/model/Language;", "app_release"}, k = 1, mv = {1, 1, 16})
public interface OnLangClickListener {
    void onLangClickListener(@h.b.a.d_2 Language language);

    void onCancelSelect();

    // mac dinh onCancelSelect khong lam gi
    final class DefaultImpls {
        public static void onCancelSelect(OnLangClickListener listener) {}
    }
}
