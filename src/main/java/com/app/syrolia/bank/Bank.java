package com.app.syrolia.bank;

import androidx.annotation.Keep;

import jd.b_2;

import k5.a_2;

@Keep
public final class Bank {

  @b_2("symbol")
  private final String symbol;

  @b_2("name")
  private final String name;

  public Bank(String symbol, String name) {
    a_2.i(symbol, "symbol");
    a_2.i(name, "name");
    this.symbol = symbol;
    this.name = name;
  }

  public final String getName() {
    return name;
  }

  public final String getSymbol() {
    return symbol;
  }

  @Override
  public String toString() {
    return name;
  }
}
