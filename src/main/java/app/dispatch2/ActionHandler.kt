/*
 * Runs many unrelated callbacks through one class, each instance fixed to one behaviour by the
 * integer `kind` and two untyped slots, `payload` and `context`, that its constructor fills. The
 * behaviours include subcomposition precompose handles, schema migration for a Room work database,
 * socket writes, view-to-window matrix mapping, emoji span building, word-boundary search, sync
 * registration filtering, camera stream spec resolution, surface future callbacks and trigger URI
 * retry handling. Each method casts the slots to the types its behaviour expects, so calling it on
 * an instance built for a different kind fails with a ClassCastException. Methods that implement
 * shared interfaces (`onSuccess`, `onFailure`, `onError`, `loadMessages`) switch on `kind` to pick
 * the branch.
 */
package app.dispatch2

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.util.Log
import android.util.Pair
import android.util.Range
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import androidx.work.impl.WorkDatabase_Impl
import app.backup.TaggedHolder
import app.invoice.ChatMessage
import auth.FailureListener
import auth.SuccessListener
import authprovider.AuthProvider
import camera.CameraAdapter
import camera.SurfaceResult
import camera.UseCase
import camera2.ConfigFactory
import camera2.SupportedCombination
import camera2.SurfaceCombinations
import camerainternal.AttachedSurface
import camerainternal.CameraConfig
import camerainternal.CameraInfo
import camerainternal.ConfigSource
import camerainternal.PendingSurface
import camerainternal.SessionMode
import camerainternal.StreamSpec
import camerainternal.UseCaseConfig
import capture.CaptureCompat
import checks.Navigator
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import connection.ConnectionManager
import connection.Observable
import database.Listener
import database.LoadError
import database.Reference
import deferred.DeferredComponent
import emoji.SpanFactory
import emojitext.EmojiGlyph
import emojitext.EmojiSpannable
import emojitext.GlyphSpan
import emojitext.Tracker
import extensions.CameraExtensions
import format.Strings
import fragment.FragmentController
import future.SettableResult
import futures.Reader
import geometry.Sizes
import graphics.MatrixConvert
import graphics.MatrixOps
import inject.EventSink
import inject.InstanceFactory
import log.Storage
import maps.MapOps
import messaging.MessagingExecutors
import messaging.MessengerClient
import messaging.ResultMappers
import migration.OpenCallback
import migrations.SchemaMigration
import modifier.ModifierNode
import multivalue.HashTable
import multivalue.ValueList
import node.DelegatingNode
import node.LayoutState
import node.NodeUtils
import node.PositionAware
import node.UiNode
import observer.ReadObserver
import operation.FailureState
import operation.Runner
import operation.SuccessState
import pause.PauseCallback
import platform.Matrices
import platform.Sink
import pointer.PointerState
import pointer.PointerTracker
import preview.TextureHolder
import processing.DualTarget
import processing.OutputConfig
import processing.OutputSurface
import processing.SurfaceTarget
import providers.ValueProvider
import query.ComponentHandler
import query.Query
import repo.ListenHolder
import requests.Dispatcher
import room.DatabaseConfig
import room.MigrationContainer
import room.RoomDb
import runtime.MutableValue
import runtime.StateFactory
import runtime.StateValue
import runtime.ValueKey
import segments.Writer
import snapshot.IndexedEntry
import snapshot.NamedEntry
import snapshots.Snapshots
import sqlite.Database
import state.OperationState
import streamspec.ConfigPair
import streamspec.SpecHelpers
import streamspec.SpecResult
import subcompose.PageSource
import subcompose.SlotHandle
import subcompose.SlotPolicy
import subcompose.SlotState
import subcompose.SubcomposeState
import sync.Consumer
import sync.Path
import sync.Registration
import sync.Repo
import sync.SyncConfig
import sync.SyncTree
import tasks.Job
import usecase.CaptureTypes
import vector.NodeVector
import websocket.Frame
import websocket.SocketClient
import workcallbacks.CleanupCallback
import wordbreak.WordIterator
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.TreeMap
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

/**
 * One object type stands behind many interfaces; which interface calls are meaningful depends on
 * how `kind`, `payload` and `context` were set at construction.
 */
class ActionHandler : PageSource, Continuation<Any?, Any?>, Listener, Consumer, Sink, EventSink, Observable, Dispatcher, Tracker, Reader, Writer, Runner {
    /**
     * Discriminator written once by a constructor and read by the `when` blocks in the interface
     * callbacks.
     */
    @JvmField
    val kind: Int

    /**
     * Primary object of the current behaviour, such as a map, stream, socket client, matrix,
     * subcompose state or spannable; replaced later only by `applySpan`.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Secondary object paired with `payload`, such as a controller, a scratch array, a settable
     * result or a word iterator; its type is set by the chosen constructor.
     */
    @JvmField
    var context: Any? = null

    /**
     * Stores `first` in `context` and `second` in `payload`.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        payload = second
        context = first
    }

    /**
     * Unlike the three-argument form, this one puts `first` in `payload` and `second` in
     * `context`, so picking the wrong overload swaps the slots.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        payload = first
        context = second
    }

    /**
     * Leaves `payload` null and keeps only the release target in `context`.
     */
    constructor(target: ReleaseTarget) {
        kind = 29
        context = target
    }

    /**
     * Allocates fresh slot contents for kinds that need no outside objects; any kind not listed
     * gets a node vector with room for 16 entries in `payload`.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            15 -> {
                payload = LinkedHashMap<Any?, Any?>()
                context = LinkedHashMap<Any?, Any?>()
            }
            21 -> {
                payload = HashTable<Any?, Any?>()
                context = HashTable<Any?, Any?>()
            }
            24 -> {
                // The data stream in `context` writes through to the byte buffer in `payload`, so
                // bytes written through one can be read back from the other; the buffer starts at
                // 512 bytes and grows as needed.
                val stream = ByteArrayOutputStream(512)
                payload = stream
                context = DataOutputStream(stream)
            }
            26 -> {
                payload = androidx.lifecycle.G_2<Any?>()
                context = SettableResult<Any?>()
                // `dispatch` casts both slots, so it must run only after both are assigned; the
                // initial state is passed to the `G_2` holder and completes the result only if it
                // is a SuccessState or FailureState.
                dispatch(Runner.INITIAL)
            }
            else -> payload = NodeVector(arrayOfNulls<UiNode>(16))
        }
    }

    /**
     * The policy is wrapped in mutable state, and `slotPolicy` reads it back through
     * `StateValue.value`.
     */
    constructor(root: UiNode, policy: SlotPolicy) {
        kind = 6
        payload = root
        context = StateFactory.mutableOf(policy)
    }

    /**
     * `context` starts as an empty atomic reference; `fetchToken` reports no token through
     * `scheduleTask(null)` until a provider has been stored there.
     */
    constructor(component: DeferredComponent) {
        kind = 5
        payload = component
        context = AtomicReference<Any?>()
        component.whenAvailable(ComponentHandler(this, 5))
    }

    /**
     * The logger is created under the name "EventRaiser" from the sync config.
     */
    constructor(config: SyncConfig) {
        kind = 16
        payload = config.eventTarget
        context = config.logger("EventRaiser")
    }

    /**
     * Starts with an empty copy-on-write list in `payload`, which the `dispatch*` lifecycle
     * methods iterate.
     */
    constructor(controller: FragmentController) {
        kind = 27
        payload = CopyOnWriteArrayList<Any?>()
        context = controller
    }

    /**
     * Makes this object the socket client's listener; `write` later sends through the same client
     * held in `payload`.
     */
    constructor(manager: ConnectionManager, client: SocketClient) {
        kind = 9
        context = manager
        payload = client
        client.listener = this
    }

    /**
     * `context` stays null here, but `resolveStreamSpecs` throws IllegalStateException("Required
     * value was null.") if it reaches a cast of `context` while it is still null.
     */
    constructor(factory: ConfigFactory) {
        kind = 17
        payload = factory
        context = null
    }

    /**
     * Holds the excluded tags and the reference path that `isCompatible` tests registrations
     * against.
     */
    constructor(flag: Boolean, tags: List<*>, path: Path) {
        kind = 13
        payload = tags
        context = path
    }

    constructor(tracker: PointerTracker) {
        kind = 18
        context = tracker
        payload = PointerState(tracker)
    }

    /**
     * The float array is reused as a scratch matrix by `mapViewMatrix`, and the two ints receive
     * `getLocationInWindow` output.
     */
    constructor(matrix: FloatArray) {
        kind = 8
        payload = matrix
        context = IntArray(2)
    }

    /**
     * Returns true when no slot is found or the slot has no paused composition, because `null !=
     * false` is true; otherwise returns the paused composition's own completion state.
     */
    override fun isDone(): Boolean {
        val dispatcher = findEntry()
        return dispatcher?.pausedComposition?.isComplete() != false
    }

    /**
     * Applies the precomposed slot's state when one exists, then creates the handle for the
     * `context` key either way.
     */
    override fun apply(): SlotHandle {
        val state = payload as SubcomposeState
        val slot = findEntry()
        if (slot != null) state.applyState(slot, false)
        return state.createHandle(context)
    }

    /**
     * Disposes only when a paused composition is still attached; a slot that was never paused is
     * left alone.
     */
    override fun cancel() {
        val slot = findEntry()
        if (slot?.pausedComposition != null) SubcomposeState.disposePrecomposed(payload as SubcomposeState, context)
    }

    fun slotPolicy(): SlotPolicy {
        return (context as StateValue<*>).value as SlotPolicy
    }

    /**
     * Two-step lookup: the `context` key finds the precomposed node, and that node finds its slot
     * state; returns null when the key was never precomposed.
     */
    fun findEntry(): SlotState? {
        val state = payload as SubcomposeState
        val node = state.precomposeMap.lookup(context) as UiNode?
        if (node != null) return state.nodeStates.lookup(node) as SlotState?
        return null
    }

    /**
     * Content capture sessions exist only from API 29, so older devices get null.
     */
    fun newAutofillId(virtualId: Long): AutofillId? {
        if (Build.VERSION.SDK_INT >= 29) {
            return CaptureCompat.newAutofillId(payload as ContentCaptureSession, (context as View).autofillId, virtualId)
        }
        return null
    }

    /**
     * Hands the frame to the connection manager's executor as a kind-6 job, so it is processed off
     * the calling thread.
     */
    fun handleFrame(frame: Frame) {
        (context as ConnectionManager).executor.execute(Job(6, this, frame, false))
    }

    /**
     * Either runs a chain of registered migrations and validates the result, or, if no chain
     * exists and the config allows it, drops every work table and recreates the schema.
     */
    fun migrate(db: Database, from: Int, to: Int) {
        val callback = context as OpenCallback
        val config = payload as DatabaseConfig?
        var index = 0
        if (config != null) {
            val container = config.migrationContainer as MigrationContainer
            // Walks the registered migrations from the start version towards the target one; null when a step is missing.
            val path: List<*>? = run {
                // Equal versions give an empty path, so no migration runs, but triggers are still
                // dropped, the schema validated and the hash rewritten.
                if (from == to) return@run Collections.EMPTY_LIST
                val upgrade = to > from
                val steps = ArrayList<Any?>()
                var current = from
                while (if (upgrade) current < to else current > to) {
                    // A version with no outgoing migrations ends the search with null, which leads
                    // to the destructive fallback.
                    val targets = container.migrations.get(current) as TreeMap<*, *>? ?: return@run null
                    // Upgrades scan target versions from highest to lowest and downgrades from
                    // lowest to highest, so each step takes the largest jump that does not pass
                    // `to`.
                    val keys = if (upgrade) targets.descendingKeySet() else targets.keys
                    var found = false
                    for (key in keys) {
                        val target = key as Int
                        if (if (upgrade) target <= to && target > current else target >= to && target < current) {
                            steps.add(targets[key])
                            found = true
                            current = target
                            break
                        }
                    }
                    // The search is greedy and does not backtrack: if the chosen jump leads to a
                    // version with no usable step, the whole path is null.
                    if (!found) return@run null
                }
                steps
            }
            if (path != null) {
                val triggers = ArrayList<String>()
                // All trigger names are read and the cursor is closed before any DROP runs, so the
                // schema is not changed while the cursor is open.
                val cursor: Cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
                try {
                    while (cursor.moveToNext()) {
                        triggers.add(cursor.getString(0))
                    }
                } finally {
                    cursor.close()
                }
                val size = triggers.size
                while (index < size) {
                    val name = triggers[index]
                    index++
                    if (name.startsWith("room_fts_content_sync_")) {
                        db.execSQL("DROP TRIGGER IF EXISTS " + name)
                    }
                }
                for (migration in path) {
                    (migration as SchemaMigration).migrate(db)
                }
                // Validation runs after all migration steps; a mismatch aborts with its message,
                // and the identity hash is then not written.
                val result = OpenCallback.validate(db)
                if (!result.valid) {
                    throw IllegalStateException("Migration didn't properly handle: " + (result.message as String?))
                }
                writeIdentityHash(db)
                return
            }
        }
        val fallback = payload as DatabaseConfig?
        if (fallback == null || !((from > to && fallback.allowDestructiveDowngrade) || !fallback.requireMigration)) {
            throw IllegalStateException(Strings.formatRange("A migration from ", " to ",
                    " was required but not found. Please provide the necessary Migration path via RoomDatabase.Builder.addMigration(Migration ...) or allow for destructive migrations via one of the RoomDatabase.Builder.fallbackToDestructiveMigration* methods.",
                    from, to))
        }
        // Drops the seven work tables; `createTables` at the end rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS `Dependency`")
        db.execSQL("DROP TABLE IF EXISTS `WorkSpec`")
        db.execSQL("DROP TABLE IF EXISTS `WorkTag`")
        db.execSQL("DROP TABLE IF EXISTS `SystemIdInfo`")
        db.execSQL("DROP TABLE IF EXISTS `WorkName`")
        db.execSQL("DROP TABLE IF EXISTS `WorkProgress`")
        db.execSQL("DROP TABLE IF EXISTS `Preference`")
        val database: RoomDb = callback.database as WorkDatabase_Impl
        val callbacks = database.callbacks
        if (callbacks != null) {
            val size = callbacks.size
            while (index < size) {
                // Each registered callback is cast to CleanupCallback, so a callback of any other
                // type throws here.
                database.callbacks[index] as CleanupCallback
                index++
            }
        }
        OpenCallback.createTables(db)
    }

    fun write(value: String) {
        val stream = payload as SocketClient
        // Locking on the client keeps concurrent callers from interleaving their frames; the text
        // is encoded with the client's charset and sent with a leading byte of 1.
        synchronized(stream) { stream.send(1.toByte(), value.toByteArray(SocketClient.CHARSET)) }
    }

    /**
     * Every event is first passed to the `G_2` holder; a SuccessState then completes the result
     * with the event itself, a FailureState fails it with its cause, and any other state only
     * updates the holder.
     */
    fun dispatch(event: OperationState) {
        val connection = context as SettableResult<Any?>
        (payload as androidx.lifecycle.G_2<Any?>).k(event)
        if (event is SuccessState) {
            connection.set(event)
            return
        }
        if (event is FailureState) connection.setException(event.cause)
    }

    /**
     * Recurses to the top ancestor first, then at each level multiplies into `point` a translation
     * by minus the scroll offset and then one by the view's position. With only translations the
     * offsets add up: a root at window (0, 24) and a child at left 10, top 20, scrolled down by 5,
     * give x = 10 and y = 24 + 20 − 5 = 39.
     */
    fun mapViewMatrix(view: View, point: FloatArray) {
        val matrix = payload as FloatArray
        val parent = view.parent
        if (parent is View) {
            mapViewMatrix(parent, point)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(matrix)
            MatrixOps.translate(matrix, scrollX, scrollY)
            Matrices.multiply(point, matrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixOps.reset(matrix)
            MatrixOps.translate(matrix, left, top)
            Matrices.multiply(point, matrix)
        } else {
            // The view with no View parent uses its location in the window instead of
            // `left`/`top`.
            val location = context as IntArray
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            MatrixOps.reset(matrix)
            MatrixOps.translate(matrix, scrollX, scrollY)
            Matrices.multiply(point, matrix)
            val x = location[0].toFloat()
            val y = location[1].toFloat()
            MatrixOps.reset(matrix)
            MatrixOps.translate(matrix, x, y)
            Matrices.multiply(point, matrix)
        }
        // The view's own transform (rotation, scale) is applied after its translations, and is
        // skipped when it is the identity.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            MatrixConvert.setFrom(viewMatrix, matrix)
            Matrices.multiply(point, matrix)
        }
    }

    fun writeIdentityHash(db: Database) {
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Uses the fixed row id 42, so INSERT OR REPLACE overwrites the single hash row instead of
        // adding rows.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c103703e120ae8cc73c9248622f3cd1e')")
    }

    /**
     * Does nothing when the key is absent; an entry that is not a ValueList, or a list with any
     * elements, throws ClassCastException.
     */
    fun takeFirstValue(key: ValueKey) {
        val entry = (context as HashTable<Any?, Any?>).lookup(key)
        if (entry != null) {
            if (entry !is ValueList) throw ClassCastException()
            if (entry.size > 0) throw ClassCastException()
        }
    }

    /**
     * Reads the stored source-to-timestamp map, records this trigger's timestamp (replacing any
     * older one for the same source), and writes the whole map back as two parallel arrays in
     * index order.
     */
    fun saveTriggerUris() {
        val service = (context as TriggerRegistrar).service as MeasurementService
        val prefs = service.prefs
        MeasurementService.requireReady(prefs)
        val sources = prefs.readUriSources()
        val trigger = payload as TriggerUri
        sources.put(trigger.source, trigger.timestamp)
        val store = service.prefs
        // Readiness is checked again before the write, as it was before the read.
        MeasurementService.requireReady(store)
        val keys = IntArray(sources.size())
        val stamps = LongArray(sources.size())
        for (i in 0 until sources.size()) {
            keys[i] = sources.keyAt(i)
            stamps[i] = sources.valueAt(i) as Long
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", keys)
        bundle.putLongArray("uriTimestamps", stamps)
        store.uriState.write(bundle)
    }

    /**
     * Stays null until `applySpan` first creates the spannable.
     */
    override fun spannedText(): Any? = payload as EmojiSpannable?

    override fun applySpan(sourceSpan: CharSequence?, sourceStart: Int, sourceEnd: Int, adapter: EmojiGlyph): Boolean {
        // Glyphs with flag bit 4 set are skipped; returning true still lets processing continue to
        // later glyphs.
        if ((adapter.flags and 4) > 0) return true
        if (payload as EmojiSpannable? == null) {
            // Created lazily on the first span: an existing Spannable is wrapped as is, and any
            // other text is first copied into a SpannableString.
            payload = EmojiSpannable(if (sourceSpan is Spannable) sourceSpan else SpannableString(sourceSpan))
        }
        context as SpanFactory
        val span = GlyphSpan(adapter)
        (payload as EmojiSpannable).setSpan(span, sourceStart, sourceEnd, 33)
        return true
    }

    /**
     * Moves forward through word boundaries until one starts on a non-whitespace character;
     * returns -1 at the end of the text. Example: in "a  b" the boundaries are 0, 1, 3 and 4, so
     * from offset 0 it tries 1 (a space) and then returns 3 ('b').
     */
    override fun nextNonWhitespace(offset: Int): Int {
        var cursor = offset
        while (true) {
            val next = (context as WordIterator).following(cursor)
            if (next == -1 || next == (payload as CharSequence).length) return -1
            if (!Character.isWhitespace((payload as CharSequence)[next])) return next
            cursor = next
        }
    }

    /**
     * Moves backward through boundaries and checks the character just before each one; reaching 0
     * gives -1. Example: in "a  b" from offset 4 it tries 3 (the char before is a space), then
     * returns 1 (the char before is 'a').
     */
    override fun previousNonWhitespace(offset: Int): Int {
        var cursor = offset
        while (true) {
            val previous = (context as WordIterator).preceding(cursor)
            if (previous == -1 || previous == 0) return -1
            if (!Character.isWhitespace((payload as CharSequence)[previous - 1])) return previous
            cursor = previous
        }
    }

    /**
     * Moves backward with `preceding` and checks the character at each boundary, so it can return
     * 0. Example: in "a  b" from offset 4 it returns 3, because 'b' is at index 3.
     */
    override fun nextWordStart(offset: Int): Int {
        var cursor = offset
        while (true) {
            val next = (context as WordIterator).preceding(cursor)
            if (next == -1) return -1
            if (!Character.isWhitespace((payload as CharSequence)[next])) return next
            cursor = next
        }
    }

    /**
     * Moves forward with `following` and checks the character before each boundary; the iterator's
     * -1 at the end stops the search. Example: in "a  b" from offset 0 it returns 1, because 'a'
     * is before it.
     */
    override fun previousWordStart(offset: Int): Int {
        var cursor = offset
        while (true) {
            val previous = (context as WordIterator).following(cursor)
            if (previous == -1) return -1
            if (!Character.isWhitespace((payload as CharSequence)[previous - 1])) return previous
            cursor = previous
        }
    }

    /**
     * A registration matches when its tag is not excluded and its path lies on the same branch as
     * this one, either as an ancestor or as a descendant. For example, /a matches /a/b, but /a
     * does not match /c.
     */
    override fun isCompatible(value: Any?): Boolean {
        val dispatcher = value as Registration
        val path = context as Path
        val other = dispatcher.path
        return !(payload as List<*>).contains(dispatcher.tag) && (other.contains(path) || path.contains(other))
    }

    override fun mapPoint(view: View, point: FloatArray) {
        // Resetting `point` first means the result holds only this view chain's transform and
        // nothing left over from an earlier call.
        MatrixOps.reset(point)
        mapViewMatrix(view, point)
    }

    /**
     * Returns true without work when there is no paused composition or it has already finished.
     * Otherwise it resumes the composition with the current snapshot made current, and afterwards
     * restores the earlier snapshot and read observer even if resuming throws.
     */
    override fun dispatchTouch(event: PauseCallback): Boolean {
        val dispatcher = findEntry()
        val frame = dispatcher?.pausedComposition
        if (frame != null && !frame.isComplete()) {
            val state = payload as SubcomposeState
            var oldBuilder: ReadObserver? = null
            val mutableContext = Snapshots.current()
            if (mutableContext != null) oldBuilder = mutableContext.readObserver()
            val token = Snapshots.makeCurrent(mutableContext)
            val resumed: Boolean
            try {
                val root = state.root
                // The root is marked as composing only while the paused work resumes.
                root.composing = true
                resumed = frame.resume(event)
                root.composing = false
            } finally {
                Snapshots.restore(mutableContext, token, oldBuilder)
            }
            return resumed
        }
        return true
    }

    /**
     * Builds a new CameraExtensions on each call, from the factory's instance used as a Context
     * and the provider's current adapter.
     */
    override fun get(): Any {
        val base = (payload as InstanceFactory).instance as Context
        val config = (context as ValueProvider).get()
        return CameraExtensions(base, config as CameraAdapter)
    }

    /**
     * Kinds 22 and 25 pass the output surface to their single or dual target. Any other kind
     * treats the result as a surface request outcome: code 3 fails the check, otherwise the
     * texture is released and the view's pending release future is cleared.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            22 -> {
                val output = result as OutputSurface
                ((context as CameraAdapter).target as SurfaceTarget).provide(output)
            }
            25 -> {
                val output = result as OutputSurface
                ((context as PendingSurface).target as DualTarget).provide(output)
            }
            else -> {
                Navigator.checkState("Unexpected result from SurfaceRequest. Surface was provided twice.", (result as SurfaceResult).code != 3)
                Storage.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed")
                (payload as SurfaceTexture).release()
                val view = (context as TextureHolder).view
                if (view.releaseFuture != null) {
                    view.releaseFuture = null
                }
            }
        }
    }

    /**
     * Kind 4 passes the error on to the wrapped listener; every other kind only logs it.
     */
    override fun onError(error: LoadError) {
        when (kind) {
            4 -> (payload as Listener).onError(error)
            else -> com.google.android.gms.internal.firebase_auth_api.a_2.t("Chats load failed: ", error.message, "FirebaseDebug")
        }
    }

    /**
     * A failed task is returned unchanged; a successful one whose result bundle has the
     * "google.messenger" key causes `data` to be sent again through the client, and that send's
     * task, mapped by `ResultMappers.EXTRACT`, is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        val client = payload as MessengerClient
        val data = context as Bundle
        if (!task.isSuccessful) return task
        val result: BaseBundle? = task.result as Bundle?
        return if (result != null && result.containsKey("google.messenger")) {
            client.send(data).onSuccessTask(MessagingExecutors.DIRECT, ResultMappers.EXTRACT)
        } else {
            task
        }
    }

    /**
     * With a provider stored, the token request's outcome goes to `errListener` through the
     * success and failure listeners; without one, `errListener` is told at once with null.
     */
    override fun fetchToken(forceRefresh: Boolean, errListener: TaggedHolder) {
        val user = (context as AtomicReference<*>).get() as AuthProvider?
        if (user != null) {
            (user as FirebaseAuth).a(forceRefresh).addOnSuccessListener(SuccessListener(1, errListener)).addOnFailureListener(FailureListener(1, errListener))
            return
        }
        errListener.scheduleTask(null)
    }

    /**
     * Kind 4 starts a query read with this object as the listener, then delegates. Other kinds
     * turn every child snapshot into a ChatMessage, using "" for missing strings, 0 for missing
     * numbers and false for missing flags.
     */
    override fun loadMessages(errListener: TaggedHolder) {
        when (kind) {
            4 -> {
                (context as Query).read(this)
                (payload as Listener).loadMessages(errListener)
            }
            else -> {
                val messages = mutableListOf<ChatMessage>()
                val children = errListener.iterateChildren()
                val iterator = children.iterator
                while (iterator.hasNext()) {
                    val child = iterator.next() as NamedEntry
                    val childRef = (children.parent.reference as Reference).child(child.key.text)
                    val obj = TaggedHolder(4, childRef, IndexedEntry.wrap(child.node), false)
                    messages.add(ChatMessage(
                        obj.childView("name").value(String::class.java) as String? ?: "",
                        obj.childView("email").value(String::class.java) as String? ?: "",
                        obj.childView("userid").value(String::class.java) as String? ?: "",
                        obj.childView("photo").value(String::class.java) as String? ?: "",
                        childRef.key() ?: "",
                        obj.childView("msg").value(String::class.java) as String? ?: "",
                        obj.childView("msgtype").value(Long::class.javaPrimitiveType) as Long? ?: 0L,
                        obj.childView("msgcolor").value(String::class.java) as String? ?: "",
                        obj.childView("timestamp").value(Long::class.javaPrimitiveType) as Long? ?: 0L,
                        obj.childView("deleted").value(Boolean::class.javaPrimitiveType) as Boolean? ?: false,
                        obj.childView("deletedbyadmin").value(Boolean::class.javaPrimitiveType) as Boolean? ?: false
                    ))
                }
                (payload as MutableValue<Any?>).value = messages
                (context as MutableValue<Any?>).value = true
                // The list is published before the loaded flag is set, so anything reacting to the
                // flag already sees the new messages.
                Log.d("FirebaseDebug", "Loaded ${messages.size} messages")
            }
        }
    }

    override fun onResult(packageName: String?, serviceName: String?) {
        // A null package name means the listen completed without error, so `completeListen`
        // receives null.
        val intent = if (packageName != null) LoadError.fromStatus(packageName, serviceName) else null
        val events = (payload as SyncTree).completeListen(intent)
        ((context as ListenHolder).repo as Repo).postEvents(events)
    }

    /**
     * Passes the event to the parent fragment's dispatcher with true first, so every ancestor
     * level handles it before this level looks at its own list; returns normally only while that
     * list is empty.
     */
    fun dispatchActivityCreated(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchActivityCreated(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Follows the same parent-first pattern as `dispatchActivityCreated`.
     */
    fun dispatchCreated(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchCreated(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Parent-first forwarding as in the other lifecycle dispatchers.
     */
    fun dispatchDestroyed(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchDestroyed(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchDetached(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchDetached(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Parent-first forwarding as in the other lifecycle dispatchers.
     */
    fun dispatchPaused(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPaused(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchPreCreated(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPreCreated(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Reads the host context before forwarding, which requires the controller to have a host.
     */
    fun dispatchAttached(onlyRecursive: Boolean) {
        val controller = context as FragmentController
        val hostContext = controller.host.hostContext
        val parent = controller.parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchAttached(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchResumed(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchResumed(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Parent-first forwarding as in the other lifecycle dispatchers.
     */
    fun dispatchSaveInstanceState(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchSaveInstanceState(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchStarted(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchStarted(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchStopped(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchStopped(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * Like `dispatchAttached`, this requires a host before it forwards to the parent.
     */
    fun dispatchPreAttached(onlyRecursive: Boolean) {
        val controller = context as FragmentController
        val hostContext = controller.host.hostContext
        val parent = controller.parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchPreAttached(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    fun dispatchViewDestroyed(onlyRecursive: Boolean) {
        val parent = (context as FragmentController).parentFragment
        if (parent != null) {
            parent.childManager().lifecycleDispatcher.dispatchViewDestroyed(true)
        }
        val iterator = (payload as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() != null) throw ClassCastException()
            if (onlyRecursive) throw NullPointerException()
            throw NullPointerException()
        }
    }

    /**
     * First turns each attached use case into a surface descriptor paired with its existing spec.
     * Then it merges configs and candidate sizes for the new use cases, asks the camera's
     * supported combination to resolve them together with the attached surfaces, and returns the
     * resolved specs with the maximum frame rate.
     */
    fun resolveStreamSpecs(
        cameraMode: Int,
        cameraInfoInternal: CameraInfo,
        newUseCases: ArrayList<*>,
        attachedUseCases: ArrayList<*>,
        cameraConfig: CameraConfig,
        targetFrameRate: Range<*>,
        featureCombination: Boolean
    ): SpecResult {
        val surfaceInfos = ArrayList<Any?>()
        val cameraId = cameraInfoInternal.cameraId()
        val specsByUseCase: MutableMap<Any?, Any?> = LinkedHashMap()
        val useCasesBySurface: MutableMap<Any?, Any?> = LinkedHashMap()
        val attachedCount = attachedUseCases.size
        var i = 0
        // Every attached use case must already carry a stream spec with a resolution; either being
        // null throws IllegalArgumentException.
        while (i < attachedCount) {
            val useCase = attachedUseCases[i] as UseCase
            i++
            val spec = useCase.streamSpec
                ?: throw IllegalArgumentException("Attached stream spec cannot be null for already attached use cases.")
            // `context` must hold the supported combinations by this point; instances built with
            // only a ConfigFactory leave it null.
            val combinations = context as SurfaceCombinations? ?: throw IllegalStateException("Required value was null.")
            val format = useCase.config.inputFormat()
            val resolution = useCase.streamSpec?.resolution
                ?: throw IllegalArgumentException("Attached surface resolution cannot be null for already attached use cases.")
            val streamUseCase = useCase.config.streamUseCase()
            val combination = combinations.byCameraId[cameraId] as SupportedCombination?
            Navigator.checkArgument("No such camera id in supported combination list: " + cameraId, combination != null)
            val sizes = combination!!.surfaceSizes(format)
            // Classifies the attached surface from its input format, its resolution and the sizes
            // supported for that format on this camera.
            val surfaceConfig = OperationState.toSurfaceConfig(format, resolution, sizes, cameraMode, ConfigSource.CAPTURE_SESSION_TABLES, streamUseCase)
            val attachedFormat = useCase.config.inputFormat()
            val attachedResolution = useCase.streamSpec?.resolution!!
            val dynamicRange = spec.dynamicRange
            val captureTypes = CaptureTypes.of(useCase)
            val implementationOptions = spec.implementationOptions
            val sessionType = useCase.config.retrieve(UseCaseConfig.SESSION_TYPE, 0) as Int
            val frameRate = useCase.config.retrieve(UseCaseConfig.TARGET_FRAME_RATE, StreamSpec.FRAME_RATE_UNSPECIFIED) as Range<*>?
                ?: throw IllegalArgumentException("Required value was null.")
            val strictFrameRate = useCase.config.retrieve(UseCaseConfig.STRICT_FRAME_RATE, false) as Boolean
            val surfaceInfo = AttachedSurface(surfaceConfig, attachedFormat, attachedResolution, dynamicRange, captureTypes,
                    implementationOptions, sessionType, frameRate, strictFrameRate)
            surfaceInfos.add(surfaceInfo)
            // Keyed by the surface descriptor so resolved specs for attached surfaces can be
            // traced back to their use case.
            useCasesBySurface[surfaceInfo] = useCase
            specsByUseCase[useCase] = spec
        }
        // `first` keeps the existing specs of attached use cases, and `second` maps surfaces to
        // use cases for the lookup after resolving.
        val pair = Pair<Any?, Any?>(specsByUseCase, useCasesBySurface)
        val attachedSurfaces = pair.second as Map<*, *>
        val configs = SpecHelpers.configsFor(newUseCases,
                cameraConfig.retrieve(CameraConfig.OPTION_SESSION_MODE, SessionMode.DEFAULT) as SessionMode,
                payload as ConfigFactory, targetFrameRate)
        val newCameraId = cameraInfoInternal.cameraId()
        val specs: MutableMap<Any?, Any?> = LinkedHashMap()
        val maxFrameRate: Int
        if (!newUseCases.isEmpty()) {
            val configToUseCase = LinkedHashMap<Any?, Any?>()
            val configToSizes = LinkedHashMap<Any?, Any?>()
            var sensorRect: Rect? = null
            // A NullPointerException while reading the sensor rect is ignored, leaving the adapter
            // without a sensor size.
            try {
                sensorRect = cameraInfoInternal.sensorRect()
            } catch (e: NullPointerException) {
            }
            val sensorSize = if (sensorRect != null) Sizes.sizeOf(sensorRect) else null
            val adapter = CameraAdapter(cameraInfoInternal, sensorSize)
            val newCount = newUseCases.size
            var j = 0
            var hasVideo = false
            while (j < newCount) {
                val useCase = newUseCases[j] as UseCase
                j++
                val pairConfig = configs[useCase] as ConfigPair? ?: throw IllegalArgumentException("Required value was null.")
                val merged = useCase.mergeConfigs(cameraInfoInternal, pairConfig.extendedConfig, pairConfig.defaultConfig)
                configToUseCase[merged] = useCase
                configToSizes[merged] = adapter.resolveSizes(merged)
                // A merged config with capture type 2 sets `hasVideo`, which is passed to
                // `resolve`.
                if (merged.captureType() == 2) {
                    hasVideo = true
                }
            }
            val combinations = context as SurfaceCombinations? ?: throw IllegalStateException("Required value was null.")
            val attachedList = ArrayList<Any?>(attachedSurfaces.keys)
            var k = 0
            var hasStreamSharing: Boolean
            // Sets `hasStreamSharing` if any new use case is a stream-sharing one, and stops at
            // the first such use case.
            while (true) {
                if (k >= newCount) {
                    hasStreamSharing = false
                    break
                }
                val candidate = newUseCases[k]
                k++
                if (SpecHelpers.isStreamSharing(candidate as UseCase)) {
                    hasStreamSharing = true
                    break
                }
            }
            Navigator.checkArgument("No new use cases to be bound.", !configToSizes.isEmpty())
            val combination = combinations.byCameraId[newCameraId] as SupportedCombination?
            Navigator.checkArgument("No such camera id in supported combination list: " + newCameraId, combination != null)
            val resolved = combination!!.resolve(cameraMode, attachedList, configToSizes, hasVideo, hasStreamSharing, featureCombination)
            val newSpecs = resolved.newSpecs
            val attachedSpecs = resolved.attachedSpecs
            maxFrameRate = resolved.maxFrameRate
            // Every new use case must get a resolved spec; a missing one throws
            // IllegalArgumentException.
            for (entry in configToUseCase.entries) {
                val value = entry.value
                val spec = newSpecs[entry.key] ?: throw IllegalArgumentException("Required value was null.")
                specs[value] = spec
            }
            for (entry in attachedSpecs.entries) {
                // Only resolved entries whose surface was among the attached ones are written
                // back, under that surface's use case.
                if (attachedSurfaces.containsKey(entry.key)) {
                    val useCase = attachedSurfaces[entry.key] ?: throw IllegalArgumentException("Required value was null.")
                    specs[useCase] = entry.value
                }
            }
        } else {
            // With no new use cases nothing is resolved, the frame-rate cap is Int.MAX_VALUE, and
            // the result is built from the existing attached specs alone.
            maxFrameRate = Int.MAX_VALUE
        }
        // Combines the existing attached specs with the newly resolved ones through MapOps.plus.
        val result = MapOps.plus(pair.first as Map<*, *>, specs)
        return SpecResult(maxFrameRate, result)
    }

    /**
     * Kind 0 classifies a failed trigger registration into retry, back-off or drop; kinds 22 and
     * 25 only log; any other kind rethrows as IllegalStateException.
     */
    override fun onFailure(failure: Throwable) {
        when (kind) {
            0 -> {
                val uri = payload as TriggerUri
                val registrar = context as TriggerRegistrar
                registrar.checkOnWorker()
                registrar.registering = false
                val service = registrar.service as MeasurementService
                val config = service.config
                val logger = service.logger
                // 1: retry later without delay, 2: retry with a growing delay, 3: drop the URI.
                var outcome = 2
                // Classification runs only with the flag enabled; otherwise the outcome stays 2.
                // Example: an IllegalStateException saying "Background start not allowed" gives 1
                // and marks the app background-restricted, and a SecurityException not ending in
                // READ_DEVICE_CONFIG gives 3.
                if (config.isEnabled(null as String?, Flags.CLASSIFY_ERRORS)) {
                    val errMsg = failure.message
                    registrar.backgroundRestricted = false
                    if (errMsg != null) {
                        if (failure !is IllegalStateException && !errMsg.contains("garbage collected")
                                && failure.javaClass.simpleName != "ServiceUnavailableException") {
                            if (failure is SecurityException && !errMsg.endsWith("READ_DEVICE_CONFIG")) {
                                outcome = 3
                            }
                        } else {
                            if (errMsg.contains("Background")) {
                                registrar.backgroundRestricted = true
                            }
                            outcome = 1
                        }
                    }
                }
                when (outcome) {
                    3 -> {
                        MeasurementService.requireLogger(logger)
                        logger.error.log("registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                                ContentColorHolder.safe(service.identity().appId()), failure)
                        // Even a dropped URI has its source and timestamp recorded; the delay is
                        // then reset and the next pending URI is started.
                        saveTriggerUris()
                        registrar.retryDelay = 1
                        registrar.processNext()
                    }
                    2 -> {
                        registrar.pendingUris().add(uri)
                        // The delay doubles after each scheduled retry (1, 2, 4, … seconds). Once
                        // it passes the flag maximum it resets to 1 and no retry is scheduled,
                        // though the URI stays queued. Example with a maximum of 16: retries are
                        // scheduled at 1, 2, 4, 8 and 16, and the next failure sees 32 and resets.
                        if (registrar.retryDelay > (Flags.MAX_RETRY_DELAY.get(null) as Int)) {
                            registrar.retryDelay = 1
                            MeasurementService.requireLogger(logger)
                            logger.warning.log("registerTriggerAsync failed. May try later. App ID, throwable",
                                    ContentColorHolder.safe(service.identity().appId()), ContentColorHolder.safe(failure.toString()))
                        } else {
                            MeasurementService.requireLogger(logger)
                            logger.warning.log("registerTriggerAsync failed. App ID, delay in seconds, throwable",
                                    ContentColorHolder.safe(service.identity().appId()),
                                    ContentColorHolder.safe(registrar.retryDelay.toString()),
                                    ContentColorHolder.safe(failure.toString()))
                            val triggerDelay = registrar.retryDelay
                            // Created once and reused for later retries.
                            if (registrar.retryRunnable == null) {
                                registrar.retryRunnable = DelayedRunner(registrar, service, 1)
                            }
                            registrar.retryRunnable!!.schedule(triggerDelay * 1000L)
                            val current = registrar.retryDelay
                            registrar.retryDelay = current + current
                        }
                    }
                    else -> {
                        MeasurementService.requireLogger(logger)
                        logger.warning.log("registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                                ContentColorHolder.safe(service.identity().appId()), ContentColorHolder.safe(failure.toString()))
                        // Retriable errors reset the back-off and queue the URI without scheduling
                        // a run.
                        registrar.retryDelay = 1
                        registrar.pendingUris().add(uri)
                    }
                }
            }
            22 -> {
                val target = (payload as OutputConfig).target
                // A cancellation on target 2 is logged at debug level as a VideoCapture surface
                // failure; every other failure is logged as a warning.
                if (target == 2 && failure is CancellationException) {
                    Storage.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    Storage.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + OperationState.targetName(target), failure)
                }
            }
            25 -> {
                val target = (payload as OutputConfig).target
                if (target == 2 && failure is CancellationException) {
                    Storage.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
                } else {
                    Storage.warn("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + OperationState.targetName(target), failure)
                }
            }
            else -> throw IllegalStateException("SurfaceReleaseFuture did not complete nicely.", failure)
        }
    }

    companion object {
        @JvmStatic
        fun deleteDatabaseFile(path: String) {
            // In-memory and blank paths are skipped; the trim also strips control characters,
            // since it removes everything up to the space character.
            if (!path.equals(":memory:", ignoreCase = true) && path.trim { it <= ' ' }.length != 0) {
                Log.w("SupportSQLite", "deleting the database file: " + path)
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (e: Exception) {
                    Log.w("SupportSQLite", "delete failed: ", e)
                }
            }
        }

        // Notifies every position-aware node (kind bit 0x100) of the subtree, then recurses into the children.
        @JvmStatic
        fun dispatchHierarchy(node: UiNode) {
            // Subtrees with no position listeners are skipped entirely, children included.
            if (node.positionListenerCount > 0) {
                // The node is notified only when layout is idle with nothing pending and the node
                // is active and placed; its flag is still cleared and its children still visited
                // when it is not.
                if (node.layoutDelegate.state == LayoutState.Idle && !node.layoutPending() && !node.measurePending()
                        && !node.deactivated && node.isPlaced()) {
                    val head = node.nodeChain.head
                    // The head's aggregate bits cover the whole chain, so a clear bit here skips
                    // the walk.
                    if ((head.aggregateKinds and 0x100) != 0) {
                        var current: ModifierNode? = head
                        while (current != null) {
                            if ((current.kinds and 0x100) != 0) {
                                var candidate: ModifierNode? = current
                                // Allocated only when a delegating node has more than one matching
                                // delegate.
                                var stack: NodeVector<ModifierNode?>? = null
                                while (candidate != null) {
                                    if (candidate is PositionAware) {
                                        candidate.onPositioned(NodeUtils.requireCoordinator(candidate, 256))
                                    } else if ((candidate.kinds and 0x100) != 0 && candidate is DelegatingNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kinds and 0x100) != 0) {
                                                // The first matching delegate becomes the next
                                                // candidate directly; each later one pushes the
                                                // pending candidate and itself onto the stack.
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeVector(arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        if (count == 1) {
                                            // Exactly one match means the candidate was replaced
                                            // in place, so the loop goes on without popping.
                                            continue
                                        }
                                    }
                                    // Takes the next node saved on the stack; this ends the inner
                                    // loop when nothing is saved.
                                    candidate = NodeUtils.pop(stack)
                                }
                            }
                            // Stops the walk once no later node in the chain has the position bit.
                            if ((current.aggregateKinds and 0x100) == 0) {
                                break
                            }
                            current = current.child
                        }
                    }
                }
                node.needsPositionDispatch = false
                val children = node.children()
                val items = children.items
                val size = children.size
                for (i in 0 until size) {
                    dispatchHierarchy(items[i] as UiNode)
                }
            }
        }
    }
}
