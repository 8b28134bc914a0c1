/*
 * Checks the definition dialog that opens when a found word's row is tapped, against a local
 * DictionaryServer whose URL reaches the app through the dictionary.url system property. Each test
 * starts a game on DANGEROUS, guesses a word and taps its row. lookUp then polls until the
 * dialog's loading text is hidden. The assertions read either the HTML loaded into the WebView or
 * the plain text view.
 */
package com.solnono.nineletterword

import android.view.View
import android.widget.TextView
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import dictionaryapi.DictionaryServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPausedAsyncTask

@RunWith(RobolectricTestRunner::class)
class DefinitionTest {
    private lateinit var server: DictionaryServer

    @Before
    fun startStandIn() {
        // The property is set here and cleared after each test, so no test sees another's server.
        server = DictionaryServer.start(0)
        System.setProperty("dictionary.url", server.url())
    }

    @After
    fun stopStandIn() {
        server.stop()
        System.clearProperty("dictionary.url")
    }

    /** Finds the word, taps it and waits for the dialog to leave its loading state. */
    private fun lookUp(word: String, online: Boolean = true): DefinitionDialogFragment? {
        val main = startWith("DANGEROUS").get()
        main.setPref("use_online_dict", online)
        main.guess(word)
        main.row(0).performClick()
        idle()
        // Null when no DefinitionDialog was shown, which is what happens with online definitions
        // switched off.
        val fragment = main.supportFragmentManager.findFragmentByTag("DefinitionDialog") as DefinitionDialogFragment? ?: return null
        val loading = fragment.dialog!!.findViewById<View>(R.id.defLoading_TextView)
        // Waits up to 20 seconds of wall time. Each turn sleeps 20 ms and drains the main looper,
        // so the reply posted back from the lookup can hide the loading text. Past the deadline,
        // the fragment is returned as it stands.
        val deadline = System.currentTimeMillis() + 20_000
        while (loading.visibility == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        return fragment
    }

    private fun DefinitionDialogFragment.shownText() = dialog!!.findViewById<TextView>(R.id.def_TextView).text.toString()

    @Test
    fun meaningsOfAKnownWordReachTheWebView() {
        val dialog = lookUp("RANGE")!!.dialog!!
        val webView = dialog.findViewById<WebView>(R.id.def_WebView)
        assertEquals(View.VISIBLE, webView.visibility)
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("<strong><i>noun</i></strong>"))
        assertTrue(html, html.contains("<li>the limits within which something can be effective"))
    }

    @Test
    fun unknownWordShowsNotFound() {
        val fragment = lookUp("NEDGA")!!
        assertEquals(fragment.getString(R.string.definition_not_found), fragment.shownText())
    }

    @Test
    fun stoppedServiceShowsAnErrorText() {
        // With the server stopped the connection is refused, so the shown text must start with
        // definition_error formatted with the exception's class name.
        server.stop()
        val fragment = lookUp("RANGE")!!
        assertTrue(fragment.shownText(), fragment.shownText().startsWith(fragment.getString(R.string.definition_error, "java.net.ConnectException")))
    }

    @Test
    fun replyAfterTheDialogClosedIsDropped() {
        server.stop()
        val lookups = ArrayList<Runnable>()
        // Lookups are queued instead of run, which holds the request back until the dialog has
        // been dismissed; exactly one must be queued.
        ShadowPausedAsyncTask.overrideExecutor { lookups.add(it) }
        val main = startWith("DANGEROUS").get()
        main.setPref("use_online_dict", true)
        main.guess("RANGE")
        main.row(0).performClick()
        idle()
        (main.supportFragmentManager.findFragmentByTag("DefinitionDialog") as DialogFragment).dismiss()
        idle()
        assertEquals(1, lookups.size)
        // Running the lookup now delivers its failure to a closed dialog; the test passes as long
        // as this and the following idle throw nothing.
        lookups.single().run()
        idle()
    }

    @Test
    fun noDialogWhenDefinitionsAreOff() {
        assertNull(lookUp("RANGE", online = false))
    }
}
