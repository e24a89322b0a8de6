/*
 * Converts between Date and o_2 values in both directions. The deserialize and serialize overrides
 * delegate to fromJson and toJson. Reading builds a Date from the value returned by i(), and
 * writing wraps the getTime() milliseconds in a new t_2.
 */
package im.crisp.client.internal.serialization;

import id.m_2;
import id.n_2;
import id.o_2;
import id.s_2;
import id.t_2;
import id.u_2;
import id.v_2;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * JSON adapter for generating {@link Date} objects.
 */
public final class DateAdapter implements n_2<Date>, v_2<Date> {

  @Override
  public Date deserialize(o_2 json, Type typeOfT, m_2 context) {
    return fromJson(json, typeOfT, context);
  }

  @Override
  public o_2 serialize(Date src, Type typeOfT, u_2 context) {
    return toJson(src, typeOfT, context);
  }

  public Date fromJson(o_2 json, Type typeOfT, m_2 context) {
    try {
      return new Date(json.i());
    } catch (ClassCastException e) {
      // A ClassCastException from i() is rethrown as s_2, so callers handle one failure type.
      throw new s_2(e);
    }
  }

  public o_2 toJson(Date src, Type typeOfSrc, u_2 context) {
    return new t_2(src.getTime());
  }

}
