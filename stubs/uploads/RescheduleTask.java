// Stands in for Firebase datatransport's Uploader reschedule lambda (obfuscated as uploads.RescheduleTask): schedules the next attempt.
package uploads;

import transport.SendContext;

public final class RescheduleTask implements Runnable {
    public final UploadRunner uploadRunner;
    public final SendContext sendContext;
    public final int attempt;

    public RescheduleTask(UploadRunner uploadRunner, SendContext sendContext, int attempt) {
        this.uploadRunner = uploadRunner;
        this.sendContext = sendContext;
        this.attempt = attempt;
    }

    @Override
    public final void run() {
        uploadRunner.scheduler.schedule(sendContext, attempt + 1, false);
    }
}
