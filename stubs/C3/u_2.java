// Stand-in for Play asset delivery's pack location: the pack folder and its assets folder.
package C3;

public class u_2 {
    public final String path;
    public final String assetsPath;

    public u_2(String path, String assetsPath) {
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
