// Library code that R8 merged into ChoiceDispatcher.java (its lines as decompiled): not the app's; kept out of the build
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import app.encoding.StreamEncoder;
import app.library.LibraryInfo;
import app.media.basic.BasicExtractor;
import app.media.configured.ConfiguredExtractor;
import app.media.extractor.ContainerExtractor;
import app.media.extractor.ContainerExtractorFactory;
import app.media.extractor.ExtractorDefaults;
import app.media.flagged.FlaggedExtractor;
import app.media.player.PlayerListener;
import app.media.session.SessionEvents;
import app.media.simple.SimpleExtractor;
import app.media.util.EventFlags;
import app.media.util.ListenerRegistry;
import app.media.util.ValueConsumer;
import app.telemetry.model.TelemetryEvent;
import app.telemetry.serialization.TelemetrySerializer;
import app.transport.encoding.PayloadEncoding;
import app.transport.store.EventStore;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 8: {
                ((SessionEvents.Dispatcher) obj).dispatchAlternate();
                break;
            }
            default: {
                ((SessionEvents.Dispatcher) obj).dispatchDefault();
                break;
            }
        }
    }
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 4: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                PayloadEncoding encoding = EventStore.ENCODING;
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                String[] args = new String[0];
                Cursor rawQuery = database.rawQuery(query, args);
                return (List) EventStore.withCursor(rawQuery, CursorDispatcher.READ_CONTEXTS);
            }
            case 5: {
                return ((Cursor) obj).moveToNext();
            }
            case 6: {
                Cursor cursor = (Cursor) obj;
                PayloadEncoding encoding = EventStore.ENCODING;
                if (!cursor.moveToNext()) {
                    return null;
                }
                return Long.valueOf(cursor.getLong(0));
            }
            default: {
                TelemetryEvent event = (TelemetryEvent) obj;
                Objects.requireNonNull(event);
                StreamEncoder encoder = TelemetrySerializer.ENCODER;
                Objects.requireNonNull(encoder);
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    encoder.encode(event, stream);
                } catch (IOException e) {
                    // Writing to an in-memory stream; whatever was written is returned
                }
                return stream.toByteArray();
            }
        }
    }
    @Override
    public final void onIterationFinished(Object target, EventFlags flags) {
        switch (this.kind) {
            default: {
                PlayerListener listener = (PlayerListener) target;
                PlayerListener.Events events = (PlayerListener.Events) flags;
                return;
            }
        }
    }
    public final ContainerExtractor[] getProviders() {
        switch (this.kind) {
            case 10: {
                int flags = ExtractorDefaults.FLAGS;
                return new ContainerExtractor[0];
            }
            case 11:
                return new ContainerExtractor[]{new BasicExtractor()};
            case 12:
                return new ContainerExtractor[]{new SimpleExtractor()};
            case 13:
                return new ContainerExtractor[]{new FlaggedExtractor(0)};
            default:
                return new ContainerExtractor[]{new ConfiguredExtractor(0)};
        }
    }
