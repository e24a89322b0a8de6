/*
 * Immutable bank record that Gson fills from the JSON keys symbol and name; the constructor throws
 * on a null value for either.
 */
package com.app.syrolia.bank;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class Bank {

  @SerializedName("symbol")
  private final String symbol;

  @SerializedName("name")
  private final String name;

  public Bank(String symbol, String name) {
    Intrinsics.checkNotNullParameter(symbol, "symbol");
    Intrinsics.checkNotNullParameter(name, "name");
    this.symbol = symbol;
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final String getSymbol() {
    return symbol;
  }

  /**
   * Returns only the name, so any text rendering of a Bank leaves out the symbol.
   */
  @Override
  public String toString() {
    return name;
  }
}
