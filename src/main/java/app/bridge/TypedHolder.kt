/*
 * Defines TypedHolder, one class that implements many unrelated callback and provider interfaces
 * and picks its behaviour from an integer kind and the object stored in value. Each secondary
 * constructor fixes a kind and builds the matching value, such as preferences, sign-in storage, a
 * region, a concurrent map, a parse buffer, a depth-sorted node set, a long list, storage metadata
 * or a spring animation spec. Each interface method then casts value to the type it expects and
 * passes work to it, so a method is only usable on a holder whose value has that type. The
 * companion adds a shared context-based instance and helpers for JSON strings, consent letters,
 * long lists and spring specs.
 */
package app.bridge

import actions.ActionContext
import app.dispatch2.ActionHandler
import adconfig.LogConfig
import adflags.FlagRegistry
import adlog.AdLog
import adservices.AdServices
import alignment.PopupMath
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Region
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.MenuItem
import animation.AnimationConstants
import animation.AnimationVector
import animation.FloatAnimations
import animation.FloatSpring
import animation.VectorizedSpec
import animationspec.AnimationSpecAdapter
import barcode.BarcodeSource
import bitmaps.BitmapUtils
import callbacks.TaskResultCallback
import collectionerrors.ErrorHelpers
import collections.LongArrayList
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.internal.u_2
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.internal.ads.zzbhe
import com.google.android.gms.internal.ads.zzgzl
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.f_2
import com.google.firebase.storage.g_2
import compat.ContextHelper
import connection.ListenSpec
import connection.PendingListen
import connection.TokenCallback
import core.ListenCallback
import core.Path
import core.QueryTag
import core.Repo
import core.ValueVisitor
import cues.Cue
import cues.CueBuilder
import diagnostics.Checks
import encoding.CharsetConstants
import fido.RequestOptions
import fragments.FragmentRegistry
import fragments.PendingLaunch
import geometry.IntOffset
import geometry.IntRect
import geometry.LayoutDirection
import images.BitmapHandler
import images.ImageRequest
import images.RequestHandle
import imaging.BitmapDispatcher
import lambdas.Invocable
import layoutnodes.DepthComparator
import layoutnodes.LayoutNode
import layoutnodes.NodeSet
import listening.ListenProvider
import measurement.CallbackHolder
import measurement.ConsentParser
import measurement.ConsentStatus
import measurement.MeasurementService
import measurement.ResultHandler
import measurement.ResultListener
import media.CueConsumer
import media.ParsableBuffer
import media.ParserChecks
import media.PlatformInfo
import menu.HoverListener
import menu.StatusListener
import menus.CascadingPopup
import menus.MenuData
import menus.MenuEntry
import menus.ShownMenu
import positioning.PositionProvider
import reporting.EventReporter
import result.ActivityResult
import result.ResultCallback
import sharedsprings.SharedSpring
import signals.SignalGenerator
import subtitle.CuesWithTiming
import subtitle.OutputOptions
import subtitle.SubtitleParser
import tasks.DeferredAction
import tree.TreeNode
import values.MetadataFields
import vectorsprings.SpringPerDimension
import view.Query
import webvtt.CueInfoBuilder
import webvtt.CueParser

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import kotlin.jvm.functions.Function0

import org.json.JSONException
import org.json.JSONObject

/**
 * The primary constructor ignores extra and stores only kind and value, so all state is those two
 * fields plus whatever the value object holds. Interface methods do no kind checks: calling one on
 * a holder whose value has another type fails with a ClassCastException at the cast.
 */
class TypedHolder(@JvmField val kind: Int, extra: Any?, @JvmField val value: Any?) : TokenCallback,
    ListenProvider, ValueVisitor, BarcodeSource, ActionHandler, u_2, ResultCallback,
    ResultListener, VectorizedSpec,
    PositionProvider, zzgzl,
    SubtitleParser, HoverListener,
    StatusListener,
    BitmapHandler {
    companion object {
        /**
         * Set only by getInstance, which also reads it; it holds the single context-built holder
         * created there.
         */
        @JvmField
        var instance: TypedHolder? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): TypedHolder {
            val applicationContext = context.applicationContext
            synchronized(TypedHolder::class.java) {
                var current = instance
                if (current == null) {
                    current = TypedHolder(applicationContext, 0)
                    instance = current
                }
                return current
            }
        }

        /**
         * Maps a one-letter string to a consent status and wraps it with kind 15. A null or empty
         * string and any string longer than one character give ConsentStatus.UNINITIALIZED. For
         * example "GG" gives UNINITIALIZED, while "G" gives ConsentParser.fromChar('G').
         */
        @JvmStatic
        fun fromLetter(s: String?): TypedHolder {
            val progressLevel =
                if (TextUtils.isEmpty(s) || s!!.length > 1) ConsentStatus.UNINITIALIZED else ConsentParser.fromChar(
                    s.get(
                        0
                    )
                )
            return TypedHolder(progressLevel, 15)
        }

        /**
         * Returns null both when the key is absent and when it maps to JSON null. Only then does
         * it call getString, so the JSONException in the signature can come only from that read.
         */
        @Throws(JSONException::class)
        @JvmStatic
        fun optStringOrNull(jSONObject: JSONObject, str: String): String? {
            if (!jSONObject.has(str) || jSONObject.isNull(str)) {
                return null
            }
            return jSONObject.getString(str)
        }

        /**
         * Builds a LongArrayList that holds a copy of values, so later changes to the caller's
         * array do not reach the list; null gives an empty list with capacity 16.
         */
        private fun createLongList(values: LongArray?): LongArrayList {
            val list: LongArrayList
            if (values != null) {
                val copyOf: LongArray = Arrays.copyOf(values, values.size)
                list = LongArrayList(copyOf.size)
                val index = list.count
                // On a newly built list the count is expected to be 0, so the insert point is the
                // start; a negative count is rejected before any copy.
                if (index < 0) {
                    ErrorHelpers.indexOutOfBounds("")
                    throw NullPointerException()
                }
                if (copyOf.size != 0) {
                    val length = copyOf.size + index
                    val content = list.content
                    // The list is sized to the array, so growth is rarely needed; when it is,
                    // capacity becomes the larger of the needed length and 1.5 times the old size,
                    // e.g. 10 slots needing 12 grow to 15.
                    if (content.size < length) {
                        list.content = Arrays.copyOf(content, Math.max(length, content.size * 3 / 2))
                    }
                    val target = list.content
                    val currentCount = list.count
                    if (index != currentCount) {
                        // make room for the inserted values
                        target.copyInto(target, copyOf.size + index, index, currentCount)
                    }
                    // Places the copied values at the insert point, and only after that is the
                    // count raised by the number of values added.
                    copyOf.copyInto(target, index, 0, copyOf.size)
                    list.count += copyOf.size
                }
            } else {
                list = LongArrayList(16)
            }
            return list
        }

        /**
         * With a threshold vector, each dimension gets its own FloatSpring using that dimension's
         * threshold; a vector of size 3 yields three springs with the same damping and stiffness.
         * Without one, a single shared spring with a threshold of 0.01f serves every dimension.
         */
        private fun createSpringSpec(
            damping: Float,
            stiffness: Float,
            threshold: AnimationVector?
        ): AnimationSpecAdapter {
            val table = AnimationConstants.table
            val animations: FloatAnimations
            if (threshold != null) {
                val perDimension = SpringPerDimension()
                animations = perDimension
                val size = threshold.size()
                val springs = arrayOfNulls<FloatSpring>(size)
                for (index in 0 until size) {
                    springs[index] = FloatSpring(damping, stiffness, threshold.get(index))
                }
                perDimension.springs = springs
            } else {
                val shared = SharedSpring()
                animations = shared
                shared.spring = FloatSpring(damping, stiffness, 0.01f)
            }
            return AnimationSpecAdapter(animations)
        }
    }

    /**
     * Stores any object as value under the given kind; fromLetter uses this to wrap a consent
     * status with kind 15.
     */
    constructor(u: Any?, kind: Int) : this(kind, null, u)

    /**
     * Kind 25 stores the app-id SharedPreferences as value; every other kind stores the
     * SignInStorage for the context. The init block below then runs the setup for that kind.
     */
    constructor(context: Context, kind: Int) : this(
        kind,
        null,
        if (kind == 25) context.getSharedPreferences(
            "com.google.android.gms.appid",
            0
        ) else SignInStorage.getInstance(context)
    ) {
        when (kind) {
            25 -> {
                val sharedPreferences = value as SharedPreferences
                val noBackupFilesDir: File = ContextHelper.getNoBackupFilesDir(context)
                val file: File = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                // The marker file lives in the no-backup directory, so it is missing after a
                // restore from backup even when the preferences came back. Creating it succeeds
                // once, and only then are the restored preferences wiped. Later launches find the
                // file and skip this block.
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            // Reading and clearing both lock on this holder, and commit() writes
                            // at once, so the clear is on disk before the constructor returns.
                            val empty = synchronized(this) { sharedPreferences.all.isEmpty() }
                            if (!empty) {
                                Log.i(
                                    "FirebaseMessaging",
                                    "App restored, clearing state"
                                )
                                synchronized(this) {
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is on for that tag; the constructor goes on either way.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d(
                                "FirebaseMessaging",
                                "Error creating file in no backup dir: " + e.message
                            )
                        }
                    }
                }
            }

            else -> {
                // Loads the stored account, then reads the default account name and looks up the
                // sign-in options saved under a key built from that name.
                val b = value as SignInStorage
                b.loadAccount()
                val d: String? = b.readString("defaultGoogleSignInAccount")
                if (!TextUtils.isEmpty(d)) {
                    val options: String? = b.readString(SignInStorage.keyFor("googleSignInOptions", d))
                    if (options != null) {
                        try {
                            // The parsed options are not kept, and a JSONException from bad stored
                            // JSON is swallowed, so corrupt data does not stop construction.
                            GoogleSignInOptions.b(options)
                        } catch (_: JSONException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Kind 10 wraps a mutable flag in an AtomicBoolean so it can be shared across threads.
     */
    constructor(bool: Boolean) : this(10, null, AtomicBoolean(bool))

    /**
     * Kind 9 gives a Region, 19 a ConcurrentHashMap, 26 a ParsableBuffer, and every other kind a
     * NodeSet ordered by DepthComparator. For example, kind 2 gets a NodeSet, which toString
     * relies on.
     */
    constructor(kind: Int) : this(
        kind, null, when (kind) {
            9 -> Region()
            19 -> ConcurrentHashMap<Any, Any>().also { AtomicInteger(0) }
            26 -> ParsableBuffer()
            else -> NodeSet(DepthComparator.INSTANCE)
        }
    )

    /**
     * Kind 18 holds a LongArrayList copied from the array by createLongList.
     */
    constructor(jArr: LongArray?) : this(18, null, createLongList(jArr))

    /**
     * Kind 20 builds storage metadata from a JSON object. The reference parameter is not read
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    @Throws(JSONException::class)
    constructor(jSONObject: JSONObject, reference: g_2) : this(20, null, MetadataFields()) {
        val metadata = value as MetadataFields
        // Every field starts from an f_2.b default, so a key missing from the JSON keeps that
        // default rather than being left null.
        metadata.contentType = f_2.b("")
        metadata.cacheControl = f_2.b("")
        metadata.contentDisposition = f_2.b("")
        metadata.contentEncoding = f_2.b("")
        metadata.contentLanguage = f_2.b("")
        metadata.customMetadata = f_2.b(Collections.EMPTY_MAP)
        // These reads discard their results, so generation, name, bucket, sizes and hashes are not
        // kept in the metadata.
        jSONObject.optString("generation")
        jSONObject.optString("name")
        jSONObject.optString("bucket")
        jSONObject.optString("metageneration")
        jSONObject.optString("timeCreated")
        jSONObject.optString("updated")
        jSONObject.optLong("size")
        jSONObject.optString("md5Hash")
        // Each entry of the nested metadata object is read as a string, so a value that cannot be
        // converted makes getString throw JSONException out of the constructor.
        if (jSONObject.has("metadata") && !jSONObject.isNull("metadata")) {
            val jSONObject2 = jSONObject.getJSONObject("metadata")
            val keys = jSONObject2.keys()
            while (keys.hasNext()) {
                val next = keys.next()
                val string = jSONObject2.getString(next)
                // While the custom-metadata holder's b flag is false, it is replaced by f_2.c
                // around a new HashMap before the put, so the shared EMPTY_MAP default is never
                // written to.
                if (!(metadata.customMetadata as f_2<*>).b) {
                    metadata.customMetadata = f_2.c(HashMap<Any, Any>())
                }
                ((metadata.customMetadata as f_2<*>).a as MutableMap<Any?, Any?>)
                    .put(next, string)
            }
        }
        // Each of the five text fields is overwritten with f_2.c only when optStringOrNull finds a
        // non-null string; an absent key or JSON null keeps the f_2.b default.
        val optStringOrNull = optStringOrNull(jSONObject, "contentType")
        if (optStringOrNull != null) {
            metadata.contentType = f_2.c(optStringOrNull)
        }
        val optStringOrNull2 = optStringOrNull(jSONObject, "cacheControl")
        if (optStringOrNull2 != null) {
            metadata.cacheControl =
                f_2.c(optStringOrNull2)
        }
        val optStringOrNull3 = optStringOrNull(jSONObject, "contentDisposition")
        if (optStringOrNull3 != null) {
            metadata.contentDisposition =
                f_2.c(optStringOrNull3)
        }
        val optStringOrNull4 = optStringOrNull(jSONObject, "contentEncoding")
        if (optStringOrNull4 != null) {
            metadata.contentEncoding =
                f_2.c(optStringOrNull4)
        }
        val optStringOrNull5 = optStringOrNull(jSONObject, "contentLanguage")
        if (optStringOrNull5 != null) {
            metadata.contentLanguage =
                f_2.c(optStringOrNull5)
        }
    }

    /**
     * Kind 21 holds a spring animation spec; the four animation methods below pass straight to it.
     */
    constructor(damping: Float, stiffness: Float, threshold: AnimationVector?) : this(
        21,
        null,
        createSpringSpec(damping, stiffness, threshold)
    )

    /**
     * Only attached nodes may enter the depth-sorted set. Checks.fail is called for an unattached
     * one before the add runs.
     */
    fun add2(node: LayoutNode) {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.add called on an unattached node")
        }
        (value as NodeSet).add(node)
    }

    /**
     * Builds a new MetadataFields that first gets the same defaults as the JSON constructor and
     * then takes each field from the stored metadata, with I_2.h applied to the source first. The
     * six field holders are assigned, not rebuilt, so the copy refers to the same holder objects
     * as the source.
     */
    fun toMetadata(): MetadataFields {
        val source = value as MetadataFields
        val copy = MetadataFields()
        copy.contentType = f_2.b("")
        copy.cacheControl = f_2.b("")
        copy.contentDisposition = f_2.b("")
        copy.contentEncoding = f_2.b("")
        copy.contentLanguage = f_2.b("")
        copy.customMetadata = f_2.b(Collections.EMPTY_MAP)
        I_2.h(source)
        copy.contentType = source.contentType as f_2<*>
        copy.cacheControl = source.cacheControl as f_2<*>
        copy.contentDisposition = source.contentDisposition as f_2<*>
        copy.contentEncoding = source.contentEncoding as f_2<*>
        copy.contentLanguage = source.contentLanguage as f_2<*>
        copy.customMetadata = source.customMetadata as f_2<*>
        return copy
    }

    /**
     * Same attachment rule as add2; returns whether the node was present in the set and has now
     * been removed.
     */
    fun remove2(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            Checks.fail("DepthSortedSet.remove called on an unattached node")
        }
        return (value as NodeSet).remove(node)
    }

    /**
     * Takes the holder's monitor and then the storage's ReentrantLock. The unlock sits in finally,
     * so the lock is released even if the edit throws. apply() writes asynchronously, so the clear
     * may not be on disk yet when this returns.
     */
    @Synchronized
    fun clear2() {
        val storage = value as SignInStorage
        val reentrantLock = storage.lock
        reentrantLock.lock()
        try {
            storage.prefs.edit().clear().apply()
        } finally {
            reentrantLock.unlock()
        }
    }

    /**
     * Checks that the service's log has been initialized before asking Android whether DEBUG is
     * enabled for its tag.
     */
    fun isLoggable(): Boolean {
        val log = (value as MeasurementService).log
        MeasurementService.checkInitialized(log)
        return Log.isLoggable(log.logTag(), Log.DEBUG)
    }

    override fun isEnabled(): Boolean {
        return false
    }

    /**
     * Wraps the completion source in a TaskResultCallback so the remote call's result settles that
     * task, then sends the stored RequestOptions through the client's service.
     */
    override fun accept(client: Any?, completion: Any?) {
        val source = completion as TaskCompletionSource<*>
        val callback = TaskResultCallback(source)
        ((client as zzp).service as zzs).zzc(callback, value as RequestOptions)
    }

    /**
     * The four animation methods here and below all pass through to the AnimationSpecAdapter built
     * by createSpringSpec.
     */
    override fun computeTime(p: AnimationVector, p1: AnimationVector, p2: AnimationVector): Long {
        return (value as AnimationSpecAdapter).computeTime(p, p1, p2)
    }

    override fun createRequest(request: ImageRequest): RequestHandle? {
        return null
    }

    override fun interpolate(l: Long, p: AnimationVector, p1: AnimationVector, p2: AnimationVector): AnimationVector {
        return (value as AnimationSpecAdapter).interpolate(l, p, p1, p2)
    }

    /**
     * Removes only messages whose token is this menu, which are the delayed actions postCallback
     * queues for it.
     */
    override fun cancelPending(menu: MenuData, item: MenuItem) {
        (value as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * The stored Function0 gives the popup's offset, which is added to the anchor's top-left
     * corner. Each axis is then placed within the window by PopupMath.place. The horizontal axis
     * follows the layout direction, while the vertical axis always uses true.
     */
    override fun computeOffset(
        anchorBounds: IntRect,
        windowSize: Long,
        layoutDirection: LayoutDirection,
        popupContentSize: Long
    ): Long {
        val offset = ((value as Function0<*>).invoke() as IntOffset).packedValue
        // For example, an offset of x=5, y=10 with an anchor at left 100, top 200 passes 105 and
        // 210 to PopupMath.place, and the two results are packed back into one Long.
        val x = anchorBounds.left + (offset shr 32).toInt()
        // x in the high 32 bits, y in the low 32 bits
        return (PopupMath.place(
            layoutDirection == LayoutDirection.Ltr,
            x,
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt()
        ).toLong() shl 32) or (PopupMath.place(
            true,
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt()
        ).toLong() and 0xffffffffL)
    }

    /**
     * Builds the same ListenSpec as listen2 so the stored listen can be found by equal path and
     * params.
     */
    override fun unlisten(query: Query) {
        val connection = (value as Repo).connection
        val path = query.path.asList()
        val params = query.params.toWireMap()
        val spec = ListenSpec(path, params)
        val logger = connection.logger
        if (logger.isDebugEnabled()) {
            logger.debug(null, "unlistening on $spec")
        }
        // The server is told only when a listen was actually registered and the connection is up.
        // Tagged listens also send their params and tag so the server can match the query.
        val listen = connection.removeListen(spec)
        if (listen != null) {
            val listenSpec = listen.query
            if (connection.isConnected()) {
                val request = HashMap<String, Any?>()
                request.put("p", DatabaseUtils.joinPath(listenSpec.path))
                val tag = listen.tag
                if (tag != null) {
                    request.put("q", listenSpec.params)
                    request.put("t", tag)
                }
                connection.sendAction("n", false, request, null)
            }
        }
        // Runs whether or not anything was removed, so the connection can react to having fewer
        // active listens.
        connection.doIdleCheck()
    }

    override fun getFormat(): Int {
        return (value as zzyb).zza()
    }

    /**
     * Computes the smallest axis-aligned box holding every corner point. For example, (3,4) and
     * (10,1) give Rect(3, 1, 10, 4). An empty array gives Rect(Int.MAX_VALUE, Int.MAX_VALUE,
     * Int.MIN_VALUE, Int.MIN_VALUE), and a null array gives null.
     */
    override fun boundingBox(): Rect? {
        val points: Array<Point>? = (value as zzyb).zzo()
        if (points != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (index in points.indices) {
                val point = points[index]
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun rawValue(): String? {
        return (value as zzyb).zzm()
    }

    override fun valueType(): Int {
        return (value as zzyb).zzb()
    }

    /**
     * Measures the bitmap first so the dispatcher receives its size along with the request, bitmap
     * and map.
     */
    override fun onBitmap(request: ImageRequest, bitmap: Bitmap, map: Map<*, *>?) {
        (value as BitmapDispatcher).dispatch(request, bitmap, map, BitmapUtils.measure(bitmap))
    }

    /**
     * Registers a listen on the connection owned by the stored Repo. The tag's id is passed on, or
     * null when there is no tag, and onComplete is wrapped in a CallbackHolder tied to this
     * holder.
     */
    override fun listen2(
        query: Query,
        tag: QueryTag?,
        hashProvider: ListenCallback,
        onComplete: ListenCallback
    ) {
        val connection = (value as Repo).connection
        val path = query.path.asList()
        val params = query.params.toWireMap()
        val tagId: Long? = if (tag != null) tag.id else null
        val callback = CallbackHolder(12, this, onComplete)
        val listens = connection.listens
        val spec = ListenSpec(path, params)
        val logger = connection.logger
        if (logger.isDebugEnabled()) {
            logger.debug(null, "Listening on $spec")
        }
        // Each ListenSpec may be registered once; a second listen on an equal path and params
        // fails this assertion.
        DatabaseUtils.hardAssert(!listens.containsKey(spec), "listen() called twice for same QuerySpec.")
        if (logger.isDebugEnabled()) {
            logger.debug(null, "Adding listen query: $spec")
        }
        // The listen is recorded before anything is sent, so it stays in the map even while the
        // connection is down. It is sent now only when the connection is up.
        val listen = PendingListen(callback, spec, tagId, hashProvider)
        listens.put(spec, listen)
        if (connection.isConnected()) {
            connection.sendListen(listen)
        }
        connection.doIdleCheck()
    }

    override fun resolve(p: AnimationVector, p1: AnimationVector, p2: AnimationVector): AnimationVector {
        return (value as AnimationSpecAdapter).resolve(p, p1, p2)
    }

    /**
     * Delegates the action straight to the stored Invocable and returns its result unchanged.
     */
    override fun invokeAction(context: ActionContext): Any? {
        return (value as Invocable).invoke(context)
    }

    /**
     * Results are matched to launches in order: the oldest pending launch is taken from the front
     * of the queue. An empty queue or a fragment that can no longer be found by its who id only
     * logs a warning and drops the result.
     */
    override fun onActivityResult(u: Any?) {
        val activityResult = u as ActivityResult
        val registry = value as FragmentRegistry
        val pending = registry.launchedRequests.pollFirst() as PendingLaunch?
        if (pending == null) {
            Log.w("FragmentManager", "No Activities were started for result for $this")
            return
        }
        val who = pending.who
        val requestCode = pending.requestCode
        val fragment = registry.store.findByWho(who)
        if (fragment == null) {
            Log.w(
                "FragmentManager",
                "Activity result delivered for unknown Fragment " + who
            )
            return
        }
        // Forwards the launch's own request code with the result code and data to the fragment
        // that started the activity.
        fragment.dispatchActivityResult(requestCode, activityResult.resultCode, activityResult.data)
    }

    override fun cornerPoints(): Array<Point>? {
        return (value as zzyb).zzo()
    }

    /**
     * Resolves the stored task with the string, which may be null; failWith is the failing
     * counterpart.
     */
    @Suppress("UNCHECKED_CAST")
    override fun completeWith(s: String?) {
        (value as TaskCompletionSource<String?>).setResult(s)
    }

    override fun onStatus(i: Int) {
    }

    /**
     * Records each visited node's value in the stored HashMap keyed by its path string. It returns
     * null, so no accumulated value is passed on to the next visit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun putValue(path: Path, node: Any?, accumulator: Any?): Any? {
        val treeNode = node as TreeNode
        (value as HashMap<Any?, Any?>).put(path.asString(), treeNode.getValue(true))
        return null
    }

    /**
     * Only kind 2 prints its NodeSet; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            2 -> (value as NodeSet).toString()
            else -> super.toString()
        }
    }

    /**
     * Schedules a deferred action for the menu shown just after the given one, or with null when
     * that menu is the last. The action is tagged with the menu as its token so cancelPending can
     * remove it.
     */
    override fun postCallback(menu: MenuData, item: MenuEntry) {
        val popup = value as CascadingPopup
        val handler = popup.handler
        // Drops every pending callback on the handler, not just this menu's, so only the newest
        // hover action can run.
        handler.removeCallbacksAndMessages(null)
        val shown = popup.shownMenus
        val size = shown.size
        var index = 0
        // Looks for this menu among the shown menus; if it is not shown, nothing is posted.
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (shown.get(index) as ShownMenu).menu) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        index++
        val next: ShownMenu? = if (index < shown.size) shown.get(index) as ShownMenu else null
        // Runs 200 ms after the current uptime, giving the pointer time to move before the submenu
        // change takes place.
        handler.postAtTime(
            DeferredAction(
                this,
                next,
                item,
                menu,
                17
            ), menu, SystemClock.uptimeMillis() + 200L
        )
    }

    override fun logResult(
        str: String?,
        i: Int,
        th: Throwable?,
        bArr: ByteArray?,
        map: Map<*, *>?
    ) {
        (value as ResultHandler).handleResult(str, i, th, bArr, map)
    }

    /**
     * Parses WebVTT cues stored in MP4 boxes from data[offset, offset + length). Each top-level
     * box carries a 4-byte size that includes its own 8-byte header, followed by a 4-byte type.
     * All cues found are sent to the consumer together in one call.
     */
    override fun parseWebvtt(
        data: ByteArray,
        offset: Int,
        length: Int,
        options: OutputOptions,
        output: CueConsumer
    ) {
        val buffer = value as ParsableBuffer
        // Limits the buffer to offset + length and starts reading at offset, so bytes outside the
        // slice are never read.
        buffer.reset(offset + length, data)
        buffer.setPosition(offset)
        val cues = ArrayList<Cue>()
        while (buffer.bytesLeft() > 0) {
            ParserChecks.check(
                "Incomplete Mp4Webvtt Top Level box header found.",
                buffer.bytesLeft() >= 8
            )
            // The size read here counts the whole box, including these two header ints.
            var remaining: Int = buffer.readInt()
            // 'vttc' box
            if (buffer.readInt() == 1987343459) {
                // For example, a box of size 40 holding one child of size 32 leaves 32 here. The
                // child header brings that to 24, and the 24-byte payload brings it to 0, ending
                // the loop.
                remaining -= 8
                var sequence: CharSequence? = null
                var builder: CueBuilder? = null
                while (remaining > 0) {
                    ParserChecks.check(
                        "Incomplete vtt cue box header found.",
                        remaining >= 8
                    )
                    val boxSize: Int = buffer.readInt()
                    val boxType: Int = buffer.readInt()
                    remaining -= 8
                    // The payload is read as text and then skipped whatever its type, so unknown
                    // child boxes are passed over without error.
                    val payloadLength = boxSize - 8
                    val bytes = buffer.data
                    val position = buffer.position
                    val sdkLevel = PlatformInfo.sdkLevel
                    val payload = String(bytes, position, payloadLength, CharsetConstants.TEXT)
                    buffer.skipBytes(payloadLength)
                    remaining -= payloadLength
                    // 'sttg' box: cue settings
                    if (boxType == 1937011815) {
                        val info = CueInfoBuilder()
                        CueParser.parseSettings(payload, info)
                        builder = info.toCueBuilder()
                        continue
                    }
                    // 'payl' box: cue text
                    if (boxType == 1885436268) {
                        sequence = CueParser.parseText(null, payload.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue with no text box still produces a cue, with empty text.
                if (sequence == null) {
                    sequence = ""
                }
                val cue: Cue
                // Settings from a settings box are kept; otherwise a default builder with only the
                // text is used.
                if (builder != null) {
                    builder.text = sequence
                    cue = builder.build()
                } else {
                    val pattern: Pattern = CueParser.PATTERN
                    val info = CueInfoBuilder()
                    info.text = sequence
                    cue = info.toCueBuilder().build()
                }
                cues.add(cue)
                continue
            }
            // Any other top-level box is skipped whole: a box of size 20 skips 12 bytes after its
            // header.
            remaining -= 8
            buffer.skipBytes(remaining)
        }
        // both times unset
        output.accept(CuesWithTiming(cues, -9223372036854775807L, -9223372036854775807L))
    }

    /**
     * Fails the stored task with a plain Exception carrying the message, which may be null.
     */
    override fun failWith(s: String?) {
        (value as TaskCompletionSource<*>).setException(
            Exception(s),
        )
    }

    override fun adjustTime(l: Long, p: AnimationVector, p1: AnimationVector, p2: AnimationVector): AnimationVector {
        return (value as AnimationSpecAdapter).adjustTime(l, p, p1, p2)
    }

    /**
     * Handles a failed webview start. It reports the error, sends an "sgf" event with the reason
     * and the current attempt count, and logs it. The start is retried only if the zzbhe.zzlg flag
     * is on and the webview has not already been marked started.
     */
    override fun zza(th: Throwable) {
        AdServices.instance.errorReporter.zzg(
            th,
            "SignalGeneratorImpl.initializeWebViewForSignalCollection"
        )
        val generator = value as SignalGenerator
        val arrayOf: Array<Pair<String, String?>> =
            arrayOf<Pair<String, String?>>(
                Pair(
                    "sgf_reason",
                    th.message
                ),
                Pair("se", "query_g"),
                Pair(
                    "ad_format",
                    "BANNER"
                ),
                Pair(
                    "rtype", Integer.toString(6)
                ),
                Pair("scar", "true"),
                Pair(
                    "sgi_rn",
                    Integer.toString(generator.initAttempts.get())
                )
            )
        EventReporter.report(generator.signalSource, "sgf", *arrayOf)
        LogConfig.level
        AdLog.error("Failed to initialize webview for loading SDKCore. ", th)
        val registry = FlagRegistry.instance
        if (registry.flags.zzd(zzbhe.zzlg) as Boolean && !generator.webViewInitialized.get()) {
            val attempt = generator.initAttempts.getAndIncrement()
            // getAndIncrement returns the count before this attempt, so with a limit of 3 read
            // from zzbhe.zzlh, counts 0, 1 and 2 retry and the fourth failure stops.
            if (attempt < (registry.flags.zzd(zzbhe.zzlh) as Int)) {
                generator.initializeWebView()
            }
        }
    }

    /**
     * On success the "sgs" event and the started flag are both gated by the same zzbhe.zzlg flag,
     * so with it off, failures will not retry and success is only logged.
     */
    override fun zzb(u: Any?) {
        LogConfig.level
        AdLog.info("Initialized webview successfully for SDKCore.")
        if (FlagRegistry.instance.flags.zzd(
                zzbhe.zzlg
            ) as Boolean) {
            val arrayOf: Array<Pair<String, String>?> = arrayOfNulls<Pair<String, String>>(5)
            val generator = value as SignalGenerator
            arrayOf[0] = Pair("se", "query_g")
            arrayOf[1] = Pair("ad_format", "BANNER")
            arrayOf[2] = Pair(
                "rtype", Integer.toString(6)
            )
            arrayOf[3] = Pair("scar", "true")
            arrayOf[4] = Pair(
                "sgi_rn",
                Integer.toString(generator.initAttempts.get())
            )
            EventReporter.report(generator.signalSource, "sgs", *arrayOf)
            // Setting this flag blocks later retries in zza, even if a failure is reported after
            // the webview has started.
            generator.webViewInitialized.set(true)
        }
    }
}
