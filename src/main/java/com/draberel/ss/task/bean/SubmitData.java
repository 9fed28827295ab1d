package com.draberel.ss.task.bean;

/**
 * Holds one step id paired with its string value, set through either constructor or the setters;
 * toString prints both with the value in single quotes, e.g. SubmitData{step_id=3, value='ok'}.
 */
public class SubmitData {
    private int step_id;
    private String value;

    public int getStep_id() {
        return step_id;
    }

    public void setStep_id(int step_id) {
        this.step_id = step_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public SubmitData() {
    }

    public SubmitData(int step_id, String value) {
        this.step_id = step_id;
        this.value = value;
    }

    @Override
    public String toString() {
        return "SubmitData{" +
                "step_id=" + step_id +
                ", value='" + value + '\'' +
                '}';
    }
}
