/*
 * Holds two independent Strings, first_exam and next_exam, through plain get/set pairs; each reads
 * null until its setter runs.
 */
package com.selrania.yunketang.bean;

public class ResultMap {
    private String next_exam;
    private String first_exam;

    public void setFirst_exam(String first_exam) {
        this.first_exam = first_exam;
    }

    public String getFirst_exam() {
        return first_exam;
    }

    public String getNext_exam() {
        return next_exam;
    }

    public void setNext_exam(String next_exam) {
        this.next_exam = next_exam;
    }
}
