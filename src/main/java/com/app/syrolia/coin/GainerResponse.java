/*
 * Gson-mapped API reply holding a status, a message from the msg key and a Gainers payload from
 * the data key. The constructor throws on a null for any of them.
 */
package com.app.syrolia.coin;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class GainerResponse {

  @SerializedName("status")
  private final String status;

  @SerializedName("msg")
  private final String message;

  @SerializedName("data")
  private final Gainers coins;

  public GainerResponse(String status, String message, Gainers coins) {
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(message, "message");
    Intrinsics.checkNotNullParameter(coins, "coins");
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

  /**
   * The comparison is exact and case-sensitive, so only the lowercase string success counts;
   * Success or SUCCESS yields false.
   */
  public final boolean isSuccess() {
    return Intrinsics.areEqual(status, "success");
  }
}
