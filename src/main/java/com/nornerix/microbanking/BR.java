package com.nornerix.microbanking;

public class BR {
  public static final int _all = 0;
}
