/*
 * Lets one class serve several unrelated callback interfaces, with the kind fixed at construction
 * choosing the behaviour inside each method. registerComponents builds a component from a lookup.
 * Kind 0 builds a UserAgentBuilder from the registered LibraryVersionEntry set and the shared
 * TaggedDelegate.instance, and the other kinds defer to registrar functions. apply encodes a
 * session event to bytes. then ignores its input, dispatch forwards an item to a receiver, and
 * onApplyWindowInsets pads a view by its insets. The methods share no state other than kind and
 * the lazily created TaggedDelegate.instance.
 */
package app.session

import android.view.View

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import componentfactory.ComponentCreator

import components.ComponentLookup

import handlers.Item
import handlers.ItemHandler
import handlers.ItemReceiver

import inject.QualifiedKey
import inject.ValueSource

import sessionevents.SessionContext
import sessionevents.SessionEvent
import sessionevents.SessionEventEncoding
import sessionevents.SessionEventKind

import textcodec.CharsetHolder

import transport.PayloadTransformer

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * kind is read by every when in this class and is never changed after construction.
 */
class SwitchingCallbacks(@JvmField val kind: Int) :
    ValueSource,
    com.google.android.gms.tasks.SuccessContinuation<Any?, Any?>,
    ComponentCreator,
    PayloadTransformer,
    OnApplyWindowInsetsListener,
    ItemHandler {

  /**
   * The SessionContext argument is not read, and this constructor always yields kind 6. That kind
   * reaches the else branch in registerComponents and onApplyWindowInsets, and accept in dispatch.
   */
  constructor(context: SessionContext) : this(6)

  override fun registerComponents(lookup: ComponentLookup): Any? {
    return when (kind) {
      0 -> {
        // getAll returns every LibraryVersionEntry registered under this key, and the set is
        // passed to the builder even when it is empty.
        val set = lookup.getAll(QualifiedKey.of(LibraryVersionEntry::class.java))
        // Lazily creates the shared registry with double-checked locking.
        var c = TaggedDelegate.instance
        if (c == null) {
          synchronized(TaggedDelegate::class.java) {
            c = TaggedDelegate.instance
            if (c == null) {
              // Kind 0 through the Byte constructor falls to that constructor's else case, so the
              // shared instance starts with an empty HashSet as its payload.
              c = TaggedDelegate(0, 0.toByte())
              TaggedDelegate.instance = c
            }
          }
        }
        UserAgentBuilder(set, c)
      }
      3 -> com.google.firebase.datatransport.TransportRegistrar.c(lookup)
      4 -> com.google.firebase.datatransport.TransportRegistrar.b(lookup)
      5 -> com.google.firebase.datatransport.TransportRegistrar.a(lookup)
      8 -> com.google.firebase.sessions.FirebaseSessionsRegistrar.b(lookup)
      9 -> com.google.firebase.sessions.FirebaseSessionsRegistrar.a(lookup)
      else -> com.google.firebase.abt.component.AbtRegistrar.a(lookup)
    }
  }

  override fun apply(o: Any?): Any? {
    // Any input other than a SessionEvent fails here with ClassCastException.
    val q = o as SessionEvent
    val s = SessionEventEncoding.encoder.encode(q)
    val eventKind = SessionEventKind.SESSION_START
    android.util.Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
    // The bytes use the charset held by CharsetHolder, so a reader must decode with that same
    // charset to get the encoded string back.
    val bytes = s.toByteArray(CharsetHolder.charset)
    return bytes
  }

  override fun then(o: Any?): Task<Any?> {
    // The input value is ignored and an already completed task holding null is returned, so the
    // next step in the chain starts at once with a null input.
    return Tasks.forResult<Any?>(null)
  }

  override fun dispatch(receiver: ItemReceiver, item: Item) {
    when (kind) {
      // Only kind 28 takes the alternate receiver path. Every other kind, including 6 from the
      // secondary constructor, calls accept.
      28 -> receiver.acceptAlternate(item)
      else -> receiver.accept(item)
    }
  }

  /**
   * This always throws, so any caller that asks this object for a value fails.
   */
  override fun get(): Any? = throw IllegalStateException()

  override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    // Each branch reads its screen's static field and pads the view by the system bar insets.
    when (kind) {
      24 -> {
        // The value read here is discarded, and only the padding set below changes the view.
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.LoanApplication.defaultIndex
        // Every branch pads with the same getInsets(7) result. The branches differ only in which
        // static field they read.
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      16 -> {
        com.zalsaTro.CentsClientAppAgents.Collateral_Details.NONE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      17 -> {
        com.zalsaTro.CentsClientAppAgents.LoanTerms.NONE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      18 -> {
        com.zalsaTro.CentsClientAppAgents.faq.NONE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      19 -> {
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientForgotPassword.DEFAULT_CODE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      20 -> {
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientLogin.DEFAULT_CODE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      21 -> {
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientRegistration.DEFAULT_CODE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      22 -> {
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.ClientSignature.DEFAULT_CODE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      23 -> {
        com.zalsaTro.CentsClientAppAgents.BottomNavigation.HomeActivity.DEFAULT_CODE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      26 -> {
        com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.CreateReminder.NONE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
      else -> {
        // Kind 25, kind 6 and any other kind not listed above land here.
        com.zalsaTro.CentsClientAppAgents.Core.LoanReminders.DBManager.NavReminders.NONE
        val padding = insets.getInsets(7)
        view.setPadding(padding.left, padding.top, padding.right, padding.bottom)
      }
    }
    // The insets come back unchanged and are not consumed.
    return insets
  }
}
