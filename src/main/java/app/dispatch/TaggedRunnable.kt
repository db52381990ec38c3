/*
 * Runs one small callback selected by an integer tag, with two untyped slots: a target object and
 * a payload that are cast back to the types each tag expects. The callbacks cover font delivery,
 * Google and Firebase sign-in results, App Check token restore, injected value provisioning,
 * experiment activation, work and job completion, executor bookkeeping, crash reporting and future
 * forwarding. Each instance holds only its three constructor values, so a caller picks the tag and
 * supplies a matching pair, and a single run() call performs that tag's step. A target or payload
 * of the wrong type fails with a cast exception when run() reaches that tag.
 */
package app.dispatch

import abt.ExperimentException
import abt.ExperimentInfo

import android.app.job.JobParameters
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.StrictMode
import android.util.Log
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat.FontCallback

import app.loan.DismissAndToastRunnable
import app.loan.SignInCallback
import app.loan.TaskCompleteListener

import appcheck.AppCheckClient
import appcheck.TokenStorage

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider

import androidx.credentials.CredentialManagerCallback

import com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientLogin
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.GoogleSignIn
import com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import crash.CrashController
import crash.CrashReporter

import crashmodel.EventMetadata
import crashmodel.EventStore

import crashreport.ReportingCoordinator

import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException

import credentialflow.CredentialRequestController

import androidx.credentials.GetCredentialResponse

import androidx.credentials.Credential

import enums.EnumSupport

import androidx.work.impl.WorkLauncherImpl

import experimentproto.ActiveExperiment

import experiments.ExperimentHelper

import futures.CancelledState
import futures.SettableResult

import gate.BoundedExecutor

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

import inject.DeferredValue
import inject.LazyCollection

import listenable.ListenableResult

import provider.ClientSettings
import provider.ValueHandler

import registry.TaskRegistry

import runner.ResultForwarder

import androidx.work.impl.Processor
import androidx.work.impl.model.WorkGenerationalId

import source.EventSource

import statelisteners.StateListener

import threads.CallableWrapper
import threads.SettableTask
import threads.ThreadConfig

import token.StoredToken

import tracker.StateTracker

import tracking.TaskTracker

import ui.UiEvent
import ui.UiEventTask

import androidx.work.impl.ExecutionListener
import work.WorkProcessor
import work.WorkRunner
import androidx.work.impl.StartStopToken

import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Semaphore

import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Runs one of several small deferred actions, chosen by [tag], on [target] with [payload].
 */
class TaggedRunnable(
    val tag: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Shortcut for tag 26, so the reporter is the target and the exception is the payload that
     * run() records as a non-fatal event.
     */
    constructor(core: CrashReporter, exception: Exception) : this(26, core, exception)

    /**
     * Each branch casts target and payload to the types it needs; no branch checks the types
     * first, so a mismatched pair throws ClassCastException here.
     */
    override fun run() {
        when (tag) {
            0 -> {
                val b = target as FontCallback
                val typeface = payload as Typeface
                b.onFontRetrieved(typeface)
            }
            // Runs the wrapped runnable, and the finally block marks the tracker finished even
            // when the runnable throws. Tag 24 does the same work with target and payload swapped.
            1 -> {
                val runnable = target as Runnable
                val tracker = payload as TaskTracker
                try {
                    runnable.run()
                } finally {
                    tracker.finish()
                }
            }
            // Greets the user by display name, then opens the home screen. The new-task and
            // clear-task flags remove the sign-in screen from the back stack, and finish() closes
            // it.
            2 -> {
                val googleSignIn = target as GoogleSignIn
                val signInResult = payload as FirebaseUser
                Toast.makeText(
                    googleSignIn,
                    "Signed in as ${signInResult.displayName}",
                    Toast.LENGTH_SHORT
                ).show()
                if (payload != null) {
                    val homeIntent = Intent(googleSignIn.applicationContext, HomeActivity::class.java)
                    homeIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    googleSignIn.startActivity(homeIntent)
                    googleSignIn.finish()
                }
            }
            // Reports a failed sign-in task. requireNonNull throws if the task has no exception,
            // so this tag expects a task that has already failed.
            3 -> {
                val googleSignIn = target as GoogleSignIn
                val task = payload as Task<*>
                val exception = task.exception
                Objects.requireNonNull(exception)
                Toast.makeText(googleSignIn, "Sign in failed: ${exception?.message}", Toast.LENGTH_SHORT).show()
            }
            // Both branches dismiss the progress dialog and return to the login screen with a
            // cleared task. They differ only in the toast: a cancellation gets a fixed text, and
            // any other credential error shows its own message.
            4 -> {
                val callback = target as SignInCallback
                val result = payload as GetCredentialException
                val gsa = callback.activity
                gsa.progressDialog.dismiss()
                if (result is GetCredentialCancellationException) {
                    val intent = Intent(gsa.applicationContext, ClientLogin::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    gsa.startActivity(intent)
                    gsa.finish()
                    Toast.makeText(gsa, "Sign-in canceled", Toast.LENGTH_SHORT).show()
                } else {
                    val intent = Intent(gsa.applicationContext, ClientLogin::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    gsa.startActivity(intent)
                    gsa.finish()
                    Toast.makeText(gsa, "Sign-in failed: ${result.message}", Toast.LENGTH_SHORT).show()
                }
            }
            // Restores the stored App Check token; an unparsable token type clears the stored values.
            5 -> {
                val helper = target as AppCheckClient
                val future = payload as TaskCompletionSource<Any?>
                val holder = helper.storage
                val logTag = TokenStorage.LOGGER.tag

                val preferences = holder.preferences
                val tokenType = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val tokenValue = (preferences.get() as SharedPreferences)
                    .getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)
                // The stored token is read only when both the type and the value keys exist;
                // otherwise no cached token is set.
                val token: StoredToken? = if (tokenType != null && tokenValue != null) {
                    try {
                        // DEFAULT_APP_CHECK_TOKEN sets the kind to 1 and UNKNOWN_APP_CHECK_TOKEN
                        // keeps 2. Any other stored string throws and is caught below, which
                        // deletes both keys so the bad entry is not read again.
                        var tokenKind = 2
                        if (tokenType == "DEFAULT_APP_CHECK_TOKEN") {
                            tokenKind = 1
                        } else if (tokenType != "UNKNOWN_APP_CHECK_TOKEN") {
                            throw IllegalArgumentException("No enum constant com.google.firebase.appcheck.internal.StorageHelper.TokenType.$tokenType")
                        }
                        when (EnumSupport.ordinalOf(tokenKind)) {
                            0 -> StoredToken.fromStoredValue(tokenValue)
                            1 -> StoredToken.fromRawValue(tokenValue)
                            else -> {
                                Log.e(logTag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                                null
                            }
                        }
                    } catch (e: IllegalArgumentException) {
                        Log.e(logTag, "Failed to parse TokenType of stored token  with type [$tokenType] with exception: ${e.message}", null)
                        (preferences.get() as SharedPreferences).edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                            .apply()
                        null
                    }
                } else {
                    null
                }

                // A missing or unparsable token leaves the cached token as it was. The future
                // completes with null in every case, so callers waiting on the restore always
                // continue.
                if (token != null) {
                    helper.cachedToken = token
                }
                future.setResult(null)
            }
            // Tags 6 through 8 forward to the sign-in callback: 6 unwraps a response held in an
            // ObjectRef, 7 wraps any exception's message in an unknown credential error, and 8
            // passes the payload as it is.
            6 -> {
                val handler = target as CredentialManagerCallback<*, *>
                val authResponse = (payload as ObjectRef<*>).element
                (handler as SignInCallback).onResult(authResponse)
            }
            7 -> {
                val handler = target as CredentialManagerCallback<*, *>
                val exception = payload as Exception
                (handler as SignInCallback).onError(GetCredentialUnknownException(exception.message))
            }
            8 -> {
                val handler = target as CredentialManagerCallback<*, *>
                val result = payload
                (handler as SignInCallback).onResult(result)
            }
            // Only a Google ID token credential goes on to Firebase. Its ID token becomes a Google
            // auth credential, and the completion listener is bound to the activity. Any other
            // credential type runs DismissAndToastRunnable on the UI thread instead.
            9 -> {
                val handler = target as CredentialRequestController
                val authAndroid = payload as GetCredentialResponse
                val gsa = (handler.callback() as SignInCallback).activity
                val credential = authAndroid.credential as Credential
                if (credential is GoogleIdTokenCredential) {
                    val idToken = credential.idToken
                    val firebaseCredential = GoogleAuthProvider.getCredential(idToken, null)
                    gsa.auth.signInWithCredential(firebaseCredential)
                        .addOnCompleteListener(gsa, TaskCompleteListener(gsa, 0))
                } else {
                    gsa.runOnUiThread(DismissAndToastRunnable(gsa, 0))
                }
            }
            // Like tags 6 and 11, this reaches the sign-in callback through the controller and
            // forwards either the unwrapped result or the credential error.
            10 -> {
                val handler = target as CredentialRequestController
                val result = (payload as ObjectRef<*>).element
                (handler.callback() as SignInCallback).onResult(result)
            }
            11 -> {
                val handler = target as CredentialRequestController
                val dismiss = payload as GetCredentialException
                (handler.callback() as SignInCallback).onError(dismiss)
            }
            // Supplies the value for a deferred slot that can be filled only once. The EMPTY check
            // runs before the lock, and a second call throws IllegalStateException.
            12 -> {
                val x = target as DeferredValue
                val y = payload as ClientSettings
                if (x.delegate !== DeferredValue.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is read and cleared, and the delegate is set, in one
                // synchronized block, so the handler is taken exactly once. It is then called with
                // the value outside the lock.
                val pendingHandler: ValueHandler?
                synchronized(x) {
                    pendingHandler = x.pendingHandler
                    x.pendingHandler = null
                    x.delegate = y
                }
                pendingHandler!!.handle(y)
            }
            // While the collection has no values list yet, the provider is queued in pending.
            // After that, each provider's value is resolved at once and appended, all under the
            // container's lock.
            13 -> {
                val container = target as LazyCollection
                val provider = payload as ClientSettings
                synchronized(container) {
                    if (container.values == null) {
                        container.pending.add(provider)
                    } else {
                        container.values!!.add(provider.get())
                    }
                }
            }
            // Converts the in-app experiment into ExperimentInfo and registers it with the keyed
            // client. ensureAvailable and the validation run before anything is added.
            14 -> {
                val abtHelper = target as ExperimentHelper
                val activeExperiment = payload as ActiveExperiment
                try {
                    inappmessaging.logging.Logging.logInfo("Updating active experiment: $activeExperiment")
                    val keyedClient = abtHelper.keyedClient
                    val experimentInfo = ExperimentInfo(
                        activeExperiment.experimentId(),
                        activeExperiment.variantId(),
                        activeExperiment.triggerEvent(),
                        Date(activeExperiment.startTimeMillis()),
                        activeExperiment.triggerTimeoutMillis(),
                        activeExperiment.timeToLiveMillis(),
                    )
                    keyedClient.ensureAvailable()
                    ExperimentInfo.validate(experimentInfo.toMap())
                    // The full map, with triggerEvent, is validated first. triggerEvent is then
                    // removed from a fresh map before it is rebuilt and added, so the registered
                    // experiment carries no trigger event.
                    val experimentList = ArrayList<Any?>()
                    val experimentMap = experimentInfo.toMap()
                    experimentMap.remove("triggerEvent")
                    experimentList.add(ExperimentInfo.fromMap(experimentMap))
                    keyedClient.addExperiments(experimentList)
                } catch (noKey: ExperimentException) {
                    Log.e("FIAM.Headless", "Unable to set experiment as active with ABT, missing analytics?\n${noKey.message}")
                }
            }
            // Hands the UI event to the source's executor as a UiEventTask, so the event is
            // processed later on that executor and not on the calling thread.
            15 -> {
                val s = target as EventSource
                val signature = payload as UiEvent
                s.executor.execute(UiEventTask(signature, s))
            }
            // Notifies every registered execution listener, under the processor's lock, that this
            // work generation has executed, passing false as the second argument.
            16 -> {
                val abc = target as WorkProcessor
                val bundle = payload as WorkGenerationalId
                synchronized(abc.lock) {
                    val listeners = abc.listeners
                    for (i in 0 until listeners.size) {
                        (listeners[i] as ExecutionListener).onExecuted(bundle, false)
                    }
                }
            }
            // Passes the runner's cancellation on to the payload future. If the runner's own
            // future is not in a cancelled state, nothing happens.
            17 -> {
                val sender = target as WorkRunner
                val future = payload as ListenableResult
                if (sender.future.value is CancelledState) {
                    future.cancel(true)
                }
            }
            // Sets the configured thread priority and, when one is configured, the StrictMode
            // policy on the current thread before running the command. Neither setting is restored
            // afterward, so both stay on that thread.
            18 -> {
                val config = target as ThreadConfig
                val command = payload as Runnable
                android.os.Process.setThreadPriority(config.priority)
                val policy = config.threadPolicy
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                command.run()
            }
            // Completes the settable task with the callable's return value. Any Exception it
            // throws is stored on the task instead of propagating.
            19 -> {
                val callable = target as Callable<*>
                val wrapper = payload as CallableWrapper
                val taskCompletionSource = wrapper.future as SettableTask
                try {
                    taskCompletionSource.set(callable.call())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            // The finally block releases the semaphore permit and schedules the next queued
            // command even if this one throws, so a failing command never holds a permit.
            20 -> {
                val pauser = target as BoundedExecutor
                val command = payload as Runnable
                val semaphore = pauser.permits as Semaphore
                try {
                    command.run()
                } finally {
                    semaphore.release()
                    pauser.scheduleNext()
                }
            }
            // Unregisters one listener. checkNotNull rejects a null payload, and then the handler
            // map, the listener queue and the task registry all drop it under the task's lock, so
            // no reader sees it in only some of them.
            21 -> {
                val rejected = target as firebasestorage.TaskListenerQueue
                val runnable = payload
                Preconditions.checkNotNull(runnable)
                val writer = rejected.task as firebasestorage.ListenedTask
                synchronized(writer.lock) {
                    (rejected.handlerMap as HashMap<Any?, Any?>).remove(runnable)
                    (rejected.listenerQueue as ConcurrentLinkedQueue<Any?>).remove(runnable)
                    TaskRegistry.INSTANCE.unregister(runnable)
                }
            }
            // Stops the work tied to this start-stop token through the launcher's processor, using
            // the reason code the launcher passes.
            22 -> {
                val serverEventDispatcher = target as WorkLauncherImpl
                val userProperty = payload as StartStopToken
                val dispatcher: Processor = serverEventDispatcher.processor
                dispatcher.stopWork(userProperty, 3)
            }
            // Reports the job as done to the scheduler. The false argument tells JobScheduler not
            // to reschedule it.
            23 -> {
                val scheduler = target as JobInfoSchedulerService
                val jobParams = payload as JobParameters
                scheduler.jobFinished(jobParams, false)
            }
            24 -> {
                val wrapper = target as TaskTracker
                val runnable = payload as Runnable
                try {
                    runnable.run()
                } finally {
                    wrapper.finish()
                }
            }
            // Records the string payload on the crash controller with FALSE as its flag.
            25 -> {
                val fetcher = target as CrashController
                val token = payload as String
                fetcher.record(token, java.lang.Boolean.FALSE)
            }
            // Records a non-fatal exception for the open session, unless a crash is being handled.
            26 -> {
                val handler = target as CrashReporter
                val throwable = payload as Exception
                // The event is written with no custom keys. The thread and the time are captured
                // here, at run time, not when the exception was raised.
                val customKeys = Collections.emptyMap<String, String>()
                val logger = handler.controller
                val thread = Thread.currentThread()
                val currentTimeMillis = System.currentTimeMillis()
                val uncaughtHandler = logger.uncaughtHandler
                // Skips the event while an uncaught-exception handler is handling a crash, so a
                // non-fatal write cannot run alongside the crash write.
                if (uncaughtHandler == null || !uncaughtHandler.isHandling.get()) {
                    // Integer division drops the milliseconds; for example, 12_345 ms becomes 12
                    // seconds.
                    val timestampSeconds = currentTimeMillis / 1000L
                    val sessionId = logger.currentSessionId()
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null)
                    } else {
                        val metadata = EventMetadata(sessionId, timestampSeconds, customKeys)
                        val coordinator = logger.reportingCoordinator
                        val message = "Persisting non-fatal event for session " + sessionId
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        coordinator.persistEvent(throwable, thread, "error", metadata, false)
                    }
                }
            }
            // Sends the tracker's current state to each listener in list order. The state is read
            // anew for each listener, not once before the loop.
            27 -> {
                val list = target as List<*>
                val tracker = payload as StateTracker
                for (listener in list) {
                    (listener as StateListener).onStateChanged(tracker.currentState)
                }
            }
            // Writes the list of events to the store under the coordinator's session id.
            28 -> {
                val prefix = target as ReportingCoordinator
                val usageMap = payload as List<*>
                (prefix.store as EventStore).write(prefix.sessionId as String, usageMap)
            }
            else -> {
                val wrapper = target as ResultForwarder
                val remoteFuture = payload as SettableResult
                if (wrapper.source.value !is CancelledState) {
                    remoteFuture.set(wrapper.producer.create())
                } else {
                    remoteFuture.cancel(true)
                }
            }
        }
    }
}
