/*
 * Status constants, each holding a fixed title string that getTitle returns; titles are plain
 * case-sensitive text.
 */
package com.app.syrolia.bank;

import androidx.annotation.Keep;

@Keep
public enum Status {

  ALL(""),
  PENDING("pending"),
  PROCESSING("processing"),
  CONFIRMED("confirmed"),
  REJECTED("rejected"),
  OK("ok"),
  DONE("done"),
  REFUNDED("refunded"),
  FILLED("filled"),
  CANCELLED("cancelled"),
  OPEN("open"),
  /**
   * This title is uppercase, unlike every other title, so a case-sensitive comparison must use
   * this exact case.
   */
  NEW("NEW"),
  CANCELLING("cancelling"),
  FINISHED("finished");

  private final String title;

  Status(String str) {
    this.title = str;
  }

  public final String getTitle() {
    return title;
  }
}
