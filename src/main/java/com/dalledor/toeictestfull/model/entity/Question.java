/*
 * Plain data holder for one quiz question. Its fields are filled one at a time through the setters
 * and read back through the getters, and it checks none of the values it stores.
 */
package com.dalledor.toeictestfull.model.entity;

/**
 * One row of the question table: the text, options 1 to 4, the right option and the user's
 * choice (0 while none is picked).
 */
public class Question {
    private String ques;
    private String ans1;
    private String ans2;
    private String ans3;
    private String ans4;
    /**
     * Numbers the right option on the same 1-to-4 scale as ans1 to ans4.
     */
    private int rightAns;
    /**
     * Holds 0, the default of an int field, until setUserChoose records a pick on the 1-to-4
     * scale.
     */
    private int userChoose;

    public String getQues() {
        return ques;
    }

    public void setQues(String ques) {
        this.ques = ques;
    }

    public String getAns1() {
        return ans1;
    }

    public void setAns1(String ans1) {
        this.ans1 = ans1;
    }

    public String getAns2() {
        return ans2;
    }

    public void setAns2(String ans2) {
        this.ans2 = ans2;
    }

    public String getAns3() {
        return ans3;
    }

    public void setAns3(String ans3) {
        this.ans3 = ans3;
    }

    public String getAns4() {
        return ans4;
    }

    public void setAns4(String ans4) {
        this.ans4 = ans4;
    }

    public int getRightAns() {
        return rightAns;
    }

    public void setRightAns(int rightAns) {
        this.rightAns = rightAns;
    }

    public int getUserChoose() {
        return userChoose;
    }

    public void setUserChoose(int userChoose) {
        this.userChoose = userChoose;
    }
}
