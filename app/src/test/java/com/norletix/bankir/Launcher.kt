/*
 * Runs the activity through its full lifecycle and forces its window to a 480 by 800 pixel layout.
 * It draws the window into an ARGB bitmap saved as PNG, then walks the view tree depth first.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.norletix.bankir

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * Starts the app as Android would, draws its window into target/screen.png and prints the texts on
 * screen. Not part of the test run (its name matches no test pattern): `mvn test -Dtest=Launcher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun launch() {
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 800)
        ShadowLooper.idleMainLooper()
        val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // Quality is ignored for lossless PNG; the path is relative to the working directory, and
        // a missing target folder makes the stream throw.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        printTexts(decor)
    }

    private fun printTexts(view: View) {
        // A hidden view is skipped with all its children, while views that are off screen or
        // covered are still printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
