/*
 * Runs one of many small jobs through a single Runnable, chosen by an integer type code, with two
 * untyped operands that each branch casts to the types it needs. The jobs include running a task
 * with a thread priority and StrictMode policy, completing futures and completers, and releasing
 * executor permits. Others forward state, results and failures to observers and callbacks, tear
 * down a camera repository, swap output surfaces, and link a source into a mediator's map. The
 * caller must pair each code with operands of the matching runtime types, or the cast throws
 * ClassCastException. Code 26 hands off to checkTermination, and any code outside 0 to 28 takes
 * the final mediator branch.
 */
package dispatch

import camera.StateUpdate
import camera.SurfaceHost
import camera.Releasable
import camera.InvoiceStep
import camera.LiveValueSource
import camera.SurfaceTarget
import camera.StateEvent
import camera.CameraExecutor
import classifier.ClassifierDataSource
import cameraimpl.LifecycleSource
import cameraimpl.BoundCamera
import cameraimpl.PopBackStackLambda
import cameraimpl.BoundCameraRegistry
import cameraimpl.LocalContentColor
import cameraimpl.StateObserver
import cameraimpl.ValueWrapper
import cameraimpl.ValueObserverAdapter
import cameraimpl.ForwardingObserver
import logging.Storage
import app.backup.TaggedHolder
import app.bridge.TypedHolder
import android.graphics.SurfaceTexture
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import androidx.lifecycle.E_2
import androidx.lifecycle.F_2
import androidx.lifecycle.G_2
import androidx.lifecycle.H_2
import media.SizeUpdate
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.x_2
import player.ProfileLoader
import player.ClientClickLambda
import player.CounterSnapshot
import util.Platform
import future.FutureCompleter
import callback.ResultCallback
import callback.CallResult
import failures.MessageFailure
import failures.RequestFailure
import events.DataEvent
import updates.UpdateEvent
import source.SourceKey
import listeners.EventLambda
import relay.RelayTask
import errors.CallError
import video.TextureHolder
import session.SessionTask
import observers.ValueConsumer
import mediator.MediatorValue
import callbacks.CallbackLambda
import linkedmap.MapEntry

class DispatchRunnable(val type: Int,val target: Any?,val argument: Any?): Runnable {

    /**
     * Blocks the calling thread on terminationFuture.get() until the surface terminates, then
     * decrements the shared used count and logs it with the total. On any exception it logs the
     * stack trace string given as argument and rethrows, wrapped with the surface's state.
     */
    private fun checkTermination() {
        val surface = target as LocalContentColor
        val stackTrace = argument as String
        try {
            surface.terminationFuture.get()
            surface.logCounts(
                LocalContentColor.usedCount.decrementAndGet(), LocalContentColor.totalCount.get(), "Surface terminated"
            )
        } catch (e2: Exception) {
            Storage.logError(
                "DeferrableSurface",
                "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace"
            )
            // Reads closed and useCount under the surface lock so the message shows one consistent
            // snapshot of both.
            synchronized(surface.lock) {
                throw IllegalArgumentException(
                    String.format(
                        "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                        surface,
                        surface.closed,
                       surface.useCount), e2)
            }
        }
    }

    override fun run() {
        when(type){
            0 ->{
                val factory=target as PriorityThreadFactory
                val runnable=argument as Runnable
                // Priority and policy are applied before the runnable starts, so it runs under
                // them; a null policy leaves the thread's current policy in place.
                Process.setThreadPriority(factory.threadPriority)
                val policy: StrictMode.ThreadPolicy?=factory.threadPolicy
                if (policy!=null){
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            1 ->{
                val callable=target as Callable<*>
                val  typedHolder=argument as TypedHolder<*>
                // The future comes from the holder's value; the callable's return value or any
                // Exception it throws settles it, while non-Exception Throwables are not caught
                // and propagate.
                val future=typedHolder.value as TaskFuture<Any?>
                try {
                    future.set(callable.call())
                }catch (e:Exception){
                    future.setException(e)
                }
            }
            2-> {
                val executor=target as ThrottledExecutor
                val runnable=argument as Runnable
                val counter=executor.permits
                try {
                        runnable.run()
                } finally {
                    counter.release()
                    executor.scheduleNext()
                }
            }
            3->{
                val event=target as StateEvent
                val f=argument as StateObserver
                f.onStateChanged(event)
            }
            4->{
                val invoiceStep=target as InvoiceStep
                val I=argument as FutureCompleter
                val repository=invoiceStep.repository
                val cache=repository.stateCache
                // All four collections and the count are cleared under the cache lock, so no
                // reader holding that lock sees a half-cleared cache.
                synchronized(cache.lock) {
                    cache.entries.clear()
                    cache.pending.clear()
                    cache.active.clear()
                    cache.closing.clear()
                    cache.count = 0
                }
                repository.controller.shutdown()
                // The executor is shut down and the thread quit only when a handler thread exists;
                // the isShutdown check under the executor lock keeps shutdown from being called
                // twice.
                if (invoiceStep.handlerThread != null){
                    val excutor=invoiceStep.executor
                    if (excutor is CameraExecutor){
                        synchronized(excutor.lock) {
                            if (!excutor.executorService.isShutdown) {
                                excutor.executorService.shutdown()
                            }
                        }
                    }
                    invoiceStep.handlerThread.quit()
                }
                // The completer is completed only after every teardown step has run.
                I.complete(null)
            }
            5->{
                val first=target as Releasable
                // The first operand must be non-null; the second is optional and is released after
                // the first.
                val second=argument as Releasable?
                first.release()
                second?.release()
            }
            6->{
                val update=target as StateUpdate
                val observer=argument as StateObserver
                observer.onStateChanged(update)
            }
            7->{
                val host=target as SurfaceHost
                val fragmentErrorStep=argument as SurfaceTarget
                host.onTargetReady(fragmentErrorStep)
            }
            8-> {
                val result=(argument as x_2<*>)
                (target as ResultCallback<Any?>).deliver(result.a)
            }
            9-> {
                val ex=argument as Exception
                (target as ResultCallback<Any?>).deliver(MessageFailure(ex.message))
            }
            10-> {
                val event=argument as DataEvent
                (target as ClassifierDataSource).emit(event.payload)
            }
            11-> {
                val event=argument as UpdateEvent
                (target as ClassifierDataSource).emit(event.payload)
            }
            12-> {
                (target as ResultCallback<Any?>).deliver(argument)
            }
            13->{
                val callback=target as TaggedHolder
                val callbacks=argument as SizeUpdate
                val clientClick=callback.value as ClientClickLambda
                val sdkLevel = Platform.version
                val engine=clientClick.player
                // The size is stored on the engine before event 25 is sent, so listeners handling
                // that event already see the new value.
                engine.sizeUpdate = callbacks
                engine.listeners.sendEvent(25, ProfileLoader(callbacks))
            }
            14->{
                val callback=target as TaggedHolder
                val callbacks=argument as CounterSnapshot
                // Takes the counters' monitor once so their latest values are visible here
                synchronized(callbacks) {}
                val clientClick=callback.value as ClientClickLambda
                val sdkLevel = Platform.version
                val collector = clientClick.player.analytics
                // The context is built from the tracker's current key, which must be a SourceKey,
                // and event 1020 carries that context and the snapshot.
                val context = collector.createContext(collector.tracker.currentKey as SourceKey)

                collector.sendEvent(
                    context,
                    1020,
                    EventLambda(
                        context,
                        callbacks,
                        9
                    )
                )
            }
            15-> {
                val result=argument as CallResult<Any?>
                (target as RelayTask<Any?>).callback().onResult(result)
            }
            16-> {
                val result=(argument as x_2<*>)
                (target as RelayTask<Any?>).callback().deliver(result.a)
            }
            17-> {
                val exception=argument as CallError
                (target as RelayTask<Any?>).callback().deliver(exception)
            }
            18-> {
                val timezone=target as TextureHolder
                val surfaceTexture=(argument as SurfaceTexture)
                // The old texture and surface are kept before replacement; both are null on the
                // first swap.
                val previousSurfaceTexture = timezone.surfaceTexture
                val previousSurface = timezone.surface
                val newSurface = Surface(surfaceTexture)
                timezone.surfaceTexture = (surfaceTexture)
                timezone.surface = newSurface
                (timezone.listeners as CopyOnWriteArrayList<ClientClickLambda>).forEach { test->
                    test.player.setOutputSurface(newSurface)
                }
                // The old texture and surface are released only after every player has moved to
                // the new surface, so none is left writing to a released one.
                previousSurfaceTexture?.release()
                previousSurface?.release()
            }
            19-> {
                val result=argument as CallResult<Any?>
                (target as SessionTask<Any?>).callback().onResult(result)
            }
            20-> {
                val result=(argument as x_2<*>)
                (target as SessionTask<Any?>).callback().deliver(result.a)
            }
            21-> {
                val exception=argument as CallError
                (target as SessionTask<Any?>).callback().deliver(exception)
            }
            22-> {
                val exception=argument as RequestFailure
                (target as SessionTask<Any?>).callback().deliver(exception)
            }
            23->{
                val callback=target as BoundCamera
                val h=(argument as H_2)
                callback.lifecycleOwner().b().i(h)
            }
            24->{
                val callback=target as LifecycleSource
                val session=(argument as PopBackStackLambda)
                callback.b().f(session)
            }
            25->{
                val result=target as BoundCameraRegistry
                val error=argument as BoundCamera
                // Removal and the empty check happen under one lock. With cameras {A, B}, removing
                // A completes nothing; removing B empties the set, completes the completer and
                // clears both fields for the next release. The completer must be set whenever the
                // set becomes empty here, or the !! throws.
                synchronized(result.lock) {
                    result.cameras.remove(error)
                    if (result.cameras.isEmpty()) {
                        result.releaseCompleter!!.complete(null)
                        result.releaseCompleter = null
                        result.releaseFuture = null
                    }
                }
            }
            26->{
                checkTermination()
            }
            27->{
                val entry=target as Map.Entry<*, *>
                val size=argument as ValueWrapper
                // The entry's key must be the observer adapter, and it receives the wrapper's
                // inner value.
                val onChanged=entry.key as ValueObserverAdapter
                onChanged.onValue(size.value)
            }
            28->{
                val result=target as LiveValueSource<*>
                val onChanged=argument as ValueConsumer
                val latest = (result.liveData as G_2<*>).d() as ValueWrapper?
                if (latest!=null){
                    onChanged.accept(latest.value)
                }
            }
            else->{
                val result=target as MediatorValue
                // Adds a source to the mediator; a null source throws before the map is touched.
                val activity:E_2<*>?=argument as E_2<*>?
                val gVar= CallbackLambda(result,7)
                val gVar1= ForwardingObserver(gVar,1)
                if (activity==null){
                    throw NullPointerException("source cannot be null")
                }
                val staleObserver=F_2(activity,gVar1)
                val sources = result.sources
                val existingEntry = sources.find(activity)
                var existing: Any? = null
                // An existing entry leaves the map as it is; a new source is linked at the tail.
                if (existingEntry != null) {
                    existing = existingEntry.value
                } else {
                    // Append the new source at the tail of the linked map
                    val newEntry = MapEntry(activity, staleObserver)
                    // The size grows before linking; when end is null the map was empty, so the
                    // new entry becomes both start and end.
                    sources.size++
                    val last = sources.end
                    if (last == null) {
                        sources.start = newEntry
                        sources.end = newEntry
                    } else {
                        last.next = newEntry
                        newEntry.previous = last
                        sources.end = newEntry
                    }
                }
                val existingWrapper = existing as F_2<*>?
                if (existingWrapper != null && existingWrapper.b != gVar1) {
                    throw IllegalArgumentException("This source was already added with the different observer")
                }
                // A new source is subscribed here only while the mediator's active count is above
                // zero; otherwise it is recorded without being subscribed.
                if (existingWrapper == null && result.activeCount > 0) {
                    activity.f(staleObserver)
                }
            }
        }

    }
}
