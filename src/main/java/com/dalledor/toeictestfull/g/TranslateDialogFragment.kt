/*
 * Shows a bottom sheet where the user types or pastes text, picks a target language and asks the
 * presenter to translate it from English. The target code comes from the stored preference when
 * the view is created, or from the language picker later. Each picker selection is also saved back
 * to the preference. The translate button checks the input and connectivity, then shows a progress
 * dialog before calling the presenter. The presenter answers through showTranslation or showError,
 * and both hide that dialog.
 */
package com.dalledor.toeictestfull.g

import android.app.Dialog
import android.content.ClipDescription
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalledor.toeictestfull.R
import com.dalledor.toeictestfull.common.CustomTextView
import com.dalledor.toeictestfull.util.AppPreferences
import com.dalledor.toeictestfull.util.ConnectivityUtils
import com.dalledor.toeictestfull.util.NetworkUtils
import com.dalledor.toeictestfull.model.Language
import com.dalledor.toeictestfull.model.Translation
import io.reactivex.disposables.CompositeDisposable

import java.io.IOException
import java.net.SocketTimeoutException

class TranslateDialogFragment: BottomSheetDialogFragment(), TranslateView {
    /**
     * Built in onCreate with this fragment as its view, so it exists before any button click can
     * reach translateLanguage.
     */
    lateinit var translatePresenter : TranslatePresenter
    val compositeDisposable = CompositeDisposable()
    var languageStore : AppPreferences?= null
    /**
     * Never reassigned in this class; it matches the fixed "English" label set in onViewCreated.
     */
    var sourceCode :String ="en"
    /**
     * Stays empty until a stored or picked language sets it, and the translate button refuses to
     * send while it is empty.
     */
    var targetCode : String=""
    /**
     * Created on the first showProgressDialog call and reused afterwards, so code that touches it
     * must check isInitialized first.
     */
    lateinit var progressDialog: Dialog

    companion object Factory {

        /**
         * Returns a new fragment with no arguments, so all its state comes from preferences and
         * the clipboard.
         */
        fun newInstance(): TranslateDialogFragment {
            return TranslateDialogFragment()
        }
    }
    /**
     * The isInitialized check stops a lateinit access error if a callback arrives before any
     * dialog was built.
     */
    private fun hideProgressDialog() {
        run { if (::progressDialog.isInitialized && progressDialog.isShowing){
            progressDialog.dismiss()
        } }
    }

    /**
     * Reads only the first clip item. Plain text is returned as is, and HTML is returned with its
     * markup stripped, so a clip of "<b>hi</b>" gives "hi". It returns null when there is no clip,
     * no description or another MIME type.
     */
    private fun readFromClipboard(): String? {
        val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        if (!clipboard.hasPrimaryClip()) {
            return null
        }

        if (clipboard.primaryClipDescription == null) {
            return null
        }

        val clip = clipboard.primaryClip

        if (clip != null && clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            val item = clip.getItemAt(0)
            return item.text.toString()
        }

        if (clip != null && clipboard.primaryClipDescription!!.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) {
            // The flags overload of Html.fromHtml exists only from API 24, so older devices use
            // the one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val item = clip.getItemAt(0)
                return Html.fromHtml(item.htmlText, Html.FROM_HTML_MODE_LEGACY).toString()
            }
            val item = clip.getItemAt(0)
            return Html.fromHtml(item.htmlText).toString()
        }
        return null
    }

    /**
     * Opens the picker as a child fragment. A selection updates the label and targetCode and
     * persists the language, so the next onViewCreated restores it.
     */
    private fun showPopupChooseTarget() {
        var languageFragment= LanguageDialogFragment()
        languageFragment.setOnLangClickListener(object : OnLangClickListener{
            override fun onCancelSelect() {
                super.onCancelSelect()
            }

            override fun onLangClickListener(language: Language) {
                val targetName=requireView().findViewById<CustomTextView>(R.id.tv_target_name)
                targetName.text = language.name
                targetCode = language.language
                languageStore?.setLanguageTarget(language)
            }


        })
        // The empty tag means the picker is not looked up by tag later.
        languageFragment.show(childFragmentManager,"")

    }

    /**
     * Builds a full-screen, cancelable, untitled loading dialog on the first call, and on later
     * calls only shows it again.
     */
    private fun showProgressDialog() {
        if (!::progressDialog.isInitialized) {
            progressDialog = Dialog(activity!!)
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progressDialog.setCancelable(true)
            progressDialog.setContentView(R.layout.dialog_loading)
            progressDialog.window?.run {
                val params = WindowManager.LayoutParams()
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.height = WindowManager.LayoutParams.MATCH_PARENT
                if (!progressDialog.isShowing) progressDialog.show()
                this.attributes = params
                this.setBackgroundDrawableResource(R.color.bg_dialog)
            }
        } else {
            if (!progressDialog.isShowing) progressDialog.show()
        }
    }


    /**
     * The preferences and presenter are set here, before the view exists, because onViewCreated
     * and the click handlers rely on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        languageStore = AppPreferences.getInstance(activity)
        translatePresenter= TranslatePresenter(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_translate, container, false)
    }

    /**
     * Clears the shared disposable container before the fragment goes away.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    /**
     * Sets the fixed source label, restores the saved target, fills the input from the clipboard
     * when it holds text, then wires both click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sourceName=requireView().findViewById<CustomTextView>(R.id.tv_source_name)
        sourceName.text = "English"

        val language = languageStore?.languageTarget

        if (language != null) {
            val targetName=requireView().findViewById<CustomTextView>(R.id.tv_target_name)
            targetName.text = language.name
            targetCode = language.language
        }

        if(readFromClipboard()!=null){
            requireView().findViewById<EditText>(R.id.edt_input).setText(readFromClipboard())
        }
        requireView().findViewById<LinearLayout>(R.id.tv_choose_target).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                showPopupChooseTarget()
            }
        })
        requireView().findViewById<CustomTextView>(R.id.btn_translate).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // Input is trimmed before the emptiness check, so "   " counts as empty and shows
                // msg_not_input_data.
                if (requireView() .findViewById<EditText>(R.id.edt_input).text.toString().trim().isNotEmpty()&&sourceCode!="" &&targetCode!="") {
                    // Connectivity is checked before the progress dialog appears, so being offline
                    // gives only a toast and no dialog.
                    if(!ConnectivityUtils.isNetworkConnected(activity!!)) {
                        Toast.makeText(
                            activity!!,
                            getString(R.string.msg_no_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }else{
                        showProgressDialog()
                        // Leading and trailing whitespace is trimmed for the request, as for the
                        // emptiness check above.
                        translatePresenter.translateLanguage(
                            requireView() .findViewById<EditText>(R.id.edt_input).text.toString().trim(), sourceCode, targetCode
                        )
                    }
                }else{
                    Toast.makeText(activity!!, getString(R.string.msg_not_input_data), Toast.LENGTH_SHORT).show()

                }

            }
        })
    }

    override fun showLanguages(arrLanguage: MutableList<Language>) {
        super.showLanguages(arrLanguage)
    }

    /**
     * Hides the progress dialog, then writes translatedText into tv_response_data through
     * NetworkUtils.showText.
     */
    override fun showTranslation(translation: Translation) {
        hideProgressDialog()
        val responseData = requireView().findViewById<CustomTextView>(R.id.tv_response_data)
        NetworkUtils.showText(responseData, translation.translatedText)
    }

    /**
     * SocketTimeoutException is tested first because it is a subclass of IOException. For any
     * other IOException, connectivity is checked again to tell being offline from a server
     * failure, and all other throwables get the generic message.
     */
    override fun showError(throwable: Throwable){
        hideProgressDialog()
        if(throwable is SocketTimeoutException){
            Toast.makeText(activity!!, getString(R.string.msg_time_out), Toast.LENGTH_SHORT).show()
        }else if(throwable is IOException) {
            if (!ConnectivityUtils.isNetworkConnected(activity!!)) {
                Toast.makeText(
                    activity!!,
                    getString(R.string.msg_no_internet),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    activity!!,
                    "A server error occurred!\nPlease contact Example Studio.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }else{
            Toast.makeText(
                activity!!,
                "A server error occurred!\nPlease try again or contact Example Studio.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Only delegates to super, and the view needs no extra teardown here.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
