package com.selmenix

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selmenix.di.provideMainEndpoint
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; the app's IO work runs on real threads meanwhile. */
fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The texts of the shown TextViews under [view], in layout order. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * The app as App starts it, with the API answered by a MockWebServer on this machine: each path
 * (without query) maps to a JSON body; others get a 404.
 */
abstract class ServedAppTest {
    val server = MockWebServer()
    val bodies = mutableMapOf<String, String>()

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!.substringBefore('?').trim('/')
                return bodies[path]?.let { MockResponse().setBody(it) } ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        loadKoinModules(module(override = true) { single { provideMainEndpoint(server.url("/").toString()) } })
    }

    @After
    fun stop() {
        stopKoin()
        server.shutdown()
    }
}
