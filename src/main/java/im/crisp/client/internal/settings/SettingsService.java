/*
 * Declares the two calls SettingsLoader makes, fetchSettings and fetchPrelude. In each, websiteId
 * is bound through s_2 to the {WEBSITE_ID} placeholder, and a second value goes through t_2 with
 * an empty name.
 */
package im.crisp.client.internal.settings;

import im.crisp.client.internal.bus.model.payload.Settings2;
import im.crisp.client.internal.chat.PreludeResponse;

import nh.b_2;

import ph.f_2;
import ph.s_2;
import ph.t_2;

/**
 * REST settings service definition.
 */
public interface SettingsService {

  @f_2("{WEBSITE_ID}/")
  b_2<Settings2> fetchSettings(@s_2("WEBSITE_ID") String websiteId, @t_2("") long v);

  @f_2("{WEBSITE_ID}/prelude/")
  b_2<PreludeResponse> fetchPrelude(@s_2("WEBSITE_ID") String websiteId, @t_2("") String clientId);

}
