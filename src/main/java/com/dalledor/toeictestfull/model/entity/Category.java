package com.dalledor.toeictestfull.model.entity;

/**
 * One row of the category table, the level that groups lessons.
 */
public class Category {
    /**
     * MainActivity loads a category's lessons by this id.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
