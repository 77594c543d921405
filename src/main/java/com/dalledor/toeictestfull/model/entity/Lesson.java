package com.dalledor.toeictestfull.model.entity;

/**
 * One row of the lesson table; rate is the best count of right answers so far.
 */
public class Lesson {
    private int id;
    private String name;
    /**
     * Read as an int. QuizRepositoryTest expects a stored 0.6 to come back as 0 and be written
     * back as 0.
     */
    private int rate;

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

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }
}
