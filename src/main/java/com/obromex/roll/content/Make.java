package com.obromex.roll.content;

/**
 * A vehicle make from the make list; the id may be null for a make typed in by hand.
 */
public class Make {

    private final String id;
    private final String name;

    public Make(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
