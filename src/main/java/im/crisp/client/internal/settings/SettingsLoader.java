/*
 * Loads website settings in two callback-driven steps. loadPrelude requests the prelude for the
 * configured website and client id. Only when the prelude comes back with enabled set does it
 * request the settings, passing along the prelude's settingsTimestamp. Results reach the caller
 * through one SettingsCallback: onSuccess with the settings stamped with the website id, or
 * onFailure with a DisabledSocketException, EmptyResponseException, NetworkException or an
 * ApiException caught in loadPrelude. The REST service is built on first use and reused
 * afterwards.
 */
package im.crisp.client.internal.settings;

import android.util.Log;

import id.i_2;

import im.crisp.client.internal.bus.model.payload.Settings2;
import im.crisp.client.internal.bus.rest.ClientConfig;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.chat.PreludeResponse;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.error.DisabledSocketException;
import im.crisp.client.internal.error.EmptyResponseException;
import im.crisp.client.internal.error.NetworkException;
import im.crisp.client.internal.utils.ClientUtils;

import java.util.Objects;

import nh.b_2;
import nh.d_2;
import nh.y;
import nh.z_2;

/**
 * Provides settings retrieval functionality.
 */
public final class SettingsLoader {

  private static final String BASE_URL = "https://settings.crisp.chat/client/website/";
  private static final String TAG = "CrispSettingsREST";

  /**
   * Holds the service built by the first getService call, so later loads reuse it.
   */
  private static SettingsService service;

  /**
   * Builds the service from the base address, the shared HTTP client from ClientConfig and an
   * oh.a_2 wrapping GsonProvider.getGson(). Response bodies are therefore read with the adapters
   * registered there.
   */
  private static SettingsService getService() {
    if (service == null) {
      z_2.b_2 builder = new z_2.b_2();
      builder.a(BASE_URL);
      builder.c(ClientConfig.getHttpClient());
      i_2 gson = GsonProvider.getGson();
      // Stops with NullPointerException and the message "gson == null" before the builder is used
      // if GsonProvider yields no instance.
      Objects.requireNonNull(gson, "gson == null");
      builder.d.add(new oh.a_2(gson));
      service = builder.b().b(SettingsService.class);
    }
    return service;
  }

  /**
   * Loads the prelude for the configured website.
   *
   * @param callback Result callback.
   */
  public static void loadPrelude(SettingsCallback callback) {
    try {
      final String websiteId = ClientConfig.getWebsiteId();
      // When an ApiException is caught here, onFailure receives it and no prelude request is sent.
      requestPrelude(websiteId, callback);
    } catch (ApiException e) {
      callback.onFailure(e);
    }
  }

  /**
   * Loads settings for a given website.
   *
   * @param websiteId Target website id.
   * @param callback  Result callback.
   */
  public static void loadSettings(String websiteId, long settingsTimestamp, SettingsCallback callback) {
    // Skips the prelude check entirely. The prelude path reaches here only once the prelude
    // reports enabled.
    requestSettings(websiteId, settingsTimestamp, callback);
  }

  private static void requestPrelude(final String websiteId, final SettingsCallback callback) {
    Log.d(TAG, "Loading prelude.");

    getService().fetchPrelude(websiteId, ClientUtils.getClientId()).O(new d_2<PreludeResponse>() {
      @Override
      public void onResponse(b_2<PreludeResponse> call, y<PreludeResponse> response) {
        // A response for which a() is false gets the same DisabledSocketException as a null body
        // or enabled false. The exception type alone cannot tell these cases apart.
        if (!response.a()) {
          callback.onFailure(new DisabledSocketException("Socket disabled"));
          return;
        }
        PreludeResponse preludeResponse = response.b;
        if (preludeResponse != null && preludeResponse.enabled) {
          // The prelude's settingsTimestamp becomes the v argument of fetchSettings.
          loadSettings(websiteId, preludeResponse.settingsTimestamp, callback);
        } else {
          callback.onFailure(new DisabledSocketException("Socket disabled"));
        }
      }

      @Override
      public void onFailure(b_2<PreludeResponse> call, Throwable t) {
        callback.onFailure(new NetworkException(t));
      }
    });
  }

  private static void requestSettings(final String websiteId, long settingsTimestamp, final SettingsCallback callback) {
    Log.d(TAG, "Loading settings.");

    getService().fetchSettings(websiteId, settingsTimestamp).O(new d_2<Settings2>() {
      @Override
      public void onResponse(b_2<Settings2> call, y<Settings2> response) {
        Settings2 settingsResponse = response.b;
        if (response.a() && settingsResponse != null) {
          // Stamps the settings with the website id used for this request before handing them to
          // onSuccess.
          settingsResponse.setWebsiteId(websiteId);
          callback.onSuccess(settingsResponse);
        } else {
          // A null body and a() being false both produce EmptyResponseException.
          callback.onFailure(new EmptyResponseException("Empty response"));
        }
      }

      @Override
      public void onFailure(b_2<Settings2> call, Throwable t) {
        // Any failure reported here is wrapped in NetworkException, keeping the original Throwable
        // as its cause.
        callback.onFailure(new NetworkException(t));
      }
    });
  }

  /**
   * Receives the loaded settings on success, or a Throwable saying why loading stopped.
   */
  public interface SettingsCallback {

    void onSuccess(Settings2 result);

    void onFailure(Throwable t);

  }

}
