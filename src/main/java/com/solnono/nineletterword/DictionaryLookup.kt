package com.solnono.nineletterword

import android.os.AsyncTask
import java.net.URL
import org.json.JSONArray
import org.json.JSONException

/**
 * Fetches a word's entry from dictionaryapi.dev off the main thread and reports the parsed array
 * to the listener. The system property dictionary.url sets the service's address.
 */
class DictionaryLookup(private val listener: DictionaryResult) : AsyncTask<String, Void, String>() {

    private var error : String = ""

    override fun doInBackground(vararg params: String): String {
        val response: String
        try {
            // Any failure, including HTTP errors surfacing as exceptions, is stored and replaced
            // by the "Error" marker.
            response = URL(System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/") + params[0]).readText(Charsets.UTF_8)
        } catch (e: Exception) {
            error = e.toString()
            return "Error"
        }

        return response
    }

    override fun onPostExecute(result: String) {
        super.onPostExecute(result)
        // A reply that is literally "Error" counts as failure; error is set in that case anyway.
        val json: JSONArray? = if (result == "Error") {
            null
        } else {
            parseJSON(result)
        }
        // Error flag is true when either the fetch or the parse recorded a message.
        listener.onDictionaryResult(error != "", error, json)
    }

    private fun parseJSON(data: String): JSONArray? {
        return try {
            JSONArray(data)
        } catch(e: JSONException) {
            error = e.toString()
            null
        }
    }

}
