/*
 * Stand-in for the machine-translation client that TranslatePresenter calls: no package serves
 * machine translation. Like the client, it answers later on the main thread; the "translation" is
 * the text marked with its language pair, and a language code that java.util.Locale does not know
 * fails.
 */
package b.c.a;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class d_2 {
    private final String source;
    private final String target;
    private final String text;

    public d_2(String source, String target, String text) {
        this.source = source;
        this.target = target;
        this.text = text;
    }

    public void a(b_2 callback) {
        List<String> codes = Arrays.asList(Locale.getISOLanguages());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (codes.contains(source) && codes.contains(target)) {
                callback.onSuccess("[" + source + "-" + target + "] " + text);
            } else {
                callback.onFailure("Unsupported language pair: " + source + "-" + target);
            }
        });
    }

    public interface b_2 {
        void onSuccess(String translatedText);

        void onFailure(String errorText);
    }
}
