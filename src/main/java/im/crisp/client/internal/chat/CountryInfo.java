package im.crisp.client.internal.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Contains country information.
 */
public final class CountryInfo {

  /**
   * Country.
   */
  @SerializedName("country")
  private String country;
}
