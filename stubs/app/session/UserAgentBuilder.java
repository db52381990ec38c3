// Stands in for Firebase's DefaultUserAgentPublisher (obfuscated as app.session.UserAgentBuilder): holds the library versions and the shared registry it reads the user agent from.
package app.session;

import java.util.Set;

public final class UserAgentBuilder {
    public final Set<?> libraryVersions;
    public final TaggedDelegate registry;

    public UserAgentBuilder(Set<?> libraryVersions, TaggedDelegate registry) {
        this.libraryVersions = libraryVersions;
        this.registry = registry;
    }
}
