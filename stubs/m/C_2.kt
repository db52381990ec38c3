// Stand-in name (obfuscated m.C_2) for appcompat's SubMenuBuilder, the real class.
package m

typealias C_2 = androidx.appcompat.view.menu.SubMenuBuilder
