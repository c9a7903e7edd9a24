package com.obromex.roll.content;

import java.util.List;

/**
 * A vehicle model of one make, with the model years it was built in.
 */
public class Model {

    private final String id;
    private final String name;
    private final List<Integer> years;

    public Model(String id, String name, List<Integer> years) {
        this.id = id;
        this.name = name;
        this.years = years;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getYears() {
        return years;
    }
}
