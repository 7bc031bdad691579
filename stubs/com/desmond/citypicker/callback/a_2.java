// Stand-in for citypicker (com.desmond.citypicker), not the real library: a dialog list of cities.
package com.desmond.citypicker.callback;

/** Told the city that the user chose; does nothing unless overridden. */
public class a_2 {
    public void a(String city) {
    }
}
