/*
 * Maps ChatIntent.GameState to and from a field that is the boolean false, the string "default" or
 * a q_2. On reading, false becomes ALREADY_PLAYED_OR_DECLINED, "default" becomes POSSIBLE and a
 * q_2 becomes null. Writing reverses this and writes q_2.a for any other state.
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
 * JSON adapter for generating {@link ChatIntent.GameState} objects.
 */
public final class GameFieldAdapter
    implements n_2<ChatIntent.GameState>, v_2<ChatIntent.GameState> {

  private static final String DEFAULT_VALUE = "default";

  @Override
  public ChatIntent.GameState deserialize(o_2 json, Type typeOfT, m_2 context) {
    return readGameField(json, typeOfT, context);
  }

  @Override
  public o_2 serialize(ChatIntent.GameState src, Type typeOfT, u_2 context) {
    return writeGameField(src, typeOfT, context);
  }

  public ChatIntent.GameState readGameField(o_2 json, Type typeOfT, m_2 context) {
    if (json instanceof q_2) {
      return null;
    }

    try {
      Object field = json.h().a;
      // A true boolean, or any string other than "default" (for example "done"), falls through to
      // the s_2 thrown after the try block.
      if (field instanceof Boolean && !json.d()) {
        return ChatIntent.GameState.ALREADY_PLAYED_OR_DECLINED;
      } else if (field instanceof String && DEFAULT_VALUE.equals(json.j())) {
        return ChatIntent.GameState.POSSIBLE;
      }
    } catch (IllegalStateException e) {
      // An IllegalStateException from h(), d() or j() is reported as s_2.
      throw new s_2(e);
    }
    throw new s_2(
        "game field: expected false boolean, default String or null, found "
            + json.getClass()
    );
  }

  public o_2 writeGameField(ChatIntent.GameState src, Type typeOfT, u_2 context) {
    // A null src makes this enum switch throw NullPointerException before any case is reached.
    switch (src) {
      case ALREADY_PLAYED_OR_DECLINED:
        return new t_2(false);
      case POSSIBLE:
        return new t_2(DEFAULT_VALUE);
      default:
        return q_2.a;
    }
  }

}
