package im.crisp.client.internal.chat;

import android.content.res.Resources;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import im.crisp.client.Crisp;
import im.crisp.client.internal.chat.ChatState.ChatIntent.IntentIdentity;
import im.crisp.client.internal.chat.Options.PickerSource;
import im.crisp.client.internal.chat.content.AnimationContent;
import im.crisp.client.internal.chat.content.AudioContent;
import im.crisp.client.internal.chat.content.FieldContent;
import im.crisp.client.internal.chat.content.FileContent;
import im.crisp.client.internal.chat.content.MessageContent;
import im.crisp.client.internal.chat.content.PickerContent;
import im.crisp.client.internal.chat.content.TextContent;
import im.crisp.client.internal.serialization.GsonProvider;
import im.crisp.client.internal.data.model.session.Session;
import im.crisp.client.internal.data.model.session.Settings2;
import im.crisp.client.internal.session.SessionManager;
import im.crisp.client.internal.utils.ClientUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Represents a chat message.
 */
public final class Message2 implements Serializable {
  /**
   * Keys shared with code that reads message JSON by name.
   */
  public static final String CONTENT_KEY = "content";
  public static final String TYPE_KEY = "type";

// Type reflection

  public static final Type PREVIEW_TYPE = new TypeToken<List<BankListFragment>>() {
  }.getType();

// Serialization

  @SuppressWarnings("unchecked")
  private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
    // Custom stream form. Fields are read in exactly the order writeObject writes them, so both
    // methods must change together. Most fields travel as Gson JSON inside UTF strings.
    Gson client = GsonProvider.getGson();

    fingerprint = input.readLong();
    sender = client.fromJson(input.readUTF(), Sender.class);
    fromMe = input.readBoolean();
    origin = client.fromJson(input.readUTF(), Origin.class);
    // preview uses plain Java serialization, so the list and its elements must be Serializable.
    preview = (List<BankListFragment>) input.readObject();
    timestamp = new Date(input.readLong());
    type = client.fromJson(input.readUTF(), ContentType.class);
    // The stored type decides which concrete class the content JSON is parsed into. A null or
    // unmapped type stops with ClassNotFoundException instead of parsing into the abstract
    // MessageContent.
    Class<? extends MessageContent> contentClass = ContentType.TYPE_TO_CLASS.get(type);
    if (contentClass == null) {
      throw new ClassNotFoundException(
          "type field: expected one of [text, file, animation, audio, picker, field] found " + type
      );
    }
    content = client.fromJson(input.readUTF(), contentClass);
    read = input.readBoolean();
    user = client.fromJson(input.readUTF(), NoticeDao.class);
    // Second level
    displayTime = new Date(input.readLong());
    sent = input.readBoolean();
    delivered = input.readBoolean();
    typing = input.readBoolean();
  }

  /**
   * writeUTF allows at most 65535 encoded bytes per string, and longer JSON throws
   * UTFDataFormatException. timestamp and displayTime must be non-null here.
   */
  private void writeObject(ObjectOutputStream output) throws IOException {
    Gson client = GsonProvider.getGson();

    output.writeLong(fingerprint);
    output.writeUTF(client.toJson(sender));
    output.writeBoolean(fromMe);
    output.writeUTF(client.toJson(origin));
    output.writeObject(preview);
    output.writeLong(timestamp.getTime());
    output.writeUTF(client.toJson(type));
    output.writeUTF(client.toJson(content));
    output.writeBoolean(read);
    output.writeUTF(client.toJson(user));
    // Second level
    output.writeLong(displayTime.getTime());
    output.writeBoolean(sent);
    output.writeBoolean(delivered);
    output.writeBoolean(typing);
  }

// Internal state

  @SerializedName("content")
  private MessageContent content;
  @SerializedName("fingerprint")
  private long fingerprint;
  @SerializedName("from")
  private Sender sender;
  @SerializedName("is_me")
  private boolean fromMe;
  @SerializedName("origin")
  private Origin origin;
  @SerializedName("preview")
  private List<BankListFragment> preview;
  @SerializedName("timestamp")
  private Date timestamp;
  /**
   * Starts equal to timestamp and may be moved by setDisplayTime for views. timestamp itself stays
   * unchanged.
   */
  private transient Date displayTime;
  @SerializedName("type")
  private ContentType type;
  @SerializedName("read")
  private boolean read;
  @SerializedName("user")
  private NoticeDao user;
  private transient boolean sent;
  private transient boolean delivered;
  private transient boolean loading;
  private transient boolean visible = true;
  private transient boolean typing;
  private transient boolean highlighted = false;

  /**
   * Default constructor
   *
   * @param content     Rich MessageContent.
   * @param fingerprint Self-assigned fingerprint.
   * @param sender      Message sender.
   * @param fromMe      Message fromMe flag.
   * @param origin      Message origin.
   * @param preview     Message preview or list of fragments (optional).
   * @param timestamp   Timestamp send date.
   * @param type        MessageContent type.
   * @param read        Message read state.
   * @param user        Message user.
   */
  public Message2(
      MessageContent content,
      long fingerprint,
      Sender sender,
      boolean fromMe,
      Origin origin,
      List<BankListFragment> preview,
      Date timestamp,
      ContentType type,
      boolean read,
      NoticeDao user
  ) {
    this.content = content;
    this.fingerprint = fingerprint;
    this.sender = sender;
    this.fromMe = fromMe;
    this.origin = origin;
    this.preview = preview;
    this.timestamp = timestamp;
    this.displayTime = timestamp;
    this.type = type;
    this.read = read;
    this.user = user;
  }

  /**
   * Creates a Message instance for the current session.
   *
   * @param origin       Message origin.
   * @param content      Rich {@link MessageContent} instance.
   * @param fromOperator Flag indicating whether the messsage is from the operator.
   */
  private Message2(Origin origin, MessageContent content, boolean fromOperator) {
    // Fails with IllegalStateException("no_session") before any field is set.
    SessionManager sessionManager = SessionManager.getInstance();
    Session session = sessionManager.getSession();
    if (session == null) {
      throw new IllegalStateException("no_session");
    }

    this.origin = origin;
    this.content = content;

    // Type is dependent on cls
    this.type = ContentType.CLASS_TO_TYPE.get(content.getClass());

    // A single Date feeds timestamp, displayTime and the fingerprint so that all three agree.
    Date date = new Date();
    this.timestamp = date;
    this.displayTime = date;
    this.fingerprint = ClientUtils.createFingerprint(date);
    this.sender = fromOperator ? Sender.OPERATOR : Sender.USER;
    // fromMe is always the inverse of fromOperator. Locally created messages count as sent and
    // delivered at once.
    this.fromMe = !fromOperator;
    this.preview = null;
    this.read = false;
    this.sent = true;
    this.delivered = true;

    NoticeDao user;
    String website = session.getWebsite();
    String email = session.getEmail();

    // Resolve user accordingly
    if (fromOperator) {
      user = NoticeDao.createDefault();
    } else {
      user = new NoticeDao(email, website);
    }

    this.user = user;
  }

  /**
   * Creates a typing Message.
   *
   * @return A typing notification Message.
   */
  public static Message2 createTyping() {
    // Uses a fixed fingerprint, and equals compares fingerprints, so any two typing messages are
    // equal. It is created already read.
    Message2 message = new Message2(
        new TextContent(
            "typing\u2026"), -10003L,
        Sender.OPERATOR,
        false,
        new Origin(Origin.OriginKind.CHAT),
        null,
        ClientUtils.TYPING_TIMESTAMP,
        ContentType.TEXT,
        true,
        NoticeDao.createDefault()
    );
    // typing is set only here and by readObject. Both constructors leave it false.
    message.typing = true;
    return message;
  }

  /**
   * Creates a {@link Message2} instance from a {@link MessageContent}
   * instance.
   *
   * @param c The {@link MessageContent} instance
   * @return The corresponding {@link Message2} instance
   */
  public static Message2 create(MessageContent c) {
    return create(c, false);
  }

  /**
   * Creates a {@link Message2} instance from a {@link MessageContent}
   * instance.
   *
   * @param c            The {@link MessageContent} instance
   * @param fromOperator A flag indicating whether the message is from the operator
   * @return The corresponding {@link Message2} instance
   */
  public static Message2 create(MessageContent c, boolean fromOperator) {
    return new Message2(new Origin(Origin.OriginKind.CHAT), c, fromOperator);
  }

  /**
   * Creates a welcome message
   *
   * @return Message instance.
   */
  public static Message2 createWelcome(Date timestamp) {
    SessionManager sessionManager = SessionManager.getInstance();
    Settings2 settings = sessionManager.getSettings();

    // Theme value
    String theme = settings != null ? settings.options.theme : "default";
    // Requires Crisp.getContext() to be non-null. Without settings the theme is "default", so the
    // resource name becomes "crisp_theme_welcome_default_chat".
    Resources resources = Crisp.getContext().getResources();
    // Get welcome message string id
    int id = ClientUtils.getStringResId("crisp_theme_welcome_" + theme + "_chat");
    // Built MessageContent
    String value =
        resources.getString(id, settings != null ? settings.websiteName : null);
    MessageContent content = new TextContent(value);
    // Built preview
    BankListFragment preview = null;
    Uri previewUri = (settings != null && settings.contactChannels.hasHelpdesk())
        ? settings.contactChannels.getHelpdeskChannel().getUri() : null;
    if (previewUri != null) {
      preview = BankListFragment.fromUri(previewUri);
    }

    // The preview list always has one element, which is null when there is no helpdesk URI.
    // getFirstPreview then returns null.
    return new Message2(
        content, -10001L,
        Sender.OPERATOR,
        false,
        new Origin(Origin.OriginKind.CHAT),
        Collections.singletonList(preview),
        timestamp,
        ContentType.TEXT,
        true,
        NoticeDao.createDefault()
    );
  }

  /**
   * Creates a Picker message.
   * Message is null when settings or session are missing, the picker is disabled, or no picker
   * content matches the identity.
   *
   * @return Created message.
   */
  public static Message2 createPicker(Date timestamp, boolean fromVisitor) {
    SessionManager sessionManager = SessionManager.getInstance();
    Settings2 settings = sessionManager.getSettings();
    Session session = sessionManager.getSession();
    // Settings or session missing, or picker disabled: no picker
    if (
        settings == null ||
            !settings.options.isPickerEnabled() ||
            session == null ||
            (!fromVisitor && !session.isPickerRequired())) {
      return null;
    }

    IntentIdentity identity;
    PickerContent content;

    // For a visitor, EMAIL is chosen when email is among the picker sources, otherwise PHONE. The
    // choice is stored in the chat state, replacing the previous identity.
    if (fromVisitor) {
      boolean isEmail = settings.options.getPickerSources().contains(PickerSource.EMAIL);
      identity = isEmail
          ? IntentIdentity.EMAIL
          : IntentIdentity.PHONE;
      session.getChatState().setIntentIdentity(identity);
    } else {
      // The operator path reads the stored identity, which falls back to PROVIDED_OR_NOT_REQUIRED.
      identity = session.getChatState().getIntentIdentity();
    }

    content = PickerContent.fromIdentity(identity);
    if (content == null) {
      // No picker content for this identity
      return null;
    }

    return new Message2(
        content, -10002L, Sender.OPERATOR, false, new Origin(Origin.OriginKind.CHAT), null,
        timestamp, ContentType.PICKER, true, NoticeDao.createDefault()
    );
  }

  /**
   * Returns a new list and leaves the input unchanged. The input list itself must not be null.
   */
  public static List<Message2> filterNonNull(List<Message2> list) {
    ArrayList<Message2> result = new ArrayList<>(list.size());
    for (Message2 elem : list) {
      if (elem != null) {
        result.add(elem);
      }
    }
    return result;
  }

  /**
   * Creates a Picker message.
   *
   * @return Created message from operator.
   * @see Message2#createPicker(Date date, boolean fromVisitor)
   */
  public static Message2 createPicker(Date timestamp) {
    return createPicker(timestamp, false);
  }

  public void setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
  }

  /**
   * Check if the message has a matching fingerprint.
   *
   * @param fingerprint Provided message fingerprint.
   * @return Result of the verification.
   */
  public boolean matchesFingerprint(long fingerprint) {
    return fingerprint == this.fingerprint;
  }

  /**
   * Returns the MessageContent instance associated with the message.
   *
   * @return MessageContent instance.
   */
  public MessageContent getContent() {
    return content;
  }

  /**
   * Sets the MessageContent instance to a message.
   *
   * @param content {@link MessageContent} Message content.
   */
  public void setContent(MessageContent content) {
    this.content = content;
  }

  /**
   * Sets the current sent indicator state.
   *
   * @param sent Flag indicating whether the sent indicator should be displayed for the elem.
   */
  public void setSent(boolean sent) {
    this.sent = sent;
  }

  /**
   * Returns the self-assigned elem fingerprint or a known fingerprint.
   *
   * @return Message fingerprint.
   */
  public long getFingerprint() {
    return fingerprint;
  }

  /**
   * Sets the display time date used by adapters in views.
   *
   * @param date Date.
   */
  public void setDisplayTime(Date date) {
    this.displayTime = date;
  }

  /**
   * Sets whether the delivered indicator is currently displayed for the elem.
   *
   * @param delivered Flag indicating whether the delivered indicator should be displayed for
   *                  the elem.
   */
  public void setDelivered(boolean delivered) {
    this.delivered = delivered;
  }

  /**
   * Gets the message origin.
   *
   * @return Origin indicator.
   * @see Origin
   */
  public Origin getOrigin() {
    return origin;
  }

  /**
   * Sets the read state of the elem.
   *
   * @param read Flag indicating whether the elem has been read.
   */
  public void setRead(boolean read) {
    this.read = read;
  }

  /**
   * Sets the loading state for the elem.
   *
   * @param loading Flag indicating whether the loading indicator is currently displayed.
   */
  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  /**
   * Gets the list of BankListFragment instances.
   *
   * @return BankListFragment list.
   */
  public List<BankListFragment> getPreview() {
    return preview;
  }

  /**
   * Sets the visibility state for the elem.
   *
   * @param visible Flag indicating whether the elem is currently visible.
   */
  public void setVisible(boolean visible) {
    this.visible = visible;
  }

  @Override
  public boolean equals(Object o) {
    // Two messages are equal when they are the same object or share a fingerprint, whatever their
    // other fields hold.
    return super.equals(o) || o instanceof Message2 && ((Message2) o).getFingerprint() == fingerprint;
  }

  /**
   * Gets the first BankListFragment instance found.
   *
   * @return BankListFragment instance.
   */
  public BankListFragment getFirstPreview() {
    // Get first preview
    return preview != null && !preview.isEmpty() ? preview.get(0) : null;
  }

  /**
   * Returns the date used for displaying the elem's date units in views.
   *
   * @return elem's current display date.
   */
  public Date getDisplayTime() {
    return displayTime;
  }

  /**
   * Gets the timestamped date of the elem.
   *
   * @return elem timestamped date.
   */
  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * Returns the elem content type.
   *
   * @return A ContentType instance.
   * @see ContentType
   */
  public ContentType getType2() {
    return type;
  }

  /**
   * Returns the elem user instance.
   *
   * @return A User instance.
   * @see NoticeDao
   */
  public NoticeDao getUser() {
    return user;
  }

  /**
   * Gets whether the sending indicator is being displayed for the elem or its state has been
   * currently set.
   *
   * @return Result of the verification.
   */
  public boolean isSent() {
    return sent;
  }

  /**
   * Gets whether the delivered indicator is being displayed for the elem or its state has been
   * currently set.
   *
   * @return Result of the verification.
   */
  public boolean isDelivered() {
    return delivered;
  }

  /**
   * Gets the sender of the elem.
   *
   * @return Sender.
   * @see Sender
   */
  public Sender getSender() {
    return sender;
  }

  /**
   * Gets whether the given elem is from the client or not.
   *
   * @return Result of the verification.
   */
  public boolean isOwnMessage() {
    // A message counts as own when either fromMe is set or the sender is USER.
    return fromMe || sender == Sender.USER;
  }

  /**
   * Gets whether the given elem has a valid user instance.
   *
   * @return Result of the verification.
   */
  public boolean hasVisibleUser() {
    // The user is hidden for own non-operator messages, for a null user, or when the nickname
    // equals the fixed placeholder string. This check and hasAnonymousUser are not complements: an
    // own USER message fails both.
    return !((fromMe && sender != Sender.OPERATOR) || user == null ||
        "\u00af\\_(\u30c4)_/\u00af".equals(user.getNickname()));
  }

  /**
   * Gets whether the given elem has no valid user instance.
   *
   * @return Result of the verification.
   * @see NoticeDao
   */
  public boolean hasAnonymousUser() {
    return ((!fromMe || sender == Sender.OPERATOR) &&
        (user == null ||
            "\u00af\\_(\u30c4)_/\u00af".equals(user.getNickname())));
  }

  /**
   * Gets from me flag.
   *
   * @return Result of the verification.
   */
  public boolean isFromMe() {
    return fromMe;
  }

  /**
   * Gets whether current message is a file that is ready.
   *
   * @return Result of the verification.
   */
  public boolean isFileReady() {
    // The cast is reached only when type is FILE, so FILE messages must hold a FileContent.
    return type == ContentType.FILE && content != null &&
        ((FileContent) content).isReady();
  }

  /**
   * Gets the read indicator value.
   *
   * @return Result of the verification.
   */
  public boolean isRead() {
    return read;
  }

  /**
   * Gets the highlighted state for the elem.
   *
   * @return Result of the verification.
   */
  public boolean isHighlighted() {
    return highlighted;
  }

  /**
   * Gets whether the loading indicator is currently displayed or its state has been currently set.
   *
   * @return Result of the verification.
   */
  public boolean isLoading() {
    return loading;
  }

  /**
   * Gets whether the elem is currently visible.
   *
   * @return Result of the verification.
   */
  public boolean isVisible() {
    return visible;
  }

  /**
   * Message origin
   */
  public enum Sender {
    @SerializedName("user")
    USER,
    @SerializedName("operator")
    OPERATOR,
  }

  /**
   * Content Type definition
   */
  public enum ContentType {
    @SerializedName("text")
    TEXT("text"),

    @SerializedName("file")
    FILE("file"),

    @SerializedName("animation")
    ANIMATION("animation"),

    @SerializedName("audio")
    AUDIO("audio"),

    @SerializedName("picker")
    PICKER("picker"),

    @SerializedName("field")
    FIELD("field");

    /**
     * Mapping of MessageContent classes to their content types
     */
    @SuppressWarnings("unchecked")
    public static final Map<Class, ContentType> CLASS_TO_TYPE = new HashMap<>();

    /**
     * Reverse mapping of the previous one.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Map<ContentType, Class> TYPE_TO_CLASS;

    static {
      // The two maps must stay exact inverses. The constructor reads CLASS_TO_TYPE and readObject
      // reads TYPE_TO_CLASS, so a new content type goes into both and into the readObject error
      // text.
      CLASS_TO_TYPE.put(TextContent.class, TEXT);
      CLASS_TO_TYPE.put(FileContent.class, FILE);
      CLASS_TO_TYPE.put(AnimationContent.class, ANIMATION);
      CLASS_TO_TYPE.put(AudioContent.class, AUDIO);
      CLASS_TO_TYPE.put(PickerContent.class, PICKER);
      CLASS_TO_TYPE.put(FieldContent.class, FIELD);

      TYPE_TO_CLASS = new HashMap<>();
      TYPE_TO_CLASS.put(TEXT, TextContent.class);
      TYPE_TO_CLASS.put(FILE, FileContent.class);
      TYPE_TO_CLASS.put(ANIMATION, AnimationContent.class);
      TYPE_TO_CLASS.put(AUDIO, AudioContent.class);
      TYPE_TO_CLASS.put(PICKER, PickerContent.class);
      TYPE_TO_CLASS.put(FIELD, FieldContent.class);
    }

    /**
     * Serialized key
     */
    private final String key;

    ContentType(String key) {
      this.key = key;
    }

    public final String getKey() {
      return key;
    }
  }

  /**
   * Elem origin type definition
   */
  public static final class Origin {
    private OriginKind kind;
    private String value;

    public Origin(OriginKind kind) {
      this.kind = kind;
      // value always mirrors the kind's string for this constructor.
      this.value = kind.getValue();
    }

    /**
     * value must be non-null. An unknown string maps to OTHER but keeps its original value.
     */
    public Origin(String value) {
      // Resolve kind from value
      for (OriginKind kind : OriginKind.values()) {
        if (value.equals(kind.getValue())) {
          this.kind = kind;
          break;
        }
      }

      // No resolved kind, set it to other
      if (kind == null) {
        this.kind = OriginKind.OTHER;
      }

      this.value = value;
    }

    public OriginKind getKind() {
      return kind;
    }

    public String getValue2() {
      return value;
    }

    public enum OriginKind {
      @SerializedName("network")
      NETWORK("network"),

      @SerializedName("chat")
      CHAT("chat"),

      @SerializedName("diff")
      DIFF("diff"),

      @SerializedName("email")
      EMAIL("email"),

      @SerializedName("history")
      HISTORY("history"),

      @SerializedName("other")
      OTHER("other");

      private final String value;

      OriginKind(String value) {
        this.value = value;
      }

      public String getValue() {
        return value;
      }
    }
  }
}
