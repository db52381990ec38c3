// Stand-in for the measurement job run when the app goes to the background.
package measurement.internal;

public class BackgroundJob {
    public final long backgroundedAtMillis;
    public final long engagementMillis;
    public final Owner owner;

    public BackgroundJob(Owner owner, long backgroundedAtMillis, long engagementMillis) {
        this.owner = owner;
        this.backgroundedAtMillis = backgroundedAtMillis;
        this.engagementMillis = engagementMillis;
    }

    public static final class Owner {
        public final SessionClient client;

        public Owner(SessionClient client) {
            this.client = client;
        }
    }
}
