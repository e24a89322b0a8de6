/*
 * Turns a date-sorted map of chat messages into one flat RecyclerView list of date headers and
 * message rows. rebuildItems walks the map and records, for each row, its group, its index inside
 * the group and its flat position. getItemViewType and onBindViewHolder read those records to find
 * the message again in the map. Every message event reloads the whole map from SessionManager,
 * rebuilds the records and refreshes all rows. The adapter also tracks created animation holders
 * so it can start and stop them together, and keeps the attached identity holder so a picker
 * source can reach it, holding the source until that holder attaches.
 */
package im.crisp.client.internal.ui.adapter.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.chat.PickerSource;
import im.crisp.client.internal.chat.content.AnimationContent;
import im.crisp.client.internal.chat.content.AudioContent;
import im.crisp.client.internal.chat.content.FieldContent;
import im.crisp.client.internal.chat.content.FileContent;
import im.crisp.client.internal.chat.content.PickerContent;
import im.crisp.client.internal.chat.content.TextContent;
import im.crisp.client.internal.data.SessionManager;
import im.crisp.client.internal.utils.ClientUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Each constant's ordinal is the RecyclerView view type: getItemViewType returns it and
     * onCreateViewHolder maps it back with values(), so the two stay in step whatever the order.
     */
    public enum ViewType {
        DATE,
        MESSAGE_ANIMATION,
        MESSAGE_AUDIO,
        MESSAGE_FIELD,
        MESSAGE_FILE,
        MESSAGE_IDENTITY,
        MESSAGE_IMAGE,
        MESSAGE_PICKER,
        MESSAGE_TEXT,
        MESSAGE_TYPING;

        /**
         * File content splits into image or generic file by isImage, while pickers and all
         * remaining types are split further by fingerprint.
         */
        private static ViewType fromMessage(Message2 message) {
            switch (message.getType2()) {
                case ANIMATION:
                    return MESSAGE_ANIMATION;
                case AUDIO:
                    return MESSAGE_AUDIO;
                case FILE:
                    final FileContent fileContent = (FileContent) message.getContent();
                    return fileContent.isImage() ? MESSAGE_IMAGE : MESSAGE_FILE;
                case FIELD:
                    return MESSAGE_FIELD;
                case PICKER:
                    // Fingerprint -10002 marks the identity picker
                    return message.getFingerprint() == -10002L ? MESSAGE_IDENTITY : MESSAGE_PICKER;
                default:
                    // Fingerprint -10003 marks the typing indicator
                    return message.getFingerprint() == -10003L ? MESSAGE_TYPING : MESSAGE_TEXT;
            }
        }
    }

    /**
     * Location of one row: its view type, the index of its date group, its index inside that
     * group, and its flat position in the list.
     */
    public static final class ListItem {
        private final ViewType type;
        private final int groupIndex;
        private final int messageIndex;
        private final int position;

        private ListItem(@NonNull ViewType type, int groupIndex, int messageIndex, int position) {
            this.type = type;
            this.groupIndex = groupIndex;
            this.messageIndex = messageIndex;
            this.position = position;
        }

        public static int getGroupIndex(ListItem item) {
            return item.groupIndex;
        }

        public static ListItem dateItem(int groupIndex, int position) {
            return newDateItem(groupIndex, position);
        }

        public static ListItem messageItem(Message2 message, int groupIndex, int messageIndex, int position) {
            return newMessageItem(message, groupIndex, messageIndex, position);
        }

        public static int getMessageIndex(ListItem item) {
            return item.messageIndex;
        }

        private static ListItem newDateItem(int groupIndex, int position) {
            // Date items have no message, so messageIndex is -1.
            return new ListItem(ViewType.DATE, groupIndex, -1, position);
        }

        private static ListItem newMessageItem(Message2 message, int groupIndex, int messageIndex, int position) {
            // The view type is taken from the message once, when the item is built.
            return new ListItem(ViewType.fromMessage(message), groupIndex, messageIndex, position);
        }

        public static ViewType getType(ListItem item) {
            return item.type;
        }

        public static int getPosition(ListItem item) {
            return item.position;
        }
    }

    private final Context context;

    /**
     * Date groups in TreeMap key order; rebuildItems and onBindViewHolder both count groups in
     * this same order.
     */
    private TreeMap<Date, ArrayList<Message2>> messagesByDate;
    private IdentityMessageViewHolder identityHolder;
    /**
     * Rows in display order; each item's stored position equals its index here.
     */
    private ArrayList<ListItem> items;
    /**
     * Filled by rebuildItems, including the date items of marker groups, which carry position -1.
     */
    private TreeMap<Date, ListItem> dateItems;
    /**
     * Message items keyed by fingerprint; a repeated fingerprint keeps the last item built.
     */
    private TreeMap<Long, ListItem> itemsById;
    /**
     * Animation holders made by onCreateViewHolder, started and stopped together by
     * setAnimationsActive.
     */
    private ArrayList<AnimationMessageViewHolder> animationHolders = new ArrayList<>();
    /**
     * Picker source waiting for an identity holder to attach; only the most recent one is kept.
     */
    private PickerSource pendingPickerSource;

    public MessageListAdapter(@NonNull Context context, @NonNull TreeMap<Date, ArrayList<Message2>> initialMessagesByDate) {
        this.context = context;
        messagesByDate = initialMessagesByDate;
        // Builds the row records before the RecyclerView first asks for counts or types.
        rebuildItems();
    }

    private static void handleMessageClick(Message2 message, Picker picker, View v) {
        // Only a message that is delivered but not sent reacts, the same flag pair that shows the
        // error status in BaseMessageViewHolder; any other click does nothing.
        if (!message.isDelivered() || message.isSent()) return;

        // Delegate to the proper event handler
        if (picker != null) {
            // picker is the sender picker built in onBindViewHolder, not picker content. Rows with
            // a visible or anonymous user post an update with the message fingerprint and content;
            // others post a click notice.
            CrispBus.getInstance().updateMessage(message.getFingerprint(), message.getContent());
        } else {
            CrispBus.getInstance().notifyMessageClicked(message);
        }
    }

    public static void onMessageClick(Message2 message, Picker picker, View v) {
        handleMessageClick(message, picker, v);
    }

    private static boolean onMessageLongClick(Message2 message, View v) {
        // The cast expects file content. The listener is attached only to image rows, whose
        // messages are FILE messages, and returning true consumes the long press.
        CrispBus.getInstance().notifyFileLongClicked((FileContent) message.getContent());
        return true;
    }

    private void setAnimationsActive(boolean active) {
        for (AnimationMessageViewHolder animationViewHolder : animationHolders) {
            if (active) {
                animationViewHolder.startAnimation();
            } else {
                animationViewHolder.stopAnimation();
            }
        }
    }

    private void reload() {
        // messagesByDate is reassigned only here and in the constructor, each time followed by
        // rebuildItems, which keeps getItemCount and items in agreement.
        messagesByDate = SessionManager.getInstance().getMessagesByDate();
        rebuildItems();
        // A full refresh: the event handlers never report single inserts, moves or removals.
        notifyDataSetChanged();
    }

    private void rebuildItems() {
        items = new ArrayList<>();
        dateItems = new TreeMap<>();
        itemsById = new TreeMap<>();
        // Create layout tree items
        int groupIndex = 0;
        int linearIndex = 0;
        for (Map.Entry<Date, ArrayList<Message2>> group : messagesByDate.entrySet()) {
            final ListItem dateItem;
            // Groups keyed by either date marker get no visible header: their date item is built
            // with position -1 and not added to items. Example: if the first key is a marker
            // holding 2 messages and the next is a normal date holding 3, the messages get
            // positions 0 and 1. The header then gets 2 and its messages 3, 4 and 5, for six rows
            // in all.
            if (group.getKey().compareTo(ClientUtils.DATE_MARKER_FIRST) != 0 && group.getKey().compareTo(ClientUtils.DATE_MARKER_SECOND) != 0) {
                dateItem = ListItem.dateItem(groupIndex, linearIndex);
                items.add(dateItem);
                linearIndex += 1;
            } else {
                dateItem = ListItem.dateItem(groupIndex, -1);
            }
            dateItems.put(group.getKey(), dateItem);
            int messageIndex = 0;
            for (Message2 message : group.getValue()) {
                final ListItem messageItem = ListItem.messageItem(message, groupIndex, messageIndex, linearIndex);
                items.add(messageItem);
                // Indexed by fingerprint so findIdentityPosition can look up the identity picker
                // row directly.
                itemsById.put(message.getFingerprint(), messageItem);
                messageIndex += 1;
                linearIndex += 1;
            }
            groupIndex += 1;
        }
    }

    /**
     * Returns the flat position of the identity picker row, found by its fingerprint key, or -1
     * when no such message is in the list.
     */
    public int findIdentityPosition() {
        int position = -1;
        ListItem identityItem = itemsById.get(-10002L);
        if (identityItem != null) {
            position  = ListItem.getPosition(identityItem);
        }
        return position;
    }

    /**
     * Each of these handlers ignores its argument and rebuilds the whole list through reload.
     */
    public final void onMessageAdded(Message2 message) {
        reload();
    }

    public final void onMessageReceived(Message2 message) {
        reload();
    }

    public final void onMessageFailed(Message2 message) {
        reload();
    }

    public final void onMessageUpdated(Message2 message) {
        reload();
    }

    public final void onMessagesDeleted(List<Long> messageIds) {
        reload();
    }

    public final void onMessageRead(Message2 message) {
        reload();
    }

    /**
     * Goes straight to the identity holder while one is attached; otherwise it waits in
     * pendingPickerSource and is handed over in onViewAttachedToWindow.
     */
    public void setPickerSource(PickerSource pickerSource) {
        if (identityHolder != null) {
            identityHolder.setPickerSource(pickerSource);
        } else {
            pendingPickerSource = pickerSource;
        }
    }

    @Override
    public int getItemCount() {
        // Counts with the same rule as rebuildItems, one row per non-marker group plus one per
        // message, so it matches items.size() while both come from the same map.
        int findItemCount = 0;
        for (Map.Entry<Date, ArrayList<Message2>> group : messagesByDate.entrySet()) {
            if (group.getKey().compareTo(ClientUtils.DATE_MARKER_FIRST) != 0 && group.getKey().compareTo(ClientUtils.DATE_MARKER_SECOND) != 0) {
                findItemCount += 1;
            }
            findItemCount += group.getValue().size();
        }
        return findItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Indexes items directly, so position must be below the count; counts and items agree
        // after each rebuild.
        return ListItem.getType(items.get(position)).ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // After onDetachedFromRecyclerView the tracked list is empty, so this starts only holders
        // created since then.
        setAnimationsActive(true);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof DateViewHolder) {
            // The group index is the date's place in key order. toArray copies the keys on every
            // bind, so the cost grows with the number of groups.
            final Date date = (Date) messagesByDate.keySet().toArray()[ListItem.getGroupIndex(items.get(position))];
            final DateViewHolder holder = (DateViewHolder) viewHolder;
            holder.bind(date);
        } else {
            final ListItem item = items.get(position);
            // Finds the message by the two indexes rebuildItems stored: the map entry at the group
            // index, then the message at the message index in that entry's list.
            final Message2 message = (Message2) ((ArrayList) ((Map.Entry) messagesByDate.entrySet().toArray()[ListItem.getGroupIndex(item)]).getValue()).get(ListItem.getMessageIndex(item));
            final BaseMessageViewHolder holder = (BaseMessageViewHolder) viewHolder;
            // Must run before setAvatarVisible, which reads the outgoing flag stored here.
            holder.setOutgoing(message.isOwnMessage());

            final Picker picker;
            // A visible user takes precedence over an anonymous one. A message with neither has no
            // picker, which also changes the status call and the click behaviour.
            if (message.hasVisibleUser()) {
                picker = Picker.fromUser(message.getUser());
            } else if (message.hasAnonymousUser()) {
                picker = Picker.anonymous();
            } else {
                picker = null;
            }

            if (picker != null) {
                holder.bindAvatar(picker);
                // With a sender picker, only the error status can appear.
                holder.setStatusFlags(message.isDelivered(), message.isSent());
            } else {
                // Without a sender, the message's read flag fills the first parameter and its
                // highlighted flag the second. A read message therefore takes the read-status
                // branch, and highlighted decides whether the status container shows.
                holder.updateStatusVisibility(message.isRead(), message.isHighlighted(), message.isDelivered(), message.isSent());
            }

            holder.setAvatarVisible(message.isVisible());
            holder.setTopSpacing(message.isLoading());
            // Set on every bind because the holder is reused for other messages; the listener
            // keeps this message and picker.
            holder.itemView.setOnClickListener(v -> onMessageClick(message, picker, v));

            if (viewHolder instanceof TextMessageViewHolder) {
                final TextMessageViewHolder holderText = (TextMessageViewHolder) viewHolder;
                holderText.setText(((TextContent) message.getContent()).getText());
                holderText.setPreview(this.context, message.getFirstPreview());
            } else if (viewHolder instanceof AnimationMessageViewHolder) {
                ((AnimationMessageViewHolder) viewHolder).bind(((AnimationContent) message.getContent()));
            } else if (viewHolder instanceof AudioMessageViewHolder) {
                ((AudioMessageViewHolder) viewHolder).bind(((AudioContent) message.getContent()));
            } else if (viewHolder instanceof FieldMessageViewHolder) {
                ((FieldMessageViewHolder) viewHolder).bind((FieldContent) message.getContent(), message.getFingerprint());
            } else if (viewHolder instanceof FileMessageViewHolder) {
                // Generic file message
                final FileMessageViewHolder holderFile = (FileMessageViewHolder) viewHolder;
                holderFile.bind(this.context, (FileContent) message.getContent());
            } else if (viewHolder instanceof IdentityMessageViewHolder) {
                ((IdentityMessageViewHolder) viewHolder).bind((PickerContent) message.getContent(), message.getFingerprint());
            } else if (viewHolder instanceof ImageMessageViewHolder) {
                final ImageMessageViewHolder holderImage = (ImageMessageViewHolder) viewHolder;
                holderImage.loadImage(((FileContent) message.getContent()).getUrl());
                // Only image rows get a long-click listener. Holders are reused only within their
                // view type, so rows of other types never carry one.
                viewHolder.itemView.setOnLongClickListener(v -> onMessageLongClick(message, v));
            } else if (viewHolder instanceof PickerMessageViewHolder) {
                ((PickerMessageViewHolder) viewHolder).bind((PickerContent) message.getContent(), message.getFingerprint());
            } else if (viewHolder instanceof TypingViewHolder) {
                ((TypingViewHolder) viewHolder).bind();
            }
        }
    }

    /**
     * Synchronized like onDetachedFromRecyclerView, the other method that changes
     * animationHolders.
     */
    @NonNull
    @Override
    public synchronized RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null only for a view type no case handles; each ViewType constant has a case.
        RecyclerView.ViewHolder viewHolder = null;

        // Reverses the ordinal returned by getItemViewType.
        final ViewType type = ViewType.values()[viewType];
        switch (type) {
            case DATE: {
                // Date rows use their own layout. Each message type below inflates the shared row
                // layout and fills its ViewStub with that type's content layout.
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_date, parent, false);
                viewHolder = new DateViewHolder(row);
                break;
            }
            case MESSAGE_TEXT: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_text);
                contentPlaceholder.inflate();
                viewHolder = new TextMessageViewHolder(this.context, row);
                break;
            }
            case MESSAGE_ANIMATION: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                // Layout params are set on the stub before inflate so the inflated animation view
                // takes them: wrapped content with the holder's margins.
                final LinearLayout.LayoutParams contentPlaceholderLP = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                contentPlaceholderLP.setMargins(AnimationMessageViewHolder.MARGIN_HORIZONTAL, AnimationMessageViewHolder.MARGIN_VERTICAL, AnimationMessageViewHolder.MARGIN_HORIZONTAL, AnimationMessageViewHolder.MARGIN_VERTICAL);
                contentPlaceholder.setLayoutParams(contentPlaceholderLP);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_animation);
                contentPlaceholder.inflate();
                viewHolder = new AnimationMessageViewHolder(row);
                // Registered so setAnimationsActive can start or stop it with the others.
                animationHolders.add((AnimationMessageViewHolder) viewHolder);
                break;
            }
            case MESSAGE_AUDIO: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_audio);
                contentPlaceholder.inflate();
                viewHolder = new AudioMessageViewHolder(row);
                break;
            }
            case MESSAGE_FIELD: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                // Field content stretches to the full row width.
                contentPlaceholder.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_field);
                contentPlaceholder.inflate();
                viewHolder = new FieldMessageViewHolder(row);
                break;
            }
            case MESSAGE_FILE: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_file);
                contentPlaceholder.inflate();
                viewHolder = new FileMessageViewHolder(row);
                break;
            }
            case MESSAGE_IDENTITY: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_identity);
                contentPlaceholder.inflate();
                viewHolder = new IdentityMessageViewHolder(row);
                break;
            }
            case MESSAGE_IMAGE: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                // The image frame gets a fixed IMAGE_WIDTH by IMAGE_HEIGHT with the holder's
                // margins. ImageMessageViewHolder.setTopSpacing later changes only the top margin.
                final LinearLayout.LayoutParams contentPlaceholderLP = new LinearLayout.LayoutParams(ImageMessageViewHolder.IMAGE_WIDTH, ImageMessageViewHolder.IMAGE_HEIGHT);
                contentPlaceholderLP.setMargins(ImageMessageViewHolder.IMAGE_MARGIN_HORIZONTAL, ImageMessageViewHolder.IMAGE_MARGIN_VERTICAL, ImageMessageViewHolder.IMAGE_MARGIN_HORIZONTAL, ImageMessageViewHolder.IMAGE_MARGIN_VERTICAL);
                contentPlaceholder.setLayoutParams(contentPlaceholderLP);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_image);
                contentPlaceholder.inflate();
                viewHolder = new ImageMessageViewHolder(this.context, row);
                break;
            }
            case MESSAGE_PICKER: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_picker);
                contentPlaceholder.inflate();
                viewHolder = new PickerMessageViewHolder(row);
                break;
            }
            case MESSAGE_TYPING: {
                final View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                // Inflate the proper view stub
                final ViewStub contentPlaceholder = row.findViewById(R.id.crisp_message_content_placeholder);
                contentPlaceholder.setLayoutResource(R.layout.crisp_message_content_typing);
                contentPlaceholder.inflate();
                viewHolder = new TypingViewHolder(row);
                break;
            }
        }
        return viewHolder;
    }

    @Override
    public synchronized void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        setAnimationsActive(false);
        // The stopped holders are dropped, and holders created after this are tracked anew.
        animationHolders = new ArrayList<>();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof IdentityMessageViewHolder) {
            // The newly attached identity holder receives any source that arrived while none was
            // attached, and the pending one is cleared so it is delivered once.
            identityHolder = (IdentityMessageViewHolder) holder;
            if (pendingPickerSource != null) {
                identityHolder.setPickerSource(pendingPickerSource);
                pendingPickerSource = null;
            }
        } else if (holder instanceof AnimationMessageViewHolder) {
            ((AnimationMessageViewHolder) holder).startAnimation();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof IdentityMessageViewHolder) {
            // Later setPickerSource calls go to pendingPickerSource until an identity holder
            // attaches again.
            identityHolder = null;
        } else if (holder instanceof AnimationMessageViewHolder) {
            ((AnimationMessageViewHolder) holder).stopAnimation();
        }
    }
}
