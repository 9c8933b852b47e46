/*
 * Declares the class ApplyMR, which has no fields or methods.
 */
package com.raldalix.arm;

public class ApplyMR {

	

}
