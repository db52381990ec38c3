// Stand-in name (obfuscated M.b_2) for java.util.Comparator, the real interface.
package M

typealias b_2 = java.util.Comparator<Any?>
