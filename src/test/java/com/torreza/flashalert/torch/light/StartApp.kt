package com.torreza.flashalert.torch.light

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): not a test, and the test command does not run it. Robolectric creates the
 * Application, then this opens the manifest's launcher activity as a tap on the icon does, runs the
 * main looper so each screen goes where the code sends it, and for each screen it reaches prints the
 * activity's name and saves a picture of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val screens = File("target/screens").apply { mkdirs() }
        var count = 0
        while (intent != null && count < 10) {
            val activity = Robolectric.buildActivity(
                Class.forName(intent.component!!.className) as Class<Activity>, intent
            ).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            count++
            val name = activity.javaClass.simpleName
            println("Screen $count: $name")
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(screens, "$count-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
