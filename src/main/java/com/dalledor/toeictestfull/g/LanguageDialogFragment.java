/*
 * Builds a bare ListView in code and has a TranslatePresenter, with this dialog as its view, ask
 * for the languages with their names in English. showLanguages fills the list. A tapped row hands
 * its Language to the listener and dismisses the dialog, while cancelling calls the listener's
 * onCancelSelect instead. A load error shows a toast and closes the dialog. The request is held in
 * a disposable container that onDestroy clears.
 */
package com.dalledor.toeictestfull.g;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.dalledor.toeictestfull.R;
import com.dalledor.toeictestfull.model.Language;
import com.dalledor.toeictestfull.model.Translation;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the languages of the translation service, named in English, one row each; a picked row
 * goes to the OnLangClickListener and closes the dialog, a cancel calls its onCancelSelect.
 */
public class LanguageDialogFragment extends DialogFragment implements TranslateView, LanguageSelectListener {
    /**
     * Holds the language request so that onDestroy can drop it when the dialog goes away.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Must be set before a row is tapped or the dialog is cancelled, because both paths call it
     * without a null check.
     */
    private OnLangClickListener onLangClickListener;
    private ListView listView;

    public void setOnLangClickListener(OnLangClickListener onLangClickListener) {
        this.onLangClickListener = onLangClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(requireContext());
        // The "en" argument asks for the names in English, so French is listed as "French".
        new TranslatePresenter(this).getLanguage(compositeDisposable, "en");
        return listView;
    }

    @Override
    public void onDestroy() {
        compositeDisposable.clear();
        super.onDestroy();
    }

    @Override
    public void showLanguages(List<Language> languages) {
        List<String> names = new ArrayList<>();
        for (Language language : languages) {
            names.add(language.getName());
        }
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, names));
        // The clicked position indexes languages directly, because names was filled from it in the
        // same order.
        listView.setOnItemClickListener((parent, view, position, id) -> onLanguageSelected(languages.get(position)));
    }

    @Override
    public void onLanguageSelected(Language language) {
        onLangClickListener.onLangClickListener(language);
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        onLangClickListener.onCancelSelect();
    }

    @Override
    public void showTranslation(Translation translation) {
        // This dialog asks for no translation.
    }

    @Override
    public void showError(Throwable throwable) {
        // With no languages there is nothing to pick, so the dialog closes right after the toast.
        Toast.makeText(requireContext(), R.string.msg_languages_error, Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
