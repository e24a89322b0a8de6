package app.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;

import androidx.activity.result.ActivityResultCallback;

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
import app.staking.ui.StakeHistoryFragment;
import app.telemetry.model.TelemetryEvent;
import app.telemetry.serialization.TelemetrySerializer;
import app.transport.encoding.PayloadEncoding;
import app.transport.store.EventStore;
import com.app.syrolia.HomeFragment;
import com.app.syrolia.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ChoiceDispatcher implements TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback
{
    public static final ChoiceDispatcher KIND_0  = new ChoiceDispatcher(0);
    public static final ChoiceDispatcher KIND_1  = new ChoiceDispatcher(1);
    public static final ChoiceDispatcher KIND_2 = new ChoiceDispatcher(2);
    public static final ChoiceDispatcher KIND_4  = new ChoiceDispatcher(4);
    public static final ChoiceDispatcher KIND_5  = new ChoiceDispatcher(5);
    public static final ChoiceDispatcher KIND_6  = new ChoiceDispatcher(6);
    public static final ChoiceDispatcher KIND_7  = new ChoiceDispatcher(7);
    public static final ChoiceDispatcher KIND_8 = new ChoiceDispatcher(8);
    public static final ChoiceDispatcher KIND_9  = new ChoiceDispatcher(9);
    public static final ChoiceDispatcher KIND_10 = new ChoiceDispatcher(10);
    public static final ChoiceDispatcher KIND_12 = new ChoiceDispatcher(12);
    public static final ChoiceDispatcher KIND_13 = new ChoiceDispatcher(13);
    public static final ChoiceDispatcher KIND_14 = new ChoiceDispatcher(14);
    public static final ChoiceDispatcher KIND_15 = new ChoiceDispatcher(15);
    public static final ChoiceDispatcher KIND_16 = new ChoiceDispatcher(16);
    public static final ChoiceDispatcher KIND_17 = new ChoiceDispatcher(17);
    // KIND_1 under the name StakeHistoryFragment gives it
    public static final ChoiceDispatcher STAKE_HISTORY_TABS = KIND_1;

    public final int kind;

    public ChoiceDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object obj) {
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

        Boolean aBoolean = (Boolean) obj;
        aBoolean.booleanValue();
        MainActivity.Companion companion = MainActivity.Companion;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.kind) {
            case 0: {
                int initialPage = HomeFragment.initialPage;
                if (i == 0) {
                    tab.setText("\u062e\u0628\u0631\u0647\u0627");
                }
                break;
            }
            default: {
                int defaultTab = StakeHistoryFragment.defaultTab;
                if (i == 0) {
                    tab.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u062c\u0627\u0631\u06cc");
                    return;
                }
                if (i == 1) {
                    tab.setText("\u062f\u0631\u062e\u0648\u0627\u0633\u062a\u200c\u0647\u0627\u06cc \u06af\u0630\u0634\u062a\u0647");
                    return;
                }
                if (i == 2) {
                    tab.setText("\u0633\u0648\u062f\u0647\u0627\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f\u0647");
                    return;
                }
                break;
            }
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
