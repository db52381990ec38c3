// Stand-in name (obfuscated L.c_2) for androidx core's CancellationSignal.OnCancelListener, the real interface.
package L

typealias c_2 = androidx.core.os.CancellationSignal.OnCancelListener
