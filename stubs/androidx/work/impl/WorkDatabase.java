// Stands in for WorkManager's WorkDatabase (androidx.work:work-runtime is not in the build); its callers only pass it on.
package androidx.work.impl;

public class WorkDatabase {
}
