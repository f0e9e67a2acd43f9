/*
 * Groups unrelated helpers behind one class that also serves as a Glide transcoder, a Gson object
 * constructor and a URL handler. The two URL-handler methods read the "host" entry of the
 * parameter map. For host "mk" on a market version code below 5100 they route through MarketRouter
 * with a mode flag of 0 or 1; every other case goes to a fresh DefaultUrlHandler. The companion
 * holds stateless utilities: debug logging gated by a shared flag, duration formatting and
 * view-tree lookups. It also copies collections to arrays in a way that tolerates iterators
 * yielding a different count than size reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.WithHint
import app.download.DefaultUrlHandler
import app.download.MissingKeyException
import app.download.PackageUtils
import app.download.UrlHandler
import app.market.router.CrashlyticsLogger
import app.market.router.MarketRouter
import com.google.gson.internal.ObjectConstructor as ObjectFactory
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import java.util.Arrays
import com.bumptech.glide.load.Options as LoadOptions
import com.bumptech.glide.load.engine.Resource as ResourceHolder
import kotlinx.coroutines.CompletedExceptionally as FailedState
import okhttp3.internal.concurrent.TaskQueue as LogSession
import okhttp3.internal.concurrent.TaskRunner as LogSink
import okhttp3.internal.concurrent.Task as TaskRecord
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder as Transcoder

class AppUtils2 : Transcoder<Any, Any>, ObjectFactory<Any>, UrlHandler {
    constructor()

    /**
     * Identity transcoding: the resource is handed back unchanged, so no conversion takes place.
     */
    override fun transcode(resource: ResourceHolder<Any>, options: LoadOptions): ResourceHolder<Any> {
        return resource
    }

    /**
     * Decides support by host. A missing "host" key throws MissingKeyException, which is caught,
     * so host stays empty and the call falls through to DefaultUrlHandler. Only host "mk" with a
     * market version code under 5100 goes to MarketRouter, here with mode 0, where canHandle
     * passes 1.
     */
    override fun isSupported(context: Context, params: HashMap<*, *>): Boolean {
        val reference = WeakReference(params)
        var host: String? = ""
        try {
            val map: Map<*, *>? = reference.get()
            val value = if (map != null) {
                map["host"] ?: throw MissingKeyException("host")
            } else {
                null
            }
            host = value as String?
        } catch (e: MissingKeyException) {
            // a missing host keeps the empty default
        }
        if ("mk" == host && PackageUtils.getMarketVersionCode(context) < 5100) {
            return MarketRouter.dispatchRoute(context, params, 0)
        }
        return DefaultUrlHandler().isSupported(context, params)
    }

    /**
     * Same host check as isSupported, but dispatches with mode 1 and falls back to
     * DefaultUrlHandler.canHandle.
     */
    override fun canHandle(context: Context, params: HashMap<*, *>): Boolean {
        val reference = WeakReference(params)
        var host: String? = ""
        try {
            val map: Map<*, *>? = reference.get()
            val value = if (map != null) {
                map["host"] ?: throw MissingKeyException("host")
            } else {
                null
            }
            host = value as String?
        } catch (e: MissingKeyException) {
            // a missing host keeps the empty default
        }
        if ("mk" == host && PackageUtils.getMarketVersionCode(context) < 5100) {
            return MarketRouter.dispatchRoute(context, params, 1)
        }
        return DefaultUrlHandler().canHandle(context, params)
    }

    /**
     * Each call yields a new empty ArrayDeque, so constructed objects never share state.
     */
    override fun construct(): Any {
        return ArrayDeque<Any>()
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can switch debugLog on or off; it starts as
         * false.
         */
        @JvmField
        var debugEnabled = false

        @JvmStatic
        fun debugLog(tag: String, message: String) {
            if (debugEnabled) {
                Log.d(tag, message)
            }
        }

        /** Shared result for empty collections. */
        val EMPTY_ARRAY = arrayOfNulls<Any>(0)

        fun isMediaContentUri(uri: Uri?): Boolean {
            return uri != null && "content" == uri.scheme && "media" == uri.authority
        }

        /**
         * Left-justifies the header to 22 characters so record names line up across log lines,
         * then writes at FINE level through the task runner's logger.
         */
        fun logFine(record: TaskRecord, logSession: LogSession, header: String) {
            LogSink.logger.fine("${logSession.name} ${String.format("%-22s", header)}: ${record.name}")
        }

        /**
         * Fills an empty hint from the nearest ancestor implementing WithHint, walking up while
         * the parent is still a View and stopping at the first non-View parent. Nothing changes
         * when there is no input connection or a hint is already set.
         */
        fun applyHintText(view: View, editorInfo: EditorInfo, inputConnection: InputConnection?) {
            if (inputConnection != null && editorInfo.hintText == null) {
                var parent = view.parent
                while (parent is View) {
                    if (parent is WithHint) {
                        editorInfo.hintText = parent.hint
                        return
                    }
                    parent = (parent as ViewParent).parent
                }
            }
        }

        /**
         * Formats a duration in nanoseconds as µs, ms or s, rounding half away from zero,
         * right-aligned to six characters. E.g. 999499 gives (999499+500)/1000 = 999 µs, while
         * 999500 switches to ms: (999500+500000)/1000000 = 1 ms. Negative values use mirrored
         * thresholds and subtract the half unit, so -1500000 gives -2 ms; zero gives "  0 µs".
         */
        fun formatDuration(duration: Long): String {
            val sb = StringBuilder()

            if (duration <= -999500000) {
                sb.append((duration - 500000000) / 1000000000).append(" s ")
            } else if (duration <= -999500) {
                sb.append((duration - 500000) / 1000000).append(" ms")
            } else if (duration <= 0) {
                sb.append((duration - 500) / 1000).append(" \u00b5s")
            } else if (duration < 999500) {
                sb.append((duration + 500) / 1000).append(" \u00b5s")
            } else if (duration < 999500000) {
                sb.append((duration + 500000) / 1000000).append(" ms")
            } else {
                // The seconds unit carries a trailing space so it is as wide as "ms" and columns
                // stay aligned.
                sb.append((duration + 500000000) / 1000000000).append(" s ")
            }

            return String.format("%6s", sb.toString())
        }

        /**
         * A CompletedExceptionally is turned into a failure built from its cause; any other value,
         * null included, passes through unchanged.
         */
        fun unwrap(it: Any?): Any? {
            return when (it) {
                is FailedState -> CrashlyticsLogger.createFailure(it.cause)
                else -> it
            }
        }

        /**
         * Returns an `Object[]` containing all of the elements of `collection`.
         */
        fun toObjectArray(collection: Collection<*>): Array<Any?> {
            // Copies by iterating rather than trusting size alone. A collection that yields more
            // elements than size grows the array, and one that yields fewer is trimmed. An empty
            // collection returns the shared EMPTY_ARRAY.
            val size = collection.size
            if (size != 0) {
                val it = collection.iterator()
                if (it.hasNext()) {
                    var elements = arrayOfNulls<Any>(size)
                    var i = 0
                    while (true) {
                        val count = i + 1
                        elements[i] = it.next()
                        if (count >= elements.size) {
                            if (!it.hasNext()) {
                                return elements
                            }
                            // grow by about half, capped near the maximum array size
                            var newLength = (count * 3 + 1) ushr 1
                            // E.g. count 4 gives 13 ushr 1 = 6. If count*3+1 overflows, newLength
                            // lands at or below count, so the length is capped at 2147483645, and
                            // an array already that full throws OutOfMemoryError.
                            if (newLength <= count) {
                                if (count >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                                newLength = 2147483645
                            }
                            elements = Arrays.copyOf(elements, newLength)
                        } else if (!it.hasNext()) {
                            // Fewer elements arrived than size reported, so the array is shrunk to
                            // exactly count.
                            return Arrays.copyOf(elements, count)
                        }
                        i = count
                    }
                }
            }
            return EMPTY_ARRAY
        }

        /**
         * Returns a `T[]` containing all of the elements of `collection`. The
         * `destination` array's component type must be a supertype of collection's element type.
         *
         * If `destination` has enough space for the contents of `collection`, it is used,
         * and the `destination` array is also returned by this method. If it is too small, a new array is
         * allocated using reflection on the `destination` array's component type.
         */
        fun <T> toTypedArray(collection: Collection<*>,
                             destination: Array<T?>): Array<T?> {
            // An empty collection sets destination[0] to null when there is room and returns
            // destination itself.
            val size = collection.size
            if (size == 0) {
                if (destination.isNotEmpty()) {
                    destination[0] = null
                }
                return destination
            }
            val it = collection.iterator()
            if (it.hasNext()) {
                // Reuses destination when it can hold size elements; otherwise a new array of
                // destination's component type is allocated, keeping the runtime element type.
                var elements = if (size <= destination.size) {
                    destination
                } else {
                    @Suppress("UNCHECKED_CAST")
                    java.lang.reflect.Array.newInstance(destination.javaClass.componentType, size) as Array<T?>
                }
                var i = 0
                while (true) {
                    val count = i + 1
                    @Suppress("UNCHECKED_CAST")
                    elements[i] = it.next() as T?
                    if (count >= elements.size) {
                        if (!it.hasNext()) {
                            return elements
                        }
                        // grow by about half, capped near the maximum array size
                        var newLength = (count * 3 + 1) ushr 1
                        if (newLength <= count) {
                            if (count >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newLength = 2147483645
                        }
                        elements = Arrays.copyOf(elements, newLength)
                    } else if (!it.hasNext()) {
                        // When filling the caller's array with room to spare, the slot after the
                        // last element is set to null to mark the end; e.g. 2 elements in a
                        // length-5 array set index 2 to null.
                        if (elements === destination) {
                            destination[count] = null
                            return destination
                        }
                        // A grown or freshly allocated array is trimmed to the exact count.
                        return Arrays.copyOf(elements, count)
                    }
                    i = count
                }
            }
            // Reached when size was non-zero but the iterator was empty; handled like an empty
            // collection.
            if (destination.isNotEmpty()) {
                destination[0] = null
            }
            return destination
        }

        /**
         * Searches each direct child's subtree in child order and returns the first match, so the
         * view itself is never matched; a non-ViewGroup returns null. The cast to T is unchecked,
         * so a mismatched type only fails where the caller uses the result.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findViewByIdInChildren(id: Int, view: View): T? {
            if (view !is ViewGroup) {
                return null
            }
            for (i in 0 until view.getChildCount()) {
                val result = view.getChildAt(i).findViewById<View>(id)
                if (result != null) {
                    return result as T
                }
            }
            return null
        }

        /**
         * Shared instance for callers needing the handler, constructor or transcoder; the public
         * constructor still allows other instances.
         */
        val INSTANCE = AppUtils2()
    }
}
