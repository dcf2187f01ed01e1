package com.evraria

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Runs the main looper (and the clock by [millis]) until [done], giving background threads time. */
fun waitUntil(millis: Long = 0, done: () -> Boolean = { true }) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    assertTrue("condition not met in time", done())
}

/** Starts [activity] as the system would, with [intent]'s extras. */
fun <T : Activity> launch(activity: Class<T>, intent: Intent? = null): T {
    val start = Intent(RuntimeEnvironment.getApplication(), activity)
    intent?.extras?.let { start.putExtras(it) }
    return Robolectric.buildActivity(activity, start).setup().get()
}

/** The next activity the app started, or null. */
fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** Starts the next activity the app asked for (it must be [activity]). */
fun <T : Activity> follow(activity: Class<T>): T {
    val intent = nextStarted()!!
    assertTrue("started ${intent.component}", intent.component!!.className == activity.name)
    return Robolectric.buildActivity(activity, intent).setup().get()
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** Forgets the databases' singletons, so each test opens its own (Robolectric keeps statics). */
fun resetDatabases() {
    listOf(
        "com.evraria.module_main.room.PhoneAlbumDataBase",
        "com.evraria.module_note.room.NoteDataBase"
    ).forEach { name ->
        Class.forName(name).getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }
}
