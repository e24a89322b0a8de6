/*
 * Reads a FingerprintMessage that holds only a fingerprint and new content. The content type is
 * not taken from the JSON but from the Message2 already held by SessionManager under that
 * fingerprint. It therefore decodes only for messages the session manager already knows. Content
 * follows the same rule as the other message adapters: TEXT becomes TextContent, other types go to
 * their TYPE_TO_CLASS class.
 */
package im.crisp.client.internal.serialization;

import id.m_2;
import id.n_2;
import id.o_2;
import id.r_2;
import id.s_2;
import id.t_2;

import im.crisp.client.internal.bus.model.payload.FingerprintMessage;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.content.MessageContent;
import im.crisp.client.internal.chat.content.TextContent;
import im.crisp.client.internal.data.SessionManager;

import java.lang.reflect.Type;

/**
 * JSON adapter for generating {@link FingerprintMessage} objects.
 */
public final class FingerprintMessageAdapter implements n_2<FingerprintMessage> {

  @Override
  public FingerprintMessage deserialize(o_2 json, Type typeOfT, m_2 context) {
    return readFingerprintMessage(json, typeOfT, context);
  }

  public FingerprintMessage readFingerprintMessage(o_2 json, Type typeOfT, m_2 context) {
    try {
      r_2 jsonObject = json.g();
      long fingerprint = jsonObject.u("fingerprint").i();
      // This lookup ties decoding to session state, so the outcome depends on which messages
      // SessionManager holds when this runs.
      Message2 message = SessionManager.getInstance().getMessage(fingerprint);
      // An unknown fingerprint throws IllegalArgumentException, which the catch below turns into
      // s_2.
      if (message == null)
        throw new IllegalArgumentException("message with fingerprint " + fingerprint + "not found");
      Message2.ContentType type = message.getType2();
      Class<? extends MessageContent> contentType =
          Message2.ContentType.TYPE_TO_CLASS.get(type);
      if (contentType == null) {
        throw new s_2("type field: expected one of [text, file, animation, audio, picker, field] found " + type);
      }

      MessageContent content;
      o_2 contentJson = jsonObject.o("content");
      if (type == Message2.ContentType.TEXT) {
        content =
            contentJson instanceof t_2 && contentJson.h().a instanceof String
                ? new TextContent(contentJson.j())
                : null;
      } else {
        content = context.a(contentJson.g(), contentType);
      }

      // A non-string TEXT value yields null here rather than an error.
      return (content != null) ? new FingerprintMessage(fingerprint, content) : null;
    } catch (s_2 | IllegalArgumentException e) {
      // Only s_2 and IllegalArgumentException are caught and rewrapped as s_2. Any other exception
      // reaches the caller unchanged.
      throw new s_2(e);
    }
  }
}
