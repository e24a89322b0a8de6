/*
 * Builds two shared i_2 instances once, in the static initializer, from a single j_2 builder. The
 * builder registers adapters for dates, intent fields, messages, origins and sessions, plus three
 * adapter factories. GSON is built first. Then j is set to true and GSON_SERIALIZE_NULLS is built
 * from the same registrations, so every adapter change here affects both getters.
 */
package im.crisp.client.internal.serialization;

import id.i_2;
import id.j_2;

import im.crisp.client.internal.bus.model.payload.EventMessage;
import im.crisp.client.internal.bus.model.payload.FingerprintMessage;
import im.crisp.client.internal.bus.model.payload.PreviewMessage;
import im.crisp.client.internal.chat.ChatState.ChatIntent;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.MessageSession;

import java.util.Date;

/**
 * Central Gson instances provider for services marshalling.
 */
public final class GsonProvider {

  private static final j_2 GSON_BUILDER;
  private static final i_2 GSON;
  private static final i_2 GSON_SERIALIZE_NULLS;

  static {
    GSON_BUILDER = new j_2();

    GSON_BUILDER.b(Date.class, new DateAdapter());
    GSON_BUILDER.b(ChatIntent.IntentIdentity.class, new IdentityFieldAdapter());
    GSON_BUILDER.b(ChatIntent.GameState.class, new GameFieldAdapter());
    GSON_BUILDER.b(Message2.class, new MessageAdapter());
    GSON_BUILDER.b(Message2.Origin.class, new OriginAdapter());
    GSON_BUILDER.b(MessageSession.class, new MessageSessionAdapter());
    GSON_BUILDER.c(new ChatTypeAdapterFactory());

    GSON_BUILDER.b(PreviewMessage.class, new PreviewMessageAdapter());
    GSON_BUILDER.b(EventMessage.class, new EventMessageAdapter());
    GSON_BUILDER.b(FingerprintMessage.class, new FingerprintMessageAdapter());
    GSON_BUILDER.c(new BusTypeAdapterFactory());
    GSON_BUILDER.c(new PayloadTypeAdapterFactory());

    // GSON is built before j is changed, so this line must stay above the assignment to j for the
    // two instances to differ in that setting.
    GSON = GSON_BUILDER.a();

    GSON_BUILDER.j = true;
    GSON_SERIALIZE_NULLS = GSON_BUILDER.a();
  }

  /**
   * Gets the singleton instance of {@link i_2} configured to align with prescribed
   * serialization of services, like HTTP responses.
   *
   * @return The singleton instance.
   */
  public static i_2 getGson() {
    return GSON;
  }

  /**
   * Returns the instance built after j was set to true. It has the same adapter registrations as
   * getGson().
   */
  public static i_2 getGsonSerializeNulls() {
    return GSON_SERIALIZE_NULLS;
  }

}
