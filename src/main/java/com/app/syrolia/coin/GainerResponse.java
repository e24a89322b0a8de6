package com.app.syrolia.coin;

import androidx.annotation.Keep;

import jd.b_2;

import k5.a_2;

@Keep
public final class GainerResponse {

  @b_2("status")
  private final String status;

  @b_2("msg")
  private final String message;

  @b_2("data")
  private final Gainers coins;

  public GainerResponse(String status, String message, Gainers coins) {
    a_2.i(status, "status");
    a_2.i(message, "message");
    a_2.i(coins, "coins");
    this.status = status;
    this.message = message;
    this.coins = coins;
  }

  public final Gainers getCoins() {
    return coins;
  }

  public final String getMessage() {
    return message;
  }

  public final String getStatus() {
    return status;
  }

  public final boolean isSuccess() {
    return a_2.a(status, "success");
  }
}
