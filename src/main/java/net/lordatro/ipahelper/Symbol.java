/*
 * Holds a symbol's name, fixed at construction and only read through getName.
 */
package net.lordatro.ipahelper;

public class Symbol {
    private String name;

    public Symbol(String name) { this.name = name; }

    public String getName() { return this.name; }
}
