/*
 * Captures the generic type List<Language> so Gson can deserialize a JSON array into that list.
 */
package com.dalledor.toeictestfull.g;

import com.google.gson.reflect.TypeToken;
import com.dalledor.toeictestfull.model.Language;

import java.util.List;

public final class LanguageListTypeToken extends TypeToken<List<Language>> {
    LanguageListTypeToken() {
    }
}
