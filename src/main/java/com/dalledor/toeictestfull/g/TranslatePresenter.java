package com.dalledor.toeictestfull.g;

import com.google.gson.Gson;
import com.dalledor.toeictestfull.api.ApiCallback;
import com.dalledor.toeictestfull.api.NetworkClient;
import com.dalledor.toeictestfull.model.Translation;

import e.q2.t.i0;
import e.y;
import e.z2.s;

import i.m;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

@y(bv = {1, 0, 3}, d1 = {"\u0000&\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u000f\b\u0016\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u0016\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rJ\u001e\u0010\u000e\u001a\u00020\t2\u0006\u0010\u000f\u001a\u00020\r2\u0006\u0010\u0010\u001a\u00020\r2\u0006\u0010\f\u001a\u00020\rR\u001a\u0010\u0002\u001a\u00020\u0003X\u0086\u000e\u00a2\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\u0004\u00a8\u0006\u0011"}, d2 = {"Lcom/dalledor/toeictestfull/translate/TranslatePresenter;", "", "translateView", "Lcom/dalledor/toeictestfull/translate/TranslateView;", "(Lcom/dalledor/toeictestfull/translate/TranslateView;)V", "getTranslateView", "()Lcom/dalledor/toeictestfull/translate/TranslateView;", "setTranslateView", "getLanguage", "", "compositeDisposable", "Lio/reactivex/disposables/CompositeDisposable;", "target", "", "translateLanguage", "q", "source", "app_release"}, k = 1, mv = {1, 1, 16})
public final class TranslatePresenter {
    @h.b.a.d_2
    private TranslateView translateView;

    @h.b.a.d_2
    public final TranslateView getTranslateView() {
        return this.translateView;
    }

    public final void setTranslateView(@h.b.a.d_2 TranslateView translateView) {
        i0.f(translateView, "<set-?>");
        this.translateView = translateView;
    }

    public TranslatePresenter(@h.b.a.d_2 TranslateView translateView) {
        i0.f(translateView, "translateView");
        this.translateView = translateView;
    }

    public final void getLanguage(@h.b.a.d_2 CompositeDisposable compositeDisposable, @h.b.a.d_2 String target) {
        i0.f(compositeDisposable, "compositeDisposable");
        i0.f(target, "target");
        String url = "proxy?url=https://translation.googleapis.com/language/translate/v2/languages/?target=" + target;
        NetworkClient networkClient = NetworkClient.INSTANCE;
        networkClient.execute(networkClient.getApi().get(url), compositeDisposable, new ApiCallback<m<ResponseBody>>() {
            @Override
            public void onSuccess(@h.b.a.d_2 m<ResponseBody> response) {
                try {
                    i0.f(response, "response");
                    if (response.b() == 200) {
                        Object responseBody = response.a();
                        if (responseBody == null) {
                            i0.f();
                        }
                        String body = ((ResponseBody) responseBody).string();
                        JSONArray jsonArray = new JSONObject(body).getJSONObject("data").getJSONArray("languages");
                        TranslateView view = getTranslateView();
                        Object languages = new Gson().fromJson(jsonArray.toString(), new LanguageListTypeToken().getType());
                        i0.a(languages, "Gson().fromJson(language\u2026                  }.type)");
                        view.showLanguages((List) languages);
                    } else {
                        getTranslateView().showError(new Throwable());
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onError(@h.b.a.d_2 Throwable error) {
                i0.f(error, "e");
                getTranslateView().showError(error);
            }

            // nem lai ngoai le goc ma khong can khai bao
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public final void translateLanguage(@h.b.a.d_2 String q, @h.b.a.d_2 String source, @h.b.a.d_2 String target) {
        i0.f(q, "q");
        i0.f(source, "source");
        i0.f(target, "target");
        b.c.a.d_2 translate = new b.c.a.d_2(source, target, s.a(q, "\n", "<br>", false, 4, null));
        translate.a(new b.c.a.d_2.b_2() {
            @Override
            public void onFailure(@h.b.a.d_2 String errorText) {
                i0.f(errorText, "ErrorText");
                getTranslateView().showError(new Throwable());
            }

            @Override
            public void onSuccess(@h.b.a.d_2 String translatedText) {
                i0.f(translatedText, "translatedText");
                getTranslateView().showTranslation(new Translation(translatedText));
            }
        });
    }
}
