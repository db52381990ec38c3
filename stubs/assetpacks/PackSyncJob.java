// Stand-in for Play asset delivery's pack sync job: the storage and the providers of the service and executor.
package assetpacks;

public class PackSyncJob {
    public final AssetPackStorage storage;
    public final dependencygraph.InstanceProvider serviceProvider;
    public final dependencygraph.InstanceProvider executorProvider;

    public PackSyncJob(AssetPackStorage storage, dependencygraph.InstanceProvider serviceProvider, dependencygraph.InstanceProvider executorProvider) {
        this.storage = storage;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }
}
