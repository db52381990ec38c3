// Stand-in for Crashlytics' app settings (obfuscated p4.b_2); its callers only check it is there.
package p4;

public class b_2 {
}
