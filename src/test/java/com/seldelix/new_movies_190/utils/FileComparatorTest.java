/*
 * A Robolectric test sorts three temporary files with each FileComparator type and compares the
 * resulting order, spelled as the first letter of each name.
 */
package com.seldelix.new_movies_190.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileComparatorTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Writes size zero bytes so the file length serves as the size key, then sets the modification
     * time in milliseconds.
     */
    private File file(String name, int size, long modified) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), new byte[size]);
        f.setLastModified(modified);
        return f;
    }

    /**
     * Sorts a copy, so every call starts from the same input order, gamma, alpha, beta ("gab").
     */
    private String sorted(List<File> files, int type) {
        List<File> list = new ArrayList<>(files);
        list.sort(new FileComparator(type));
        StringBuilder names = new StringBuilder();
        for (File f : list) names.append(f.getName().charAt(0));
        return names.toString();
    }

    @Test
    public void sortsByDateNameAndSizeAndTheirReverses() throws Exception {
        // Each of the six orders is a different permutation, so a mixed-up type cannot pass.
        List<File> files = Arrays.asList(file("gamma.txt", 2, 1_000_000L),
                file("alpha.pdf", 3, 2_000_000L), file("beta.doc", 1, 3_000_000L));
        // Dates are g=1M, a=2M, b=3M and sizes are b=1, g=2, a=3, so DATE puts the newest first,
        // SIZE the largest first, NAME ascending, and each ISSCHEDULING variant the reverse.
        assertEquals("bag", sorted(files, FileComparator.SORT_TYPE_DATE));
        assertEquals("gab", sorted(files, FileComparator.SORT_TYPE_DATE_ISSCHEDULING));
        assertEquals("abg", sorted(files, FileComparator.SORT_TYPE_NAME));
        assertEquals("gba", sorted(files, FileComparator.SORT_TYPE_NAME_ISSCHEDULING));
        assertEquals("agb", sorted(files, FileComparator.SORT_TYPE_SIZE));
        assertEquals("bga", sorted(files, FileComparator.SORT_TYPE_SIZE_ISSCHEDULING));
        // Type 0 must give "gab", which is both the input order and oldest-first, so this fixes
        // the result but not which of the two applies.
        assertEquals("gab", sorted(files, 0));
    }
}
