// Stand-in name (obfuscated O1.a_2) for androidx arch's Function, the real interface.
package O1

typealias a_2 = androidx.arch.core.util.Function<Any?, Any?>
