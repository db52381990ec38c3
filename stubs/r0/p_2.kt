// Stand-in name (obfuscated r0.p_2) for androidx's Fragment, the real class.
package r0

typealias p_2 = androidx.fragment.app.Fragment
