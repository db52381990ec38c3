// Stand-in name (obfuscated m.k_2) for appcompat's MenuBuilder, the real class.
package m

typealias k_2 = androidx.appcompat.view.menu.MenuBuilder
