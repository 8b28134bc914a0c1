package com.solnono.nineletterword

import org.json.JSONArray

// Callback for the result of a DictionaryLookup
interface DictionaryResult {
    /**
     * When error is true, result is null and msg holds the exception text.
     */
    fun onDictionaryResult(error: Boolean, msg:String, result: JSONArray?)
}
