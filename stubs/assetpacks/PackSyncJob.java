// Stand-in for Play asset delivery's pack sync job: the storage and the providers of the service and executor.
package assetpacks;

public class PackSyncJob {
    public final AssetPackStorage storage;
    public final D3.f_2 serviceProvider;
    public final D3.f_2 executorProvider;

    public PackSyncJob(AssetPackStorage storage, D3.f_2 serviceProvider, D3.f_2 executorProvider) {
        this.storage = storage;
        this.serviceProvider = serviceProvider;
        this.executorProvider = executorProvider;
    }
}
