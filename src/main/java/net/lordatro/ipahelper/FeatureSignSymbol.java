/*
 * Ties a FeatureSign to the Symbol it belongs to, both set once in the constructor, with no
 * setters.
 */
package net.lordatro.ipahelper;

public class FeatureSignSymbol {
    private FeatureSign featureSign;
    private Symbol symbol;

    public FeatureSignSymbol(FeatureSign featureSign, Symbol symbol) {
        this.featureSign = featureSign;
        this.symbol = symbol;
    }

    public FeatureSign getFeatureSign() { return this.featureSign; }

    public Symbol getSymbol() { return this.symbol; }
}
