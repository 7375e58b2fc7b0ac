/*
 * Pairs a Feature with a three-state sign, both fixed at construction and exposed read-only.
 */
package net.lordatro.ipahelper;

public class FeatureSign {
    private Feature feature;
    // true, false, or null for unknown
    private Boolean sign;

    public FeatureSign(Feature feature, Boolean sign) {
        this.feature = feature;
        this.sign = sign;
    }

    public Feature getFeature() { return this.feature; }

    /**
     * Returns the boxed value, so callers must check for null before unboxing.
     */
    public Boolean getSign() { return this.sign; }
}
