/*
 * Two lists of titled links, course and problem, share the Course type, so one row layout can show
 * either list.
 */
package com.draberel.ss.mine.bean;

import java.util.List;

public class CourseProblem {

    private List<Course> course;
    private List<Course> problem;

    public List<Course> getCourse() {
        return course;
    }

    public List<Course> getProblem() {
        return problem;
    }

    public static class Course {

        private String title;
        private String link;

        public String getTitle() {
            return title;
        }

        public String getLink() {
            return link;
        }
    }
}
