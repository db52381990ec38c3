// Stand-in name (obfuscated m.m_2) for appcompat's MenuItemImpl, the real class.
package m

typealias m_2 = androidx.appcompat.view.menu.MenuItemImpl
