/*
 * Checks the Controller singleton against its built-in inventory: name counts and order, signs
 * shared by symbols, symbols matching signs, single sign lookups, and empty results for unknown or
 * empty names. Robolectric runs the tests so Android log output can be read back through
 * ShadowLog.
 */
package net.lordatro.ipahelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ControllerTest {
    private final Controller controller = Controller.getInstance();

    /**
     * Renders each sign as a prefix on the feature name: "+" for true, "-" for false, "0" for
     * null, so a false voice becomes "-voice".
     */
    private static List<String> signs(List<FeatureSign> featureSigns) {
        List<String> names = new ArrayList<String>();
        for(FeatureSign s : featureSigns)
            names.add((s.getSign() == null ? "0" : s.getSign() ? "+" : "-") + s.getFeature().getName());
        return names;
    }

    /**
     * Signs line up with features by position, so features nasal and labial with signs true, true
     * ask for +nasal and +labial.
     */
    private List<String> symbols(List<String> features, Boolean... signs) {
        List<String> names = new ArrayList<String>();
        for(Symbol s : controller.getSymbolsFromFeatureSigns(features, Arrays.asList(signs)))
            names.add(s.getName());
        return names;
    }

    @Test
    public void listsFeatures() {
        assertEquals(17, controller.getFeatures().size());
        assertEquals(Arrays.asList("syllabic", "consonantal"), controller.getFeatureNames().subList(0, 2));
    }

    @Test
    public void listsSymbols() {
        assertEquals(36, controller.getSymbols().size());
        assertEquals(Arrays.asList("p", "b"), controller.getSymbolsNames().subList(0, 2));
    }

    @Test
    public void featureSignsSharedBySymbols() {
        // Only signs common to every symbol count: p alone has -voice, but p and b differ in
        // voice, so neither sign may appear.
        List<String> shared = signs(controller.getFeatureSignsFromSymbols(Arrays.asList("p", "b")));
        assertTrue(shared.containsAll(Arrays.asList("+consonantal", "+labial", "-continuant")));
        assertTrue(signs(controller.getFeatureSignsFromSymbols(Arrays.asList("p"))).contains("-voice"));
        assertTrue(!shared.contains("-voice") && !shared.contains("+voice"));
    }

    @Test
    public void symbolsWithFeatureSigns() {
        assertEquals(Arrays.asList("m", "n", "ŋ"), symbols(Arrays.asList("nasal"), true));
        // Adding +labial narrows the three nasals to m, and the expected lists also fix the result
        // order.
        assertEquals(Arrays.asList("m"), symbols(Arrays.asList("nasal", "labial"), true, true));
        // Consonants have an unknown tense sign.
        assertEquals(24, symbols(Arrays.asList("tense"), (Boolean) null).size());
    }

    @Test
    public void signOfSymbolForFeature() {
        assertEquals(true, controller.getSignByFeatureSymbol("b", "voice"));
        assertEquals(false, controller.getSignByFeatureSymbol("p", "voice"));
        // An unknown feature name gives null rather than an exception.
        assertNull(controller.getSignByFeatureSymbol("p", "x"));
    }

    @Test
    public void unknownOrNoNamesGiveEmptyLists() {
        // One unknown name empties the whole result even though p is valid, and that name is
        // logged under the tag read on the next line.
        assertEquals(Collections.emptyList(), controller.getFeatureSignsFromSymbols(Arrays.asList("p", "x")));
        assertEquals("x", ShadowLog.getLogsForTag("faster").get(0).msg);
        assertEquals(Collections.emptyList(), controller.getFeatureSignsFromSymbols(new ArrayList<String>()));
        assertEquals(Collections.emptyList(), symbols(Arrays.asList("x"), true));
    }
}
