/*
 * Maps ChatIntent.IntentIdentity to and from a field that is the boolean false or one of the
 * strings "default", "email" and "phone". On reading, false becomes PROVIDED_OR_NOT_REQUIRED and
 * the strings become UNDECIDED, EMAIL and PHONE. Writing reverses the mapping and writes q_2.a for
 * any other value. Unlike the game field, there is no early null result for q_2 input.
 */
package im.crisp.client.internal.serialization;

import id.m_2;
import id.n_2;
import id.o_2;
import id.q_2;
import id.s_2;
import id.t_2;
import id.u_2;
import id.v_2;

import im.crisp.client.internal.chat.ChatState.ChatIntent;

import java.lang.reflect.Type;

/**
 * JSON adapter for generating {@link ChatIntent.IntentIdentity} objects.
 */
public final class IdentityFieldAdapter
    implements n_2<ChatIntent.IntentIdentity>, v_2<ChatIntent.IntentIdentity> {

  private static final String DEFAULT_VALUE = "default";
  private static final String EMAIL_VALUE = "email";
  private static final String PHONE_VALUE = "phone";

  @Override
  public ChatIntent.IntentIdentity deserialize(o_2 json, Type typeOfT, m_2 context) {
    return readIdentityField(json, typeOfT, context);
  }

  @Override
  public o_2 serialize(ChatIntent.IntentIdentity src, Type typeOfT, u_2 context) {
    return writeIdentityField(src, typeOfT, context);
  }

  public ChatIntent.IntentIdentity readIdentityField(
      o_2 json, Type typeOfT, m_2 context) {
    try {
      Object field = json.h().a;
      if (field instanceof Boolean && !json.d()) {
        return ChatIntent.IntentIdentity.PROVIDED_OR_NOT_REQUIRED;
      } else if (field instanceof String) {
        String value = json.j();
        // A string outside the three known values matches no case and reaches the s_2 below. For
        // example, "sms" fails, and so does a true boolean, since only false is accepted.
        switch (value) {
          case DEFAULT_VALUE:
            return ChatIntent.IntentIdentity.UNDECIDED;
          case EMAIL_VALUE:
            return ChatIntent.IntentIdentity.EMAIL;
          case PHONE_VALUE:
            return ChatIntent.IntentIdentity.PHONE;
        }
      }
    } catch (IllegalStateException e) {
      // An IllegalStateException from h(), d() or j() is reported as s_2, so callers see one
      // exception type for bad input.
      throw new s_2(e);
    }
    throw new s_2(
        "identity field: expected false boolean or String, found "
            + json.getClass()
    );
  }

  public o_2 writeIdentityField(ChatIntent.IntentIdentity src, Type typeOfT, u_2 context) {
    // A null src makes this enum switch throw NullPointerException. The default branch covers only
    // non-null states without a case.
    switch (src) {
      case PROVIDED_OR_NOT_REQUIRED:
        return new t_2(false);
      case UNDECIDED:
        return new t_2(DEFAULT_VALUE);
      case EMAIL:
        return new t_2(EMAIL_VALUE);
      case PHONE:
        return new t_2(PHONE_VALUE);
      default:
        return q_2.a;
    }
  }

}
