/*
 * Starts an activity under Robolectric with native graphics. It then walks the view tree, and the
 * Compose semantics tree inside it, to print every text shown. Finally it draws the decor view
 * into a bitmap and writes it as a PNG.
 */
package com.bellalia.readquran.offline

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start commands, run by name with -Dtest; not a test, and its name keeps it out of
 * the default test run. Each starts one activity under Robolectric, prints the texts its first
 * screen shows and saves a screenshot of it as target/<activity>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartScreen {
    @Test
    fun mainActivity() = show(MainActivity::class.java)

    @Test
    fun quranOption() = show(QuranOption::class.java)

    private fun show(type: Class<out Activity>) {
        val activity = Robolectric.buildActivity(type).setup().get()
        // Runs pending main-thread work so the first screen has composed and laid out before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("${type.simpleName} shows: " + texts(root).joinToString(" | "))
        // Uses the decor view's laid-out size. createBitmap throws if the width or height is zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory; without a target folder, opening the
        // stream fails.
        val file = File("target/${type.simpleName}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }

    private fun texts(view: View): List<String> = when (view) {
        is RootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth first over the unmerged tree, each node's own texts come before its children's texts.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
}
