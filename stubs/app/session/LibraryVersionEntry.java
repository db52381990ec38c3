// Stands in for Firebase's LibraryVersion (obfuscated as app.session.LibraryVersionEntry): the key the library-version components are registered under.
package app.session;

public final class LibraryVersionEntry {
}
