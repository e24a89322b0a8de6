/*
 * Encodes a value as UTF-8 JSON through the type's adapter into an in-memory buffer, then returns
 * the buffered bytes tagged with the JSON media type.
 */
package app.network.gson;

import com.google.gson.TypeAdapter;
import kotlin.jvm.internal.Intrinsics;
import id.i_2;

import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import lh.e_2;

import nh.f_2;

import xg.b0_2;
import xg.v_2;

/**
 * Convert objects to JSON
 */
public final class GsonRequestBodyConverter<T> implements f_2 {
    /**
     * Content type attached to every body this converter returns.
     */
    public static final v_2 JSON_MEDIA_TYPE = v_2.d.a("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final i_2 gson;
    public final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(i_2 gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public final Object a(Object value) {
        e_2 buffer = new e_2();

        OutputStreamWriter writer = new OutputStreamWriter(new lh.f_2(buffer), GsonRequestBodyConverter.UTF_8);
        qd.b_2 jsonWriter = gson.h(writer);
        adapter.write(jsonWriter, (T)value);
        // Closing before the buffer is read lets any output still held by the writers reach the
        // buffer first.
        jsonWriter.close();
        v_2 mediaType = JSON_MEDIA_TYPE;
        lh.i_2 content = buffer.Z();
        Intrinsics.checkNotNullParameter(content, "content");
        return new b0_2(mediaType,content);
    }
}
