/*
 * Declares IDPhoneInfo as an empty public class with no members.
 */
package com.pingan.octopussdk.util;

public class IDPhoneInfo {}
