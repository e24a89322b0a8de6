/*
 * Reads a PreviewMessage from an o_2 object with the same steps as the event adapter. It reads the
 * fingerprint, flags, sender, origin, optional previews, timestamp, session and type first, and
 * then the content according to the type. A message whose content cannot be built comes back as
 * null instead of failing.
 */
package im.crisp.client.internal.serialization;

import id.m_2;
import id.n_2;
import id.o_2;
import id.r_2;
import id.s_2;
import id.t_2;

import im.crisp.client.internal.bus.model.payload.PreviewMessage;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.MessageSession;
import im.crisp.client.internal.chat.content.MessageContent;
import im.crisp.client.internal.chat.content.TextContent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * JSON adapter for generating {@link PreviewMessage} objects.
 */
public final class PreviewMessageAdapter implements n_2<PreviewMessage> {

  @Override
  public PreviewMessage deserialize(o_2 json, Type typeOfT, m_2 context) {
    return readPreviewMessage(json, typeOfT, context);
  }

  public PreviewMessage readPreviewMessage(o_2 json, Type typeOfT, m_2 context) {
    try {
      r_2 jsonObject = json.g();
      long fingerprint = jsonObject.u("fingerprint").i();
      Message2.Sender from = context.a(jsonObject.u("from"), Message2.Sender.class);
      boolean isMine = jsonObject.w("is_me") && jsonObject.u("is_me").d();
      Message2.Origin origin = context.a(jsonObject.u("origin"), Message2.Origin.class);
      // Here previews are decoded whenever w("preview") is true, even if the value is a q_2.
      // MessageAdapter skips that case.
      List previews = jsonObject.w("preview")
          ? context.a(jsonObject.r("preview"), Message2.PREVIEW_TYPE)
          : null;
      boolean read = jsonObject.w("read") && jsonObject.u("read").d();
      Date timestamp = context.a(jsonObject.u("timestamp"), Date.class);
      // The session is built from jsonObject.s() as a whole.
      MessageSession session = context.a(jsonObject.s(), MessageSession.class);
      Message2.ContentType type = context.a(jsonObject.u("type"), Message2.ContentType.class);
      Class<? extends MessageContent> contentType =
          Message2.ContentType.TYPE_TO_CLASS.get(type);
      // A type without a class in TYPE_TO_CLASS cannot have its content decoded, so decoding stops
      // with s_2.
      if (contentType == null) {
        throw new s_2("type field: expected one of [text, file, animation, audio, picker, field] found " + type);
      }

      MessageContent content;
      o_2 contentJson = jsonObject.o("content");
      // Only a t_2 holding a String counts as TEXT content. Anything else gives null content and a
      // null result.
      if (type == Message2.ContentType.TEXT) {
        content = (contentJson instanceof t_2 && contentJson.h().a instanceof String)
            ? new TextContent(contentJson.j())
            : null;
      } else {
        content = context.a(contentJson.g(), contentType);
      }
      // The constructor receives the fields in the same order as the Message2 constructor in
      // MessageAdapter.
      return (content != null)
          ? new PreviewMessage(content, fingerprint, from, isMine,
          origin, previews, timestamp, type, read, session)
          : null;
    } catch (s_2 | IllegalStateException | NumberFormatException e) {
      // Any s_2 raised above, including the type check, comes out nested inside this new s_2.
      throw new s_2(e);
    }
  }

}
