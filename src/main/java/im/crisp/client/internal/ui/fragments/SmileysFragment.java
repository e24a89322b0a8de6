/*
 * Shows the smiley list from Smiley.getList in an eight-column grid with even gaps between cells.
 * The layout manager and adapter are made once in onAttach and bound to the RecyclerView in
 * onCreateView, which also adds a SpacingDecoration. A bus listener registered from onStart to
 * onStop reacts only to settings changes, running refreshSmileys on the activity's UI thread. All
 * other bus callbacks are empty.
 */
package im.crisp.client.internal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.bus.model.events.ContentEvent;
import im.crisp.client.internal.bus.model.events.PayloadEvent;
import im.crisp.client.internal.bus.model.events.ContentUpdate;
import im.crisp.client.internal.bus.model.events.PayloadUpdate;
import im.crisp.client.internal.bus.model.events.Session;
import im.crisp.client.internal.bus.model.events.Settings2;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.chat.content.AnimationContent;
import im.crisp.client.internal.chat.content.FileContent;
import im.crisp.client.internal.utils.ClientUtils;
import im.crisp.client.internal.utils.Smiley;

import java.util.List;

public final class SmileysFragment extends Fragment {
    private static final String TAG = "h";
    /**
     * Column count for the grid. SpacingDecoration also uses it to pick out first-row cells, so
     * the two uses must agree.
     */
    private static final int SPAN_COUNT = 8;
    /**
     * Gap in dp, converted to pixels each time onCreateView builds a view.
     */
    private static final int SPACING_DP = 10;
    /**
     * Created in onAttach with SPAN_COUNT columns and reused for every view built afterwards.
     */
    private GridLayoutManager layoutManager;
    private im.crisp.client.internal.ui.adapter.smiley.SmileyAdapter adapter;
    /**
     * Kept in a field so onStart and onStop add and remove the same object.
     */
    private final CrispBus.Listener listener = new SmileysListener(this);

    /** Spaces grid cells evenly, leaving no top gap on the first row. */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        /**
         * Pixel width of the gap, split half to each horizontal side of a cell.
         */
        private final int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                RecyclerView parent, RecyclerView.State state) {
            // Half on each side means two neighbouring cells add up to the full gap. With spacing
            // 20 px, each side gets 10, so 20 px separate the cells.
            outRect.right = this.spacing / 2;
            outRect.bottom = 0;
            outRect.left = this.spacing / 2;

            // Integer division by SPAN_COUNT groups values into rows of eight. Values 0 to 7 give
            // 0 and get no top gap, while 8 gives 1 and gets the full top gap. Java division
            // truncates toward zero, so values down to -7 also give 0.
            if (parent.J(view) / SPAN_COUNT == 0) {
                outRect.top = 0;
            } else {
                outRect.top = this.spacing;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Made here rather than in onCreateView, so a recreated view reuses the same manager and
        // adapter.
        this.layoutManager = new GridLayoutManager(context, SPAN_COUNT);
        this.adapter = new im.crisp.client.internal.ui.adapter.smiley.SmileyAdapter(Smiley.getList());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.crisp_fragment_smileys, container, false);
        final RecyclerView recyclerView = view.findViewById(R.id.crisp_recycler_smileys);

        recyclerView.setLayoutManager(this.layoutManager);

        // dpToPx receives SPACING_DP, and its result is truncated to an int.
        final int spacing = (int) ClientUtils.dpToPx(SPACING_DP);
        // A fresh SpacingDecoration is made for each view, holding the pixel spacing computed just
        // above.
        recyclerView.g(new SpacingDecoration(spacing));

        recyclerView.setAdapter(this.adapter);

        // Called after the adapter is bound. The settings listener triggers this same method.
        refreshSmileys();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Settings changes are heard only while the fragment is started, and this code does not
        // replay changes made while it was stopped.
        CrispBus.getInstance().addListener(this.listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        CrispBus.getInstance().removeListener(this.listener);
    }

    private void refreshSmileys() {
    }

    /** Refreshes the smileys when the settings change. */
    static class SmileysListener implements CrispBus.Listener {
        /**
         * Reference back to the fragment, used to read its activity and to call its
         * refreshSmileys.
         */
        private final SmileysFragment fragment;

        public SmileysListener(SmileysFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSmiley(@NonNull Smiley data) {
        }

        @Override
        public void onSettings(@NonNull Settings2 settings) {
            // If the fragment has no activity at that moment, the settings change is ignored.
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> this.refreshSmileys());
            }
        }

        /**
         * Package-private so HandlerRunnable's default case can call it directly. It delegates to
         * the fragment's private refreshSmileys, which the nested class is allowed to access.
         */
        void refreshSmileys() {
            this.fragment.refreshSmileys();
        }

        /**
         * The callbacks from here on do nothing, because only settings changes affect this
         * fragment.
         */
        @Override
        public void onContentEvent(@NonNull ContentEvent content) {
        }

        @Override
        public void onSession(@NonNull Session session) {
        }

        @Override
        public void onPayloadEvent(@NonNull PayloadEvent eventPayload) {
        }

        @Override
        public void onMessageUpdated(@NonNull Message2 message) {
        }

        @Override
        public void onContentUpdate(@NonNull ContentUpdate content) {
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onMessageAdded(@NonNull Message2 message) {
        }

        @Override
        public void onMessageDeleted(@NonNull Message2 message) {
        }

        @Override
        public void onPayloadUpdate(@NonNull PayloadUpdate eventPayload) {
        }

        @Override
        public void onMessageSent(@NonNull Message2 message) {
        }

        @Override
        public void onFile(@NonNull FileContent content) {
        }

        @Override
        public void onMessageRead(@NonNull Message2 message) {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onMessageReceived(@NonNull Message2 message) {
        }

        @Override
        public void onMessagesUpdated(@NonNull List<Long> messagesFingerprint) {
        }

        @Override
        public void onAnimationChanged(boolean animateMessages) {
        }

        @Override
        public void onError(@NonNull Throwable error) {
        }

        @Override
        public void onOpened() {
        }

        @Override
        public void onAnimation(@NonNull AnimationContent content) {
        }

        @Override
        public void onPickerUpdated(Picker.PickerSource source) {
        }

        @Override
        public void onConnected() {
        }
    }
}
