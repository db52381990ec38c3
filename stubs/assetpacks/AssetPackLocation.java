// Stand-in for Play asset delivery's pack location: the pack folder and its assets folder.
package assetpacks;

public class AssetPackLocation {
    public final String path;
    public final String assetsPath;

    public AssetPackLocation(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
