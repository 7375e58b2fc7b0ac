/*
 * Holds a feature's name, set once at construction and only read afterwards.
 */
package net.lordatro.ipahelper;

public class Feature {
    private String name;

    public Feature(String name) { this.name = name; }

    public String getName() { return this.name; }
}
