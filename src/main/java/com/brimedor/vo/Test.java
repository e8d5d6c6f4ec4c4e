/*
 * Declares an empty public class with no fields or methods.
 */
package com.brimedor.vo;

public class Test {
}
