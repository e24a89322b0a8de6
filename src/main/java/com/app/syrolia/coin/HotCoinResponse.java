package com.app.syrolia.coin;

import androidx.annotation.Keep;

import java.util.List;

import jd.b_2;

import k5.a_2;

import app.ui.ArgumentChecks;

@Keep
public final class HotCoinResponse {

  @b_2("status")
  private final String status;

  @b_2("msg")
  private final String message;

  @b_2("data")
  private final List<HotCoin> coins;

  public HotCoinResponse(String status, String message, List<HotCoin> coins) {
    // Null-checks each value against its parameter name.
    ArgumentChecks.checkParams(status, "status", message, "message", coins, "coins");
    this.status = status;
    this.message = message;
    this.coins = coins;
  }

  public final List<HotCoin> getCoins() {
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
