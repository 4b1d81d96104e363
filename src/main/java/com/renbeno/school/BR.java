/*
 * Integer ids for the names _all, dataModel and questionModel, counting from zero.
 */
package com.renbeno.school;

public class BR {
  public static final int _all = 0;

  public static final int dataModel = 1;

  public static final int questionModel = 2;
}
