/*
 * Binding variable ids; the mapper's name table uses the same two values.
 */
package com.nornerix.microbanking;

public class BR {
  public static final int _all = 0;

  public static final int paymentdetailModel = 1;
}
