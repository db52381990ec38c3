// Stand-in for Crashlytics' settings provider (obfuscated C3.o_2); its callers only pass it on.
package C3;

public interface o_2 {
}
