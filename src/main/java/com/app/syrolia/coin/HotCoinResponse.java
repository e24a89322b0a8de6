/*
 * Gson-mapped API reply holding a status, a message from the msg key and a list of HotCoin items
 * from the data key. isSuccess compares the status with the string success exactly, case included.
 */
package com.app.syrolia.coin;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.ui.ArgumentChecks;

@Keep
public final class HotCoinResponse {

  @SerializedName("status")
  private final String status;

  @SerializedName("msg")
  private final String message;

  @SerializedName("data")
  private final List<HotCoin> coins;

  public HotCoinResponse(String status, String message, List<HotCoin> coins) {
    // Null-checks each value against its parameter name.
    ArgumentChecks.checkParams(status, "status", message, "message", coins, "coins");
    this.status = status;
    this.message = message;
    this.coins = coins;
  }

  /**
   * Returns the stored list reference itself, so changes made through it are seen by this
   * response.
   */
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
    return Intrinsics.areEqual(status, "success");
  }
}
