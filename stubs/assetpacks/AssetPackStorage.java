// Stand-in for Play asset delivery's pack storage: <base>/<pack>/<version>/... with numeric folder names.
package assetpacks;

import java.io.File;
import java.util.ArrayList;

public class AssetPackStorage {
    public static final playcore.TaggedLogger LOG = new playcore.TaggedLogger("AssetPackStorage");
    public final File base;

    public AssetPackStorage(File base) {
        this.base = base;
    }

    public File getBaseDirectory() {
        return base;
    }

    // The pack folders.
    public ArrayList<File> getPackDirectories() {
        ArrayList<File> packs = new ArrayList<>();
        File[] files = base.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    packs.add(file);
                }
            }
        }
        return packs;
    }

    // Folder of the pack's newest version, or null when it has none.
    public String getNewestVersionPath(String packName) {
        File pack = new File(base, packName);
        long version = getHighestNumber(pack);
        return version < 0 ? null : new File(pack, String.valueOf(version)).getPath();
    }

    // Highest numeric entry name in dir, or -1.
    public static long getHighestNumber(File dir) {
        long max = -1L;
        String[] names = dir.list();
        if (names != null) {
            for (String name : names) {
                try {
                    max = Math.max(max, Long.parseLong(name));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return max;
    }
}
