package com.solnono.nineletterword

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsShuffledNineLetterWord() {
        val activity = launchApp().get()
        val words = RuntimeEnvironment.getApplication().resources.getStringArray(R.array.nineletterwords_array)
        val shown = activity.letters().lowercase().toList().sorted()
        assert(words.any { it.toList().sorted() == shown }) { "letters ${activity.letters()}" }
        assertEquals("0", activity.text(R.id.wordCount_TextView))
    }
}
