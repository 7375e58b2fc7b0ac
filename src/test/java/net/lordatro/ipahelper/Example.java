/*
 * Plays a caller walking through the Controller: it prints all feature and symbol names, the
 * feature signs p and b share, the symbols with +nasal, and b's sign for voice. Output goes to
 * standard out and nothing is asserted.
 */
package net.lordatro.ipahelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// The example, not a test: it plays a caller's part. Run it with: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Controller controller = Controller.getInstance();
        System.out.println("Features: " + controller.getFeatureNames());
        System.out.println("Symbols: " + controller.getSymbolsNames());
        List<String> shared = new ArrayList<String>();
        for(FeatureSign s : controller.getFeatureSignsFromSymbols(Arrays.asList("p", "b")))
            shared.add(s.getFeature().getName() + " " + s.getSign());
        System.out.println("p and b share: " + shared);
        List<String> nasal = new ArrayList<String>();
        // The sign list pairs with the feature list by position.
        for(Symbol s : controller.getSymbolsFromFeatureSigns(Arrays.asList("nasal"), Arrays.asList(true)))
            nasal.add(s.getName());
        System.out.println("+nasal: " + nasal);
        System.out.println("b voice: " + controller.getSignByFeatureSymbol("b", "voice"));
    }
}
