/*
 * Fetches the list of supported languages and translates text, reporting each outcome to a
 * TranslateView. getLanguage requests the languages endpoint of the Google Cloud Translation API
 * through a proxy path, parses the JSON reply with Gson, and calls showLanguages or showError.
 * translateLanguage hands the text to d_2 and routes its callback to showTranslation or showError.
 * Callbacks fetch the view through getTranslateView when they run, so a view swapped in with
 * setTranslateView in the meantime receives the result.
 */
package com.dalledor.toeictestfull.g;

import com.google.gson.Gson;
import com.dalledor.toeictestfull.api.ApiCallback;
import com.dalledor.toeictestfull.api.NetworkClient;
import com.dalledor.toeictestfull.model.Language;
import com.dalledor.toeictestfull.model.Translation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jetbrains.annotations.NotNull;

public final class TranslatePresenter {
    @NotNull
    private TranslateView translateView;

    @NotNull
    public final TranslateView getTranslateView() {
        return this.translateView;
    }

    public final void setTranslateView(@NotNull TranslateView translateView) {
        Intrinsics.checkParameterIsNotNull(translateView, "<set-?>");
        this.translateView = translateView;
    }

    public TranslatePresenter(@NotNull TranslateView translateView) {
        Intrinsics.checkParameterIsNotNull(translateView, "translateView");
        this.translateView = translateView;
    }

    public final void getLanguage(@NotNull CompositeDisposable compositeDisposable, @NotNull String target) {
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // The target code is appended as is to the proxied URL's query string.
        String url = "proxy?url=https://translation.googleapis.com/language/translate/v2/languages/?target=" + target;
        NetworkClient networkClient = NetworkClient.INSTANCE;
        networkClient.execute(networkClient.getApi().fetchFile(url), compositeDisposable, new ApiCallback<Response<ResponseBody>>() {
            @Override
            public void onSuccess(@NotNull Response<ResponseBody> response) {
                try {
                    Intrinsics.checkParameterIsNotNull(response, "response");
                    // Only HTTP 200 is parsed; any other status reports a new Throwable with no
                    // message.
                    if (response.code() == HttpURLConnection.HTTP_OK) {
                        ResponseBody responseBody = response.body();
                        if (responseBody == null) {
                            Intrinsics.throwNpe();
                        }
                        String body = responseBody.string();
                        // The languages array sits under data.languages in the reply. The
                        // LanguageListTypeToken type lets Gson build a List<Language> instead of
                        // raw maps.
                        JSONArray jsonArray = new JSONObject(body).getJSONObject("data").getJSONArray("languages");
                        List<Language> languages = new Gson().fromJson(jsonArray.toString(), new LanguageListTypeToken().getType());
                        getTranslateView().showLanguages(languages);
                    } else {
                        getTranslateView().showError(new Throwable());
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onError(@NotNull Throwable error) {
                Intrinsics.checkParameterIsNotNull(error, "e");
                getTranslateView().showError(error);
            }

            // nem lai ngoai le goc ma khong can khai bao
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    public final void translateLanguage(@NotNull String q, @NotNull String source, @NotNull String target) {
        Intrinsics.checkParameterIsNotNull(q, "q");
        Intrinsics.checkParameterIsNotNull(source, "source");
        Intrinsics.checkParameterIsNotNull(target, "target");
        // Newlines become <br> (case-sensitive replace) before the text and the source and target
        // codes go to d_2.
        b.c.a.d_2 translate = new b.c.a.d_2(source, target, StringsKt.replace(q, "\n", "<br>", false));
        translate.a(new b.c.a.d_2.b_2() {
            @Override
            public void onFailure(@NotNull String errorText) {
                Intrinsics.checkParameterIsNotNull(errorText, "ErrorText");
                getTranslateView().showError(new Throwable());
            }

            @Override
            public void onSuccess(@NotNull String translatedText) {
                Intrinsics.checkParameterIsNotNull(translatedText, "translatedText");
                getTranslateView().showTranslation(new Translation(translatedText));
            }
        });
    }
}
