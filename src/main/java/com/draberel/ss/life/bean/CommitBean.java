/*
 * Declares an empty type with no fields, methods or behaviour.
 */
package com.draberel.ss.life.bean;

public class CommitBean {
}
