/*
 * Loads a table of symbols against features into memory once and answers lookups over it in both
 * directions. The constructor turns each header name into a feature and creates three feature
 * signs for each feature. It then links each symbol to one of those shared signs per cell, and the
 * lookup methods scan that single list of links. Callers reach everything through getInstance,
 * which builds the table on first use. Given several symbols, getFeatureSignsFromSymbols keeps
 * only the signs they share; given several signs, getSymbolsFromFeatureSigns keeps only the
 * symbols that have them all.
 */
package net.lordatro.ipahelper;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Controller {
    private static Controller instance = null;
    private List<Feature> features = new ArrayList<Feature>();
    private List<FeatureSign> featureSigns;
    private List<Symbol> symbols;
    private List<FeatureSignSymbol> featureSignSymbols;

    // Loads the chart from symbols.csv: a header of feature names, then one line a symbol with a
    // sign for each feature: +, - or 0 for unknown.
    private Controller() {
        try(BufferedReader reader = new BufferedReader(new InputStreamReader(
                Controller.class.getResourceAsStream("symbols.csv"), StandardCharsets.UTF_8))) {
            String[] names = reader.readLine().split(",");
            // Column 0 of the header heads the symbol-name column, so features start at index 1.
            for(int i = 1; i < names.length; i++) features.add(new Feature(names[i]));
            // The signs must exist before any row is read, because each cell is mapped onto one of
            // these entries rather than a new object.
            featureSigns = createFeatureSigns();
            symbols = new ArrayList<Symbol>();
            featureSignSymbols = new ArrayList<FeatureSignSymbol>();
            String line;
            while((line = reader.readLine()) != null) {
                String[] cells = line.split(",");
                Symbol symbol = new Symbol(cells[0]);
                symbols.add(symbol);
                for(int i = 1; i < cells.length; i++) {
                    Boolean sign = null;
                    // "0" gives null, "+" gives true, and "-" or any other text gives false.
                    if(!cells[i].equals("0")) sign = cells[i].equals("+");
                    // The header name at the same column pairs the cell with its feature. A row
                    // with fewer cells than the header leaves the later features unlinked for that
                    // symbol.
                    featureSignSymbols.add(new FeatureSignSymbol(getFeatureSignByNameSign(names[i], sign), symbol));
                }
            }
        } catch(IOException e) {
            // The read failure is rethrown unchecked, so getInstance declares no exception.
            throw new IllegalStateException(e);
        }
    }

    public static Controller getInstance() {
        // Only the first call parses the file; later calls return the same loaded table.
        if (instance == null) instance = new Controller();
        return instance;
    }

    // Keeps only the feature signs shared by every given symbol
    public List<FeatureSign> getFeatureSignsFromSymbols(List<String> symbolsNames) {
        List<FeatureSign> featureSigns = new ArrayList<FeatureSign>();
        for(int i = 0; i < symbolsNames.size(); i++) {
            String symbolName = symbolsNames.get(i);
            List<FeatureSign> currentFeatureSigns = new ArrayList<FeatureSign>();
            Symbol symbol = getSymbolByName(symbolName);
            for(int j = 0; j < featureSignSymbols.size(); j++) {
                FeatureSignSymbol featureSignSymbol = featureSignSymbols.get(j);
                if(featureSignSymbol.getSymbol().equals(symbol)) {
                    // The first symbol seeds the result with all of its signs; each later symbol
                    // can only narrow it.
                    if(i == 0) currentFeatureSigns.add(featureSignSymbol.getFeatureSign());
                    else {
                        // For example, if the first symbol has +A and -B and the second has +A and
                        // +B, only +A survives.
                        if(featureSigns.contains(featureSignSymbol.getFeatureSign()))
                            currentFeatureSigns.add(featureSignSymbol.getFeatureSign());
                    }
                }
            }
            featureSigns = currentFeatureSigns;
            // Once nothing is shared, no later symbol can add a sign back, so the loop stops. An
            // empty name list returns an empty list.
            if(featureSigns.size() == 0) break;
        }
        return featureSigns;
    }

    // Keeps only the symbols that have every given feature sign
    public List<Symbol> getSymbolsFromFeatureSigns(List<String> featuresNames, List<Boolean> signs) {
        List<Symbol> symbols = new ArrayList<Symbol>();
        for(int i = 0; i < featuresNames.size(); i++) {
            String featureName = featuresNames.get(i);
            List<Symbol> currentSymbols = new ArrayList<Symbol>();
            // The signs list runs parallel to the names, so signs.get(i) belongs to the i-th
            // feature. A null sign selects symbols marked 0 for that feature.
            FeatureSign featureSign = getFeatureSignByNameSign(featureName, signs.get(i));
            for(int j = 0; j < featureSignSymbols.size(); j++) {
                FeatureSignSymbol featureSignSymbol = featureSignSymbols.get(j);
                if(featureSignSymbol.getFeatureSign().equals(featureSign)) {
                    // The first sign seeds the candidate symbols, and each later sign keeps only
                    // candidates also linked to it.
                    if(i == 0) currentSymbols.add(featureSignSymbol.getSymbol());
                    else {
                        if(symbols.contains(featureSignSymbol.getSymbol()))
                            currentSymbols.add(featureSignSymbol.getSymbol());
                    }
                }
            }
            symbols = currentSymbols;
            if(symbols.size() == 0) break;
        }
        return symbols;
    }

    public List<Symbol> getSymbols() { return this.symbols; }

    public List<Feature> getFeatures() { return this.features; }

    public List<String> getFeatureNames() {
        List<String> names = new ArrayList<String>();
        for(int i = 0; i < this.features.size(); i++)
            names.add(features.get(i).getName());
        return names;
    }

    public List<String> getSymbolsNames() {
        List<String> names = new ArrayList<String>();
        for(int i = 0; i < this.symbols.size(); i++)
            names.add(symbols.get(i).getName());
        return names;
    }

    private List<FeatureSign> createFeatureSigns() {
        List<FeatureSign> featureSigns = new ArrayList<FeatureSign>();
        for(int i = 0; i < features.size(); i++) {
            Feature current = features.get(i);
            featureSigns.add(new FeatureSign(current, true));
            featureSigns.add(new FeatureSign(current, false));
            // Each feature gets exactly three entries: plus, minus and unknown (null).
            featureSigns.add(new FeatureSign(current, null));
        }
        return featureSigns;
    }

    private Symbol getSymbolByName(String name) {
        for(int i = 0; i < symbols.size(); i++) {
            Symbol symbol = symbols.get(i);
            if(symbol.getName().equals(name)) return symbol;
        }
        // An unmatched name is logged and yields null.
        Log.d("faster", name);
        return null;
    }

    private FeatureSign getFeatureSignByNameSign(String name, Boolean sign) {
        for(int i = 0; i < featureSigns.size(); i++) {
            FeatureSign featureSign = featureSigns.get(i);
            if(featureSign.getFeature().getName().equals(name))
                if(featureSign.getSign() == sign) return featureSign;
        }
        Log.d("faster", name);
        return null;
    }

    public Boolean getSignByFeatureSymbol(String symbolName, String featureName) {
        for(int i = 0; i < featureSignSymbols.size(); i++) {
            FeatureSignSymbol current = featureSignSymbols.get(i);
            if(current.getFeatureSign().getFeature().getName().equals(featureName))
                if(current.getSymbol().getName().equals(symbolName))
                    return current.getFeatureSign().getSign();
        }
        // Null here means either no such pair or a cell marked 0; callers cannot tell the two
        // apart.
        return null;
    }
}
