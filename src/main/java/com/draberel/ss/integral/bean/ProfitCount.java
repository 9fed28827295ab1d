/*
 * Holds eight string values, split by self versus team, by amount versus integral, and by a short
 * variant versus a plain one. The public fields are read and written directly by matching getter
 * and setter pairs, with no conversion, validation or defaults. Numbers therefore stay as text,
 * and callers must parse them themselves.
 */
package com.draberel.ss.integral.bean;

public class ProfitCount {
    /**
     * Field names are snake_case and match the getter and setter suffixes exactly. Nothing
     * initialises these fields, so any value never set reads as null.
     */
    public String self_short_amount;
    public String self_short_integral;
    public String team_short_amount;
    public String team_short_integral;
    public String self_amount;
    public String self_integral;
    public String team_amount;
    public String team_integral;

    /**
     * Each accessor pair only returns or assigns its field; setting one value never changes any
     * other field.
     */
    public String getSelf_short_amount() {
        return self_short_amount;
    }

    public void setSelf_short_amount(String self_short_amount) {
        this.self_short_amount = self_short_amount;
    }

    public String getSelf_short_integral() {
        return self_short_integral;
    }

    public void setSelf_short_integral(String self_short_integral) {
        this.self_short_integral = self_short_integral;
    }

    public String getTeam_short_amount() {
        return team_short_amount;
    }

    public void setTeam_short_amount(String team_short_amount) {
        this.team_short_amount = team_short_amount;
    }

    public String getTeam_short_integral() {
        return team_short_integral;
    }

    public void setTeam_short_integral(String team_short_integral) {
        this.team_short_integral = team_short_integral;
    }

    public String getSelf_amount() {
        return self_amount;
    }

    public void setSelf_amount(String self_amount) {
        this.self_amount = self_amount;
    }

    public String getSelf_integral() {
        return self_integral;
    }

    public void setSelf_integral(String self_integral) {
        this.self_integral = self_integral;
    }

    public String getTeam_amount() {
        return team_amount;
    }

    public void setTeam_amount(String team_amount) {
        this.team_amount = team_amount;
    }

    public String getTeam_integral() {
        return team_integral;
    }

    public void setTeam_integral(String team_integral) {
        this.team_integral = team_integral;
    }
}
