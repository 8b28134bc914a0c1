package com.solnono.nineletterword

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.solnono.nineletterword.databinding.DialogDefinitionBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONArray

/**
 * Shows a dictionary definition of WORD, fetched when the dialog starts and rendered as HTML.
 */
class DefinitionDialogFragment : DialogFragment(), DictionaryResult {

    private var _binding: DialogDefinitionBinding? = null
    private val binding get() = _binding!!
    companion object {
        const val TAG = "DefinitionDialog"
        /**
         * Shared across instances; it must be set before the dialog is created, since the title
         * reads it then.
         */
        var WORD = ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        _binding = DialogDefinitionBinding.inflate(requireActivity().layoutInflater)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle("Definition of $WORD")
            .setView(binding.root)
            .setNeutralButton("Close", null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so returning to the dialog fetches the definition again.
        DictionaryLookup(this).execute(WORD)
    }

    /**
     * Hides the loading text and shows either an error message in the scroll view or the rendered
     * definition in the web view. A result that comes after the dialog was closed is dropped.
     */
    override fun onDictionaryResult(error: Boolean, msg: String, result: JSONArray?) {
        if (!isAdded) return
        binding.defLoadingTextView.visibility = View.GONE
        if (error || result == null) {
            binding.defScrollView.visibility = View.VISIBLE
            // Matches on the exception text from DictionaryLookup: a missing entry raises
            // FileNotFoundException, no network raises UnknownHostException.
            if (msg.startsWith("java.io.FileNotFoundException")) {
                binding.defTextView.setText(R.string.definition_not_found)
            } else if (msg.startsWith("java.net.UnknownHostException")) {
                binding.defTextView.setText(R.string.definition_network_error)
            } else {
                binding.defTextView.text = getString(R.string.definition_error, msg)
            }
        } else {
            //have to use a webView to get html rendering
            binding.defWebView.visibility = View.VISIBLE
            // Null base URL and inline data; content is built from escaped text only.
            binding.defWebView.loadDataWithBaseURL(null, generateDefinition(result), "text/html", "utf-8", null)
            // Transparent so the dialog's own background shows behind the HTML.
            binding.defWebView.setBackgroundColor(Color.TRANSPARENT)
            // In Darkmode, have to set the webview to try and force dark mode
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(binding.defWebView.settings, true)
            } else if (WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK)) {
                when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                    Configuration.UI_MODE_NIGHT_NO, Configuration.UI_MODE_NIGHT_UNDEFINED -> WebSettingsCompat.setForceDark(binding.defWebView.settings, WebSettingsCompat.FORCE_DARK_OFF)
                    Configuration.UI_MODE_NIGHT_YES -> WebSettingsCompat.setForceDark(binding.defWebView.settings, WebSettingsCompat.FORCE_DARK_ON)
                }
            }
        }
    }

    /**
     * Builds HTML from the first entry only: per meaning a bold italic part of speech followed by
     * a numbered list of definitions. Missing keys throw JSONException.
     */
    private fun generateDefinition(json: JSONArray): String {
        // This JSON can be a bit complicated.
        // The overall JSON is an array; its first item is a JSONObject with word etc.
        // This has meanings which is a JSONArray of multiple items
        //  Each of these is a JSONObject with partOfSpeech and definitions
        // definitions is a JSONArray with multiple items
        //  Each of these is a JSONObject with definition, example etc
        val meanings = json.getJSONObject(0).getJSONArray("meanings")
        var strDefinition = ""

        //start by building the meanings string
        for (i in 0 until meanings.length()) {
            // Text is HTML-escaped so characters like < or & in the dictionary data render
            // literally.
            strDefinition += "<p><strong><i>" + TextUtils.htmlEncode(meanings.getJSONObject(i).getString("partOfSpeech")) + "</i></strong></p>"
            val definitions = meanings.getJSONObject(i).getJSONArray("definitions")
            strDefinition += "<p><ol>"
            for (d in 0 until definitions.length()) {
                strDefinition += "<li>" + TextUtils.htmlEncode(definitions.getJSONObject(d).getString("definition")) + "</li>"
            }
            strDefinition += "</ol></p>"
        }

        //only the first item of the array is used
        strDefinition += "<br>"
        return strDefinition
    }
}
