/*
 * Builds a converter for each requested type from the adapter that gson.f resolves: a pairs it
 * with gson in a GsonRequestBodyConverter for request bodies, and b wraps it to decode a
 * ResponseBody.
 */
package app.network.gson;

import androidx.appcompat.widget.j_2;

import com.google.gson.TypeAdapter;
import id.i_2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import nh.f_2;
import nh.z_2;

import okhttp3.ResponseBody;
public final class GsonConverterFactory extends f_2.a_2 {
    public final i_2 gson;

    public GsonConverterFactory(i_2 gson) {
        this.gson = gson;
    }

    @Override
    public final f_2 a(Type type) {
        TypeAdapter<?> adapter = gson.f(com.google.gson.reflect.TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public final f_2<ResponseBody, ?> b(Type type, Annotation[] annotations, z_2 retrofit) {
        TypeAdapter<?> adapter = gson.f(com.google.gson.reflect.TypeToken.get(type));
        return new j_2(gson, adapter, 18);
    }
}
