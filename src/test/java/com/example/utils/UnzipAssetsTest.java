/*
 * Robolectric tests of UnzipAssets.releaseData with the data.zip asset. They check the result
 * through gamedata.txt and levels/level1.txt in the app data folder.
 */
package com.example.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UnzipAssetsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The parent of filesDir is the app's data folder, which is where the archive's entries are
     * checked.
     */
    private final File data = new File(context.getFilesDir().getParent(), "gamedata.txt");

    @Test
    public void existingFileIsNotOverwritten() throws Exception {
        // Written before the first release, so the test shows that an existing file is left as it
        // is.
        Files.write(data.toPath(), "kept".getBytes());
        UnzipAssets.releaseData(context, "data.zip");
        assertEquals("kept", new String(Files.readAllBytes(data.toPath())));
    }

    @Test
    public void releasesOnlyOnce() {
        UnzipAssets.releaseData(context, "data.zip");
        // delete must succeed, which proves the first call wrote the file; the second call must
        // not write it again.
        assertTrue(data.delete());
        UnzipAssets.releaseData(context, "data.zip");
        assertFalse(data.exists());
    }

    @Test
    public void releasesFileInSubfolderWithoutFolderEntry() throws Exception {
        UnzipAssets.releaseData(context, "data.zip");
        File level = new File(data.getParentFile(), "levels/level1.txt");
        assertEquals("level 1\n", new String(Files.readAllBytes(level.toPath())));
    }
}
