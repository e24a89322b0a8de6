package im.crisp.client.internal.chat;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Represents a typing event.
 */
public abstract class TypingEvent {

  /**
   * Possible typing events.
   */
  public enum TypingType {
    /**
     * Gson maps these to "start" and "stop". Any other incoming string reads as null.
     */
    @SerializedName("start")
    START,

    @SerializedName("stop")
    STOP,
  }

  /**
   * Type of the Typing event
   */
  @SerializedName("type")
  private TypingType type;

  /**
   * Holds a typing excerpt.
   */
  public static final class Excerpt {
    @SerializedName("excerpt")
    private String excerpt;
  }

  /**
   * Holds a typing timestamp.
   */
  public static final class Timestamped {
    @SerializedName("timestamp")
    private Date timestamp;
  }
}
