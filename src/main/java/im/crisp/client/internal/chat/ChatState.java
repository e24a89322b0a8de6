package im.crisp.client.internal.chat;

import com.google.gson.annotations.SerializedName;

/**
 * Contains the current chat state
 */
public final class ChatState {

  /**
   * Serialized as "alert". Null until initialize, setAlerts, resetDefaults or showEmailInvalid
   * runs, and every reader below checks for null.
   */
  @SerializedName("alert")
  private Alerts alert;

  @SerializedName("intent")
  private ChatIntent intent;

  @SerializedName("scroll")
  private long scroll;

  /**
   * Transient fields are skipped by Gson and by Java serialization, so showGame and
   * bottomScrollPosition are never stored or sent, despite the annotation.
   */
  @SerializedName("showGame")
  private transient boolean showGame;

  @SerializedName("isBottomScrollPosition")
  private transient boolean bottomScrollPosition;

  @SerializedName("textarea")
  private String textarea;

  @SerializedName("operator")
  private NoticeDao operator;

  @SerializedName("maximized")
  private boolean maximized;

  /**
   * Sets the current alert state.
   *
   * @param alert Current alert state.
   */
  public void setAlerts(Alerts alert) {
    this.alert = alert;
  }

  /**
   * Sets the current intent identity.
   *
   * @param c The identity of the intent.
   */
  public void setIntentIdentity(ChatIntent.IntentIdentity c) {
    // An existing intent is reused so its game state is kept. A new one always starts with the
    // game ALREADY_PLAYED_OR_DECLINED.
    if (intent == null) {
      intent = new ChatIntent(c);
    } else {
      intent.setIdentity(c);
    }
  }

  /**
   * Initializes the class with the default state.
   *
   * @param warn Show warn reply alert state.
   * @param i    Initial intent identity.
   */
  public void initialize(boolean warn, ChatIntent.IntentIdentity i) {
    this.alert = new Alerts(warn);
    this.intent = new ChatIntent(i);
  }

  /**
   * Tells whether the class has been initialized.
   *
   * @return Result of the verification.
   */
  public boolean isInitialized() {
    // Both alert and intent must be present. A state read back without either counts as not
    // initialized.
    return alert != null && intent != null;
  }

  /**
   * Gets current alert state.
   *
   * @return Current alert state.
   */
  public Alerts getAlerts() {
    return alert;
  }

  /**
   * Tells whether current state is invalid state of the email.
   *
   * @return Result of the verification.
   */
  public boolean hasEmailInvalid() {
    return alert != null && alert.isEmailInvalid();
  }

  /**
   * Tells whether the warn reply alert is shown.
   *
   * @return Result of the verification.
   */
  public boolean hasWarnReply() {
    return alert != null && alert.isWarnReply();
  }

  /**
   * Resets the current state to its default values.
   */
  public void resetDefaults() {
    // The Alerts setters take a "hidden" flag, so passing true hides the alert. Both branches
    // therefore end with warn reply and invalid email hidden, like new Alerts(false).
    if (alert == null) {
      alert = new Alerts(false);
    } else {
      alert.setWarnReply(true);
      alert.setEmailInvalid(true);
    }
    if (intent == null) {
      intent =
          new ChatIntent(ChatIntent.IntentIdentity.PROVIDED_OR_NOT_REQUIRED);
    } else {
      intent.setIdentity(ChatIntent.IntentIdentity.PROVIDED_OR_NOT_REQUIRED);
    }
  }

  /**
   * Marks the email as invalid.
   *
   */
  public void showEmailInvalid() {
    // Both branches end with the invalid email alert shown: false passed to the setter means SHOW.
    // A new Alerts also hides every other alert.
    if (alert == null) {
      alert = new Alerts(false, true);
    } else {
      alert.setEmailInvalid(false);
    }
  }

  /**
   * Gets current intent state.
   *
   * @return Current intent state.
   */
  public ChatIntent.IntentIdentity getIntentIdentity() {
    // A missing intent and a null identity both read as PROVIDED_OR_NOT_REQUIRED, so this never
    // returns null.
    return intent != null && intent.getIdentity() != null
        ? intent.getIdentity()
        : ChatIntent.IntentIdentity.PROVIDED_OR_NOT_REQUIRED;
  }

  /**
   * Tells whether the session is associated with an identity.
   *
   * @return Result of the verification.
   */
  public boolean hasIdentity() {
    // UNDECIDED, EMAIL and PHONE all count as having an identity.
    return getIntentIdentity() != ChatIntent.IntentIdentity.PROVIDED_OR_NOT_REQUIRED;
  }

  /**
   * Represents a possible session intent.
   */
  public static final class ChatIntent {

    /**
     * Serialized identity.
     */
    @SerializedName("identity")
    private IntentIdentity identity;

    @SerializedName("game")
    private GameState game;

    /**
     * Default constructor.
     *
     * @param source Initialization identity.
     */
    private ChatIntent(IntentIdentity source) {
      this.identity = source;
      // setIdentity never changes game, so only a new ChatIntent resets it.
      this.game = GameState.ALREADY_PLAYED_OR_DECLINED;
    }

    /**
     * Modifies the current state and sets it to the provided identity.
     *
     * @param source Identity source Intent.
     * @return The provided identity.
     */
    private IntentIdentity setIdentity(IntentIdentity source) {
      this.identity = source;
      return source;
    }

    /**
     * Gets current state.
     *
     * @return Current Intent state.
     */
    public IntentIdentity getIdentity() {
      return identity;
    }

    /**
     * Possible identity intents.
     */
    public enum IntentIdentity {
      UNDECIDED,
      EMAIL,
      PHONE,
      PROVIDED_OR_NOT_REQUIRED
    }

    /**
     * Represents the state of the game
     */
    public enum GameState {
      POSSIBLE,
      ALREADY_PLAYED_OR_DECLINED;
    }
  }

  public static final class Alerts {

    @SerializedName("new_messages")
    private AlertVisibility newMessages;

    @SerializedName("warn_reply")
    private AlertVisibility warnReply;

    @SerializedName("wait_reply")
    private AlertVisibility waitReply;

    @SerializedName("email_invalid")
    private AlertVisibility emailInvalid;

    /**
     * Default constructor.
     *
     * @param w Default warn reply state.
     * @param e Default invalid email alert state.
     */
    private Alerts(boolean w, boolean e) {
      this.newMessages = AlertVisibility.HIDE;

      // All four alerts start HIDE. Only warn reply and invalid email can start as SHOW.
      this.warnReply = w ? AlertVisibility.SHOW : newMessages;
      this.waitReply = this.newMessages;
      this.emailInvalid = e ? AlertVisibility.SHOW : newMessages;
    }

    /**
     * Default constructor.
     *
     * @param w Default warn reply state.
     */
    private Alerts(boolean w) {
      this(w, false);
    }

    /**
     * Sets the warn reply state.
     *
     * @param w Flag indicating whether the warn reply alert is hidden.
     */
    public void setWarnReply(boolean w) {
      // The flag is inverted: true stores HIDE and false stores SHOW.
      this.warnReply = w ? AlertVisibility.HIDE : AlertVisibility.SHOW;
    }

    /**
     * Gets the warn reply alert state
     *
     * @return Result of the verification.
     */
    public boolean isWarnReply() {
      return warnReply != null && warnReply == AlertVisibility.SHOW;
    }

    /**
     * Sets the invalid email alert state.
     *
     * @param i Flag indicating whether the invalid email alert is hidden.
     */
    public void setEmailInvalid(boolean i) {
      this.emailInvalid = i ? AlertVisibility.HIDE : AlertVisibility.SHOW;
    }

    /**
     * Gets the invalid email alert state
     *
     * @return Result of the verification.
     */
    public boolean isEmailInvalid() {
      // A null value, as left by clearEmailInvalid, reads as not shown, the same as HIDE.
      return emailInvalid != null && emailInvalid == AlertVisibility.SHOW;
    }

    /**
     * Clears invalid email flag.
     */
    public void clearEmailInvalid() {
      this.emailInvalid = null;
    }

    /**
     * Possible alert visibility values
     */
    public enum AlertVisibility {
      @SerializedName("show")
      SHOW,

      @SerializedName("hide")
      HIDE,
    }
  }
}
