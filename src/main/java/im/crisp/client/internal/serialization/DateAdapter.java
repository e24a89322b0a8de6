package im.crisp.client.internal.serialization;

import id.m_2;
import com.google.gson.JsonDeserializer;
import id.o_2;
import com.google.gson.JsonParseException;
import id.t_2;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import java.lang.reflect.Type;
import java.util.Date;

/**
 * JSON adapter for generating {@link Date} objects.
 */
public final class DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {

  @Override
  public Date deserialize(o_2 json, Type typeOfT, m_2 context) {
    return fromJson(json, typeOfT, context);
  }

  @Override
  public o_2 serialize(Date src, Type typeOfT, JsonSerializationContext context) {
    return toJson(src, typeOfT, context);
  }

  public Date fromJson(o_2 json, Type typeOfT, m_2 context) {
    try {
      return new Date(json.i());
    } catch (ClassCastException e) {
      throw new JsonParseException(e);
    }
  }

  public o_2 toJson(Date src, Type typeOfSrc, JsonSerializationContext context) {
    return new t_2(src.getTime());
  }

}
