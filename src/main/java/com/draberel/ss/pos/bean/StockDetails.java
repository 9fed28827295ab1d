/*
 * Declares an empty class with no fields or methods.
 */
package com.draberel.ss.pos.bean;

public class StockDetails {
}
