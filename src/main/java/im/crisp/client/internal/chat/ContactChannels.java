package im.crisp.client.internal.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import im.crisp.client.Crisp;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.data.model.session.Session;
import im.crisp.client.internal.data.model.session.Settings2;
import im.crisp.client.internal.session.SessionManager;

import java.util.ArrayList;

/**
 * Contains contact helpdesk and social networks channels.
 */
public final class ContactChannels {

  /**
   * Represents one of the possible Channel types
   */
  public enum ChannelType {
    HELPDESK("helpdesk"),
    EMAIL("email"),
    PHONE("phone"),
    TWITTER("twitter"),
    MESSENGER("messenger"),
    TELEGRAM("telegram"),
    STATUS("status");

    public String value;

    ChannelType(String value) {
      this.value = value;
    }
  }

  @SerializedName("helpdesk")
  private String helpdesk;
  @SerializedName("email")
  private String email;
  @SerializedName("phone")
  private String phone;
  @SerializedName("twitter")
  private String twitter;
  @SerializedName("messenger")
  private String messenger;
  @SerializedName("telegram")
  private String telegram;
  @SerializedName("status")
  private String status;

  /**
   * Return the contact channels contained in this object model.
   *
   * @return A list of supported contact channels.
   */
  public ArrayList<Channel> getChannels() {
    // The list holds at most six entries, because status is never included. The order is fixed as
    // helpdesk, email, phone, messenger, telegram, twitter, which is not the enum order.
    ArrayList<Channel> result = new ArrayList<>(6);
    if (helpdesk != null) {
      // Helpdesk is listed with preferWeb false, so open() routes it in-app. Every other listed
      // channel prefers the browser.
      result.add(new Channel(ChannelType.HELPDESK, helpdesk, false));
    }
    if (email != null) {
      result.add(new Channel(ChannelType.EMAIL, email));
    }
    if (phone != null) {
      result.add(new Channel(ChannelType.PHONE, phone));
    }
    if (messenger != null) {
      result.add(new Channel(ChannelType.MESSENGER, messenger));
    }
    if (telegram != null) {
      result.add(new Channel(ChannelType.TELEGRAM, telegram));
    }
    if (twitter != null) {
      result.add(new Channel(ChannelType.TWITTER, twitter));
    }
    return result;
  }

  /**
   * Tells whehter there is an available helpdesk
   *
   * @return Result of the verification.
   */
  public boolean hasHelpdesk() {
    return helpdesk != null;
  }

  /**
   * Gets the helpdesk channel, or null if there is no helpdesk.
   *
   * @param usePriority Flag indicating whether the channel is a native or web channel.
   * @return Channel instance.
   */
  public Channel getHelpdeskChannel(boolean usePriority) {
    // usePriority becomes preferWeb: true opens the helpdesk in a browser, false opens it through
    // CrispBus.
    return hasHelpdesk() ? new Channel(ChannelType.HELPDESK, helpdesk, usePriority) : null;
  }

  /**
   * Gets the helpdesk channel.
   *
   * @return Channel instance.
   */
  public Channel getHelpdeskChannel() {
    return getHelpdeskChannel(false);
  }

  /**
   * Gets the status channel.
   *
   * @return Status channel instance.
   */
  public Channel getStatusChannel() {
    // Built even when status is null. open() then does nothing and getUri() returns null.
    return new Channel(ChannelType.STATUS, status);
  }

  /**
   * Represents a communication channel.
   *
   * @see {@link ContactChannels.ChannelType}
   */
  public static final class Channel {
    private final ChannelType type;
    private final String handle;
    private final boolean preferWeb;

    /**
     * Constructs a contact channel
     *
     * @param type        Type of channel.
     * @param handle      Channel handle.
     * @param preferWeb Flag to indicate whether the channel should be opened natively or via
     *                    browser.
     */
    private Channel(ChannelType type, String handle, boolean preferWeb) {
      this.type = type;
      this.handle = handle;
      this.preferWeb = preferWeb;
    }

    /**
     * Creates a channel that prefers opening via the browser.
     *
     * @param type   Type of channel.
     * @param handle Channel handle.
     */
    private Channel(ChannelType type, String handle) {
      this.type = type;
      this.handle = handle;
      // Only HELPDESK ever reads preferWeb, so this value has no effect for other types.
      this.preferWeb = true;
    }

    /**
     * Gets the channel type
     *
     * @return Channel type.
     * @see ChannelType
     */
    public ChannelType getType() {
      return type;
    }

    /**
     * Launches a new activity intent for client to handle the communication channel.
     *
     * @param context {@link Context} instance.
     */
    public void open(Context context) {
      // With a null handle nothing opens. This includes EMAIL, even though its address does not
      // use the handle.
      if (handle == null) {
        return;
      }
      Intent intent;
      String uri = null;

      switch (type) {
        case HELPDESK:
          // In-app helpdesk returns before any intent is built.
          if (!preferWeb) {
            CrispBus.getInstance().openHelpdesk();
            return;
          }
          uri = "https://" + handle;
          break;
        case STATUS:
          uri = "https://" + handle;
          break;
        // EMAIL ignores the handle and writes to an address derived from the session. For website
        // id W and settings domain D the address is "s.W.i@D".
        case EMAIL:
          // First check if a session and settings are available
          SessionManager sessionManager = SessionManager.getInstance();
          Session session = sessionManager.getSession();
          Settings2 settings2 = sessionManager.getSettings();
          // Without a session or settings there is no address, so nothing is opened.
          if (session == null || settings2 == null) {
            return;
          }

          // Build address
          String websiteId = session.getWebsiteId();
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("s.");
          stringBuilder.append(websiteId);
          stringBuilder.append(".i@");
          stringBuilder.append(settings2.domain);
          String address = stringBuilder.toString();

          intent = new Intent(Intent.ACTION_SENDTO);
          // ACTION_SENDTO with a bare "mailto:" is answered only by email apps. The recipient
          // travels in EXTRA_EMAIL instead of the URI.
          intent.setData(Uri.parse("mailto:"));
          intent.putExtra(Intent.EXTRA_EMAIL, new String[]{address});

          // Start an activity with the intent if there is a suitable one
          if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
          }
          return;
        case PHONE:
          // Build an uri for tel:handle scheme
          stringBuilder = new StringBuilder();
          stringBuilder.append("tel:");
          stringBuilder.append(handle);
          uri = stringBuilder.toString();

          // Create intent
          intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse(uri));

          // Start an activity with the intent if there is a suitable one
          if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
          }
          return;
        case TWITTER:
          uri = "https://twitter.com/" + handle;
          break;
        case MESSENGER:
          uri = "https://m.me/" + handle;
          break;
        case TELEGRAM:
          uri = "https://telegram.me/" + handle;
          break;
      }
      // Create intent and default action
      intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

      // Start an activity with the intent if there is a suitable one
      if (intent.resolveActivity(context.getPackageManager()) != null) {
        context.startActivity(intent);
      }
    }

    /**
     * Gets the drawable resource identifier for this channel type, or 0 if the context is not
     * available or the channel is the status channel.
     *
     * @return Icon resource identifier.
     */
    public int getIconResId() {
      Context context = Crisp.getContext();
      if (context == null || type == ChannelType.STATUS) {
        return 0;
      }
      // The icon is looked up by name in the app package, for example "crisp_channel_email".
      // getIdentifier returns 0 when the drawable does not exist, the same result as the early
      // return.
      return (
          context
              .getResources()
              .getIdentifier(
                  "crisp_channel_" + type.value,
                  "drawable",
                  context.getPackageName()
              )
      );
    }

    /**
     * Builds a {@link Uri} instance from the channel instance.
     *
     * @return {@link Uri} instance.
     */
    public Uri getUri() {
      if (handle == null) {
        return null;
      }
      String value = null;

      // Produces the same URIs as open(), except that HELPDESK always gets https regardless of
      // preferWeb, and EMAIL gets "mailto:" plus the derived address.
      switch (type) {
        case STATUS:
          value = "https://" + handle;
          break;
        case HELPDESK:
          value = "https://" + handle;
          break;
        case EMAIL:
          SessionManager sessionManager = SessionManager.getInstance();
          Session session = sessionManager.getSession();
          Settings2 settings2 = sessionManager.getSettings();
          if (session == null || settings2 == null) {
            break;
          }

          String websiteId = session.getWebsiteId();
          StringBuilder stringBuilder = new StringBuilder();
          stringBuilder.append("s.");
          stringBuilder.append(websiteId);
          stringBuilder.append(".i@");
          stringBuilder.append(settings2.domain);
          String address = stringBuilder.toString();

          value = "mailto:" + address;
          break;
        case PHONE:
          value = "tel:" + handle;
          break;
        case TWITTER:
          value = "https://twitter.com/" + handle;
          break;
        case MESSENGER:
          value = "https://m.me/" + handle;
          break;
        case TELEGRAM:
          value = "https://telegram.me/" + handle;
          break;
      }
      return Uri.parse(value);
    }
  }
}
