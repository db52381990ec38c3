// Stands in for a library-internal listener registration (obfuscated as listeners.Registration); only its type is used.
package listeners;

public class Registration {
}
