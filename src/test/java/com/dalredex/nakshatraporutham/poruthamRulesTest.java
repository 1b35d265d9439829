/*
 * Evaluates expressions against the asset script under Rhino. The rows helper turns each porutham
 * result into a string of y/n letters, one per check, so whole results can be compared at once.
 */
package com.dalredex.nakshatraporutham;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.FileReader;

import org.junit.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/** Runs the result page's rules, src/main/assets/porutham.js, under Rhino. */
public class poruthamRulesTest {

    /**
     * Each call enters a fresh Context and scope and reloads the script, so no state carries
     * between expressions; the relative path needs the module root as working directory.
     */
    private static Object js(String expression) throws Exception {
        Context context = Context.enter();
        try {
            Scriptable scope = context.initStandardObjects();
            context.evaluateReader(scope, new FileReader("src/main/assets/porutham.js", UTF_8), "porutham.js", 1, null);
            return context.evaluateString(scope, expression, "test", 1, null);
        } finally {
            Context.exit();
        }
    }

    /**
     * click goes in quoted as a string, while m1 and m2 go in as numbers.
     */
    private static String rows(int m1, int m2, int click) throws Exception {
        return (String) js("porutham(" + m1 + ", " + m2 + ", '" + click + "').map(function (m) { return m ? 'y' : 'n'; }).join('')");
    }

    @Test
    public void workedExamples() throws Exception {
        assertEquals("yyynynynyy", rows(0, 4, 2));
        assertEquals("nyyyyyynyy", rows(4, 0, 2));
        assertEquals("nynnnnnnyy", rows(7, 22, 2));
        // Match type 1 gives eight checks where type 2 gives ten.
        assertEquals("nynnynyn", rows(35, 1, 1));
        assertEquals("மீனம்-ரேவதி", js("entryName(35)"));
    }

    @Test
    public void branchesTheExamplesLeaveOut() throws Exception {
        assertEquals("nynnynynny", rows(2, 3, 2)); // one star in two rasis
        // Index 1 of the row string is the gana check, as the trailing labels here mark for
        // indices 1, 6, 7, 8 and 9.
        assertEquals('n', rows(0, 2, 2).charAt(1)); // gana
        assertEquals('n', rows(1, 2, 2).charAt(1));
        // Swapping the two entries still fails the lords check, so both orders are covered.
        assertEquals('n', rows(6, 9, 2).charAt(6)); // lords
        assertEquals('n', rows(9, 6, 2).charAt(6));
        assertEquals('y', rows(0, 12, 2).charAt(7)); // vasya
        assertEquals('n', rows(0, 11, 2).charAt(8)); // rajju
        assertEquals('n', rows(0, 23, 2).charAt(9)); // vedha
        assertEquals('n', rows(5, 17, 2).charAt(9));
    }
}
