// Stand-in for credentials-play-services-auth's HiddenActivity: only the static field c that SuccessRouter kinds 1-4 read.
package androidx.credentials.playservices;

public class HiddenActivity {
    public static int c;
}
