package com.solnono.nineletterword

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start: Robolectric, the host, starts MainActivity through the manifest's launcher entry and
 * the started screen is written to target/screen.png. Run by the README's start command; the
 * default test run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() {
        val activity = launchApp().get()
        idle()
        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height. NATIVE graphics mode
        // makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; opening the stream throws if target does not exist.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started ${activity.localClassName} with letters ${activity.letters()}; picture: target/screen.png")
    }
}
