/*
 * Routes chat traffic between the socket-level EventBus and the UI listeners, and keeps the
 * SessionManager store in step with both. Incoming bus events enter through onEvent and dispatch,
 * which switches on the event's type string, updates stored messages or session fields, notifies
 * listeners, and for live traffic sends receipts or state updates back over the EventBus. Public
 * methods such as addMessage, setNickname or setData work the other way: they change the active
 * session, persist it, and send only when the store accepts the change. Messages sent by the user
 * stay pending until a delivery event resolves them; a shared Timer task marks them failed once
 * they are too old. Listeners are held weakly, and the bus subscribes to EventBus only while its
 * listener list is non-empty.
 */
package im.crisp.client.internal.bus;

import android.util.Log;

import id.CustomAttributes;

import im.crisp.client.Crisp;
import im.crisp.client.data.Company;
import im.crisp.client.data.SessionEvent;
import im.crisp.client.internal.bus.event.BusEvent;
import im.crisp.client.internal.bus.event.incoming.AcknowledgeReadMessage;
import im.crisp.client.internal.bus.event.incoming.BucketUrlMessage;
import im.crisp.client.internal.bus.event.incoming.ComposeMessage;
import im.crisp.client.internal.bus.event.incoming.EventMessage;
import im.crisp.client.internal.bus.event.incoming.FingerprintMessage;
import im.crisp.client.internal.bus.event.incoming.HelpdeskArticleSearchedMessage;
import im.crisp.client.internal.bus.event.incoming.HelpdeskArticleSuggestedMessage;
import im.crisp.client.internal.bus.event.incoming.MediaAnimationListedMessage;
import im.crisp.client.internal.bus.event.incoming.PreviewMessage;
import im.crisp.client.internal.bus.event.incoming.Session;
import im.crisp.client.internal.bus.event.incoming.Settings;
import im.crisp.client.internal.bus.event.incoming.UsersAvailableMessage;
import im.crisp.client.internal.bus.event.outgoing.ChatStateEvent;
import im.crisp.client.internal.bus.event.outgoing.ComposeEvent;
import im.crisp.client.internal.bus.event.outgoing.ComposeStateEvent;
import im.crisp.client.internal.bus.event.outgoing.ComposeTextEvent;
import im.crisp.client.internal.bus.event.outgoing.ContentUpdateEvent;
import im.crisp.client.internal.bus.event.outgoing.MessageAcknowledgedEvent;
import im.crisp.client.internal.bus.event.outgoing.MessageReceivedEvent;
import im.crisp.client.internal.bus.event.outgoing.OutgoingEvent;
import im.crisp.client.internal.bus.event.outgoing.PreviewMessageEvent;
import im.crisp.client.internal.bus.event.outgoing.SessionEventsEvent;
import im.crisp.client.internal.bus.event.outgoing.SessionUpdateEvent;
import im.crisp.client.internal.bus.event.outgoing.SetCompanyEvent;
import im.crisp.client.internal.bus.event.outgoing.SetDataEvent;
import im.crisp.client.internal.bus.event.outgoing.SetNameEvent;
import im.crisp.client.internal.bus.event.outgoing.SetPhoneEvent;
import im.crisp.client.internal.bus.event.outgoing.SetSegmentsEvent;
import im.crisp.client.internal.bus.event.outgoing.SetUrlEvent;
import im.crisp.client.internal.bus.event.outgoing.SetWebsiteEvent;
import im.crisp.client.internal.bus.event.outgoing.TypingEvent;
import im.crisp.client.internal.chat.ChatState;
import im.crisp.client.internal.chat.Message;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.chat.content.AnimationContent;
import im.crisp.client.internal.chat.content.FileContent;
import im.crisp.client.internal.chat.content.MessageContent;
import im.crisp.client.internal.error.ApiException;
import im.crisp.client.internal.store.AvatarLoader;
import im.crisp.client.internal.store.SessionManager;
import im.crisp.client.internal.utils.ClientUtils;
import im.crisp.client.internal.utils.UtilsEvent;
import im.crisp.client.internal.utils.WeakListener;

import java.net.URL;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the EventBus subscriber, so connection changes, incoming events and errors from the
 * transport all arrive through the overridden callbacks in the Utils region.
 */
public final class CrispBus implements EventBus.Subscriber {

	private static final String TAG = "CrispBus";
	/**
	 * A pending message counts as failed only when it is strictly older than this. With checks
	 * every 5 s starting 5 s after the timer starts, a message sent at t=0 is still kept at the 30
	 * s check (30000 is not > 30000) and fails at the 35 s check.
	 */
	private static final int STALE_THRESHOLD_MS = 30 * 1000; // 30s
	/**
	 * Used both as the first delay and as the period of the stale-message check.
	 */
	private static final int SCHEDULE_INTERVAL_MS = 5 * 1000; // 5s

	/**
	 * Created on the first getInstance call and reused afterwards.
	 */
	private static CrispBus instance;
	/**
	 * addListener and removeListener each build a new wrapper and depend on WeakListener.equals
	 * for contains and remove to match an existing entry. Entries whose listener was
	 * garbage-collected remain until pruneListeners runs.
	 */
	private final ArrayList<WeakListener<Listener>> listeners = new ArrayList<>();
	/**
	 * The stale timer task and the pending-empty checks in dispatch read this field, while most
	 * methods fetch SessionManager.getInstance() again into a local variable.
	 */
	private final SessionManager session = SessionManager.getInstance();

	/**
	 * java.util.Timer runs its tasks on a single background thread, so failure notifications from
	 * the stale check reach listeners on that thread, not on the caller's thread.
	 */
	private final Timer timer = new Timer();
	/**
	 * A null value means no stale check is scheduled. startStaleTimer and cancelStaleTimer switch
	 * between the two states.
	 */
	private TimerTask staleTimerTask;

	public static CrispBus getInstance() {
		if (instance == null) {
			instance = new CrispBus();
		}

		return instance;
	}

	//region Data

	public void dispatch(final BusEvent event, boolean isIntent) {
		SessionManager session = SessionManager.getInstance();
		switch (event.getType()) {
			case "message:received":
				// The cast depends on every message:received event being a PreviewMessage. The
				// other cases make the same assumption for their own types.
				Message incomingMessage = ((PreviewMessage) event).getMessage();

				boolean isLocal = ClientUtils.isLocal(incomingMessage);

				// The receipt goes out before the store is tried, so a message the store already
				// holds is still acknowledged. Local messages and replayed history are never
				// acknowledged.
				if (!isLocal && !isIntent) {
					EventBus.getInstance().send(new MessageReceivedEvent(incomingMessage));
				}

				// When addMessage returns false, for example for a message the store rejects,
				// listeners are not told and no preview or session update is sent.
				if (session.addMessage(incomingMessage)) {
					notifyMessageReceived(incomingMessage);

					if (!isLocal && !isIntent) {
						EventBus.getInstance().send(new PreviewMessageEvent(incomingMessage));
					}

					if (!isIntent) {
						EventBus.getInstance().send(SessionUpdateEvent.from(incomingMessage));
					}
				}
				break;

			case "message:updated":
				// One event type covers two situations. When the fingerprint belongs to one of our
				// pending messages, the event confirms delivery. Otherwise it carries new content
				// for a message that is already stored.
				FingerprintMessage fingerprintMessage = (FingerprintMessage) event;

				long preFingerprint = fingerprintMessage.getFingerprint();
				Message preMessage = session.getMessage(preFingerprint);

				if (preMessage != null) {
					if (session.isPendingMessage(preFingerprint)) {
						// The second argument is true here and in message:sent, where a non-null
						// result is reported as delivered. The stale timer passes false and
						// reports the result as failed.
						Message postMessage = session.resolvePendingMessage(preMessage, true);

						if (postMessage != null) {
							if (!isIntent) {
								EventBus.getInstance().send(new PreviewMessageEvent(postMessage));
								EventBus.getInstance().send(SessionUpdateEvent.from(postMessage));
							}

							notifyMessageDelivered(postMessage);
						}

						// Stops the periodic check once nothing is waiting. Otherwise the task
						// keeps waking every 5 s.
						if (this.session.getPendingMessages().isEmpty()) {
							cancelStaleTimer();
						}
					} else {
						final MessageContent postContent = fingerprintMessage.getContent();
						// An edit is applied only when the new content class maps to the stored
						// message's ContentType. An update that would change the kind of content
						// is dropped without notice.
						final Message.ContentType postContentType = Message.ContentType.CLASS_TO_TYPE.get(
								postContent.getClass()
						);

						if (postContentType == preMessage.getContentType()) {
							// The stored Message object is changed in place before updateMessage
							// persists it, so anyone holding that object sees the new content even
							// if the update returns false.
							preMessage.setContent(postContent);

							if (session.updateMessage(preMessage, false, false)) {
								if (!isIntent) {
									EventBus.getInstance().send(new PreviewMessageEvent(preMessage));
									EventBus.getInstance().send(SessionUpdateEvent.from(preMessage));
								}

								notifyMessageUpdated(preMessage);
							}
						}
					}
				}
				break;

			case "message:sent":
				Message sentMessage = ((EventMessage) event).getMessage();

				// For live events the message was already stored when it was sent, so only a
				// replayed message is added here and announced as sent. Listeners then get the
				// instance held by the session.
				if (isIntent && session.addMessage(sentMessage)) {
					sentMessage = session.getMessage(sentMessage.getFingerprint());

					notifyMessageSent(sentMessage);
				}

				// Runs for live and replayed messages alike. A null result skips the delivered
				// notification and the session update.
				Message deliveredMessage = session.resolvePendingMessage(sentMessage, true);

				if (deliveredMessage != null) {
					notifyMessageDelivered(deliveredMessage);

					if (!isIntent) {
						EventBus.getInstance().send(SessionUpdateEvent.from(deliveredMessage));
					}
				}

				if (this.session.getPendingMessages().isEmpty()) {
					cancelStaleTimer();
				}
				break;

			case "message:acknowledge:read:send":
				List<Long> fingerprints = ((AcknowledgeReadMessage) event).getFingerprints();

				// Listeners and the server hear about the change only when at least one message
				// actually changed state. The update event also needs the store to return some of
				// the listed messages.
				if (session.markMessagesRead(fingerprints)) {
					notifyMessagesRead(fingerprints);

					List<Message> messages = session.getMessages(fingerprints);
					if (!messages.isEmpty()) {
						EventBus.getInstance().send(SessionUpdateEvent.from(messages));
					}
				}

				break;

			case "session:joined":
				// Several steps depend on their order. The welcome message is placed first.
				// History is replayed silently and then marked read in one batch once it is
				// stored. Queued messages follow as live events. The picker is settled next, and
				// listeners receive the session last.
				Crisp.onSessionJoined();

				// -10001 is the fingerprint of the local welcome message
				if (!session.getAllMessages().isEmpty() && session.hasMessage(-10001L)) {
					Message welcomeMessage = Message.createWelcome(ClientUtils.DEFAULT_WELCOME);

					if (session.updateMessage(welcomeMessage, false, false)) {
						notifyMessageUpdated(welcomeMessage);
					}
				} else {
					Message welcomeMessage = Message.createWelcome(ClientUtils.DEFAULT_WELCOME);

					if (session.addMessage(welcomeMessage)) {
						notifyMessageReceived(welcomeMessage);
					}
				}

				Session sessionJoined = (Session) event;

				List<Message> joinedHistory = sessionJoined.getMessages();

				// Collects only the fingerprints that the history reports as read. The list is
				// sized to the history, which is its upper bound.
				List<Long> ackIds = new ArrayList<>(joinedHistory.size());

				for (Message joinedMessage : joinedHistory) {
					BusEvent eventMessage;

					// Known fingerprints go to the update path, which can resolve a pending
					// message. New user messages go to the sent path, and the rest go to the
					// received path. For example, a message the user sent offline that is still
					// pending under fingerprint F, and appears in history under F, is confirmed as
					// delivered.
					if (session.hasMessage(joinedMessage.getFingerprint())) {
						eventMessage = FingerprintMessage.from(joinedMessage);
					} else if (joinedMessage.isFromUser()) {
						eventMessage = EventMessage.from(joinedMessage);
					} else {
						eventMessage = PreviewMessage.from(joinedMessage);
					}

					dispatch(eventMessage, true);

					if (joinedMessage.isRead()) {
						ackIds.add(joinedMessage.getFingerprint());
					}
				}

				if (session.markMessagesRead(ackIds)) {
					notifyMessagesRead(ackIds);
				}

				// Queued messages go through onEvent, which uses isIntent false. Unlike history,
				// they send receipts and session updates. They are not split by author, so unknown
				// queued user messages take the received path.
				for (Message queuedMessage : sessionJoined.getQueuedMessages()) {
					BusEvent eventMessage;

					if (session.hasMessage(queuedMessage.getFingerprint())) {
						eventMessage = FingerprintMessage.from(queuedMessage);
					} else {
						eventMessage = PreviewMessage.from(queuedMessage);
					}

					onEvent(eventMessage);
				}

				// When createPicker returns a message, it replaces the stored picker or is added.
				// When it returns null, any picker already stored is removed and listeners are
				// told.
				if (session.isConversationStarted()) {
					Message picker = Message.createPicker(new Date());
					if (picker != null) {
						// -10002 is the fingerprint of the local picker message
						boolean preExists = session.hasMessage(-10002L);

						// If the picker exists but the update fails, the else-if is not reached,
						// so no duplicate is added.
						if (preExists && session.updateMessage(picker, false, false)) {
							notifyMessageUpdated(picker);
						} else if (!preExists && session.addMessage(picker)) {
							notifyMessageReceived(picker);
						}
					} else {
						Message existingPicker = session.getMessage(-10002L);

						if (existingPicker != null && session.removeMessage(-10002L)) {
							notifyMessageRemoved(existingPicker);
						}
					}
				}

				notifySessionJoined(sessionJoined);
				break;

			case "website:users:available":
				// Ignored when no session is active. Otherwise availability and the update time
				// are stored, and listeners are refreshed through onSessionJoined, since the
				// Listener interface has no separate availability callback.
				Session sessionAvailable = session.getSession();

				if (sessionAvailable != null) {
					UsersAvailableMessage usersAvailableMessage = (UsersAvailableMessage) event;

					sessionAvailable.setUsersAvailable(usersAvailableMessage.getUsersAvailable());
					sessionAvailable.setUpdatedAt(new Date());

					if (session.updateSession(sessionAvailable)) {
						notifySessionJoined(sessionAvailable);
					}
				}
				break;

			case "settings":
				notifySettings((Settings) event);
				break;

			case "message:compose:received":
				ComposeMessage.Action action = ((ComposeMessage) event).getAction();

				// The typing indicator is a local message. A repeated START while one is shown
				// does nothing, and STOP removes it only when it exists. Other actions fall
				// through without effect.
				switch (action) {
					case START:
						// -10003 is the fingerprint of the local typing message
						if (!session.hasMessage(-10003L)) {
							Message typingMessage = Message.createTyping();

							if (session.addMessage(typingMessage)) {
								notifyMessageReceived(typingMessage);
							}
						}
						break;

					case STOP:
						Message stoppedTypingMessage = session.getMessage(-10003L);

						if (stoppedTypingMessage != null) {
							if (session.removeMessage(-10003L)) {
								notifyMessageRemoved(stoppedTypingMessage);
							}
						}
						break;
				}
				break;

			// The remaining cases hand the typed event straight to listeners without touching the
			// store.
			case "bucket:url:upload:generated":
				notifyBucketUrlGenerated((BucketUrlMessage) event);
				break;

			case "helpdesk:article:searched":
				notifyHelpdeskArticleSearched((HelpdeskArticleSearchedMessage) event);
				break;

			case "helpdesk:article:suggested":
				notifyHelpdeskArticleSuggested((HelpdeskArticleSuggestedMessage) event);
				break;

			case "media:animation:listed":
				notifyMediaAnimationListed((MediaAnimationListedMessage) event);
				break;
		}
	}

	//endregion

	//region Listeners

	public void addListener(Listener listener) {
		WeakListener<Listener> weakListener = new WeakListener<>(listener);

		if (!listeners.contains(weakListener)) {
			listeners.add(weakListener);

			int listenersSize = listeners.size();
			Log.d(TAG, "Adding listener. Number of listeners is " + listenersSize + ".");

			if (listenersSize == 1) {
				EventBus.getInstance().register(this);
			}
		}
	}

	/**
	 * Unsubscribes from EventBus whenever the list ends up empty, including when the listener was
	 * never registered.
	 */
	public void removeListener(Listener listener) {
		WeakListener<Listener> weakListener = new WeakListener<>(listener);

		listeners.remove(weakListener);

		int listenersSize = listeners.size();
		Log.d(TAG, "Removing listener. Number of listeners is " + listenersSize + ".");

		if (listeners.isEmpty()) {
			EventBus.getInstance().unregister(this);
		}
	}

	/**
	 * Removal goes through the iterator, because removing from the ArrayList inside a for-each
	 * loop throws ConcurrentModificationException. Every notify method calls this first, so
	 * callbacks go only to listeners that are still reachable.
	 */
	private void pruneListeners() {
		for (Iterator<WeakListener<Listener>> iterator = listeners.iterator(); iterator.hasNext(); ) {
			WeakListener<Listener> weakListener = iterator.next();
			if (weakListener.get() == null) {
				iterator.remove();
			}
		}
	}

	/**
	 * Callbacks the bus fires toward the UI. Most are forwarded one-to-one from a matching notify
	 * method, in the order the listeners were added.
	 */
	public interface Listener {

		void onReady();

		void onAnimationSent(AnimationContent animationContent);

		void onFileSent(FileContent fileContent);

		void onMessageSent(Message message);

		void onPickerSource(Picker.Source source);

		void onBucketUrlGenerated(BucketUrlMessage bucketUrlMessage);

		void onHelpdeskArticleSearched(HelpdeskArticleSearchedMessage articleSearchedMessage);

		void onHelpdeskArticleSuggested(HelpdeskArticleSuggestedMessage articleSuggestedMessage);

		void onMediaAnimationListed(MediaAnimationListedMessage gifListedMessage);

		void onSessionJoined(Session session);

		void onSettings(Settings settings);

		void onUtilsEvent(UtilsEvent utilsEvent);

		void onError(Throwable error);

		void onMessagesRead(List<Long> fingerprints);

		void onBoolean(boolean value);

		void onConnected();

		void onMessageFailed(Message message);

		void onReconnecting();

		void onMessageDelivered(Message message);

		void onDisconnected();

		void onMessageReceived(Message message);

		void onMessageUpdated(Message message);

		void onMessageRemoved(Message message);

	}

	//endregion

	//region Notify

	private void notifyConnected() {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onConnected();
		}
	}

	private void notifyReconnecting() {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onReconnecting();
		}
	}

	private void notifyReady() {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onReady();
		}
	}

	private void notifyDisconnected() {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onDisconnected();
		}
	}

	private void notifyError(Throwable e) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onError(e);
		}
	}

	private void notifyMessagesRead(List<Long> fingerprints) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessagesRead(fingerprints);
		}
	}

	private void notifyMessageDelivered(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageDelivered(message);
		}
	}

	/**
	 * Also called from the stale timer, which runs on the Timer thread.
	 */
	private void notifyMessageFailed(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageFailed(message);
		}
	}

	private void notifyMessageSent(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageSent(message);
		}
	}

	private void notifyMessageReceived(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageReceived(message);
		}
	}

	private void notifyMessageUpdated(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageUpdated(message);
		}
	}

	private void notifyMessageRemoved(Message message) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMessageRemoved(message);
		}
	}

	private void notifyPickerSource(Picker.Source source) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onPickerSource(source);
		}
	}

	private void notifyAnimationSent(AnimationContent animationContent) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onAnimationSent(animationContent);
		}
	}

	private void notifyFileSent(FileContent content) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onFileSent(content);
		}
	}

	private void notifyBucketUrlGenerated(BucketUrlMessage bucketUrlMessage) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onBucketUrlGenerated(bucketUrlMessage);
		}
	}

	private void notifyHelpdeskArticleSearched(HelpdeskArticleSearchedMessage searchedMessage) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onHelpdeskArticleSearched(searchedMessage);
		}
	}

	private void notifyHelpdeskArticleSuggested(HelpdeskArticleSuggestedMessage suggestedMessage) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onHelpdeskArticleSuggested(suggestedMessage);
		}
	}

	private void notifySettings(Settings settings) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onSettings(settings);
		}
	}

	private void notifyBoolean(boolean value) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onBoolean(value);
		}
	}

	private void notifyMediaAnimationListed(MediaAnimationListedMessage gifListedMessage) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onMediaAnimationListed(gifListedMessage);
		}
	}

	private void notifySessionJoined(Session session) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onSessionJoined(session);
		}
	}

	private void notifyUtilsEvent(UtilsEvent utilsEvent) {
		pruneListeners();

		for (WeakListener<Listener> weakListener : listeners) {
			weakListener.get()
			            .onUtilsEvent(utilsEvent);
		}
	}

	//endregion

	//region Utils

	@Override
	public void onConnected() {
		notifyConnected();
	}

	@Override
	public void onDisconnected() {
		notifyReconnecting();
	}

	@Override
	public void onEvent(BusEvent event) {
		dispatch(event, false);
	}

	public final void ready() {
		notifyReady();
	}

	public final void disconnected() {
		notifyDisconnected();
	}

	@Override
	public void onError(Throwable e) {
		if (e instanceof ApiException && "email:invalid_format".equals(e.getMessage())) {
			SessionManager session = SessionManager.getInstance();
			Session activeSession = session.getSession();
			if (activeSession != null) {
				activeSession.clearEmail();

				if (session.updateSession(activeSession)) {
					notifySessionJoined(activeSession);

					EventBus.getInstance()
					        .send(SessionUpdateEvent.from(activeSession.getState()));
				}
			}
		} else {
			notifyError(e);
		}
	}

	/**
	 * Without a flag, content updates are treated as resends.
	 */
	public final boolean updateContent(final long fingerprint, MessageContent content) {
		return updateContent(fingerprint, content, true);
	}

	/**
	 * The new content replaces the old only when both have the same class. On a resend the message
	 * becomes pending again with a fresh sentAt, so the stale check measures its age from now, and
	 * only then is ContentUpdateEvent sent. With isResend false the change stays local. The method
	 * returns false when the message is missing, the class differs or the store rejects the
	 * update.
	 */
	public final boolean updateContent(
			long fingerprint,
			MessageContent content,
			boolean isResend
	) {
		SessionManager session = SessionManager.getInstance();

		final Message message = session.getMessage(fingerprint);

		if (message != null) {
			if (message.getContent().getClass().equals(content.getClass())) {
				message.setContent(content);

				if (isResend) {
					message.setPending(true);
					message.setSentAt(new Date());
				}

				if (session.updateMessage(message, false, isResend)) {
					if (isResend) {
						startStaleTimer();
						EventBus.getInstance().send(new ContentUpdateEvent(fingerprint, content));
					}

					return true;
				}
			}
		}

		return false;
	}

	public final boolean acknowledgeRead(Message message) {
		// Returns true for a message that is already read, with no work and no event.
		if (message.isRead()) {
			return true;
		}

		SessionManager session = SessionManager.getInstance();

		List<Long> fingerprintList = Collections.singletonList(message.getFingerprint());
		if (session.markMessagesRead(fingerprintList)) {
			// Local messages are marked read in the store but never acknowledged to the server.
			if (!ClientUtils.isLocal(message)) {
				EventBus.getInstance().send(new MessageAcknowledgedEvent(message));
				EventBus.getInstance().send(SessionUpdateEvent.from(message));
			}

			return true;
		} else {
			return false;
		}
	}

	public final boolean resendMessage(Message message) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();

		// Pending state and sentAt are set before the session check, so the passed Message is
		// changed even when the method returns false.
		message.setPending(true);
		message.setSentAt(new Date());

		if (activeSession != null) {
			// After a successful save, the stale timer starts so the resend can fail after 30 s,
			// the chat state is sent, and listeners see the message as sent.
			if (session.saveMessage(message, false)) {
				startStaleTimer();
				EventBus.getInstance()
				        .send(ChatStateEvent.from(message, activeSession.getUser()));

				notifyMessageSent(message);

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final boolean addMessage(Message message) {
		SessionManager session = SessionManager.getInstance();

		// Read before the message is stored, so it reflects whether a conversation had started
		// before this message.
		boolean isPending = !session.isConversationStarted();

		Session activeSession = session.getSession();

		if (activeSession != null) {
			if (session.addMessage(message)) {
				// The event and the listeners get the stored instance rather than the argument.
				Message storedMessage = session.getMessage(message.getFingerprint());

				startStaleTimer();
				EventBus.getInstance()
				        .send(ChatStateEvent.from(storedMessage, activeSession.getUser()));

				notifyMessageSent(storedMessage);

				// The picker is offered only after a message that came before any conversation
				// start, and only if the session wants one. Listeners and the server first receive
				// the session state, then the picker is added if createPicker returns one.
				if (isPending && activeSession.shouldShowPicker()) {
					notifySessionJoined(activeSession);

					EventBus.getInstance()
					        .send(SessionUpdateEvent.from(activeSession.getState()));

					Message picker = Message.createPicker(new Date());

					if (picker != null) {
						if (session.addMessage(picker)) {
							notifyMessageReceived(picker);
						}
					}
				}

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final boolean addAnimation(AnimationContent animationContent) {
		// Listeners hear of the animation before it is stored, so they are notified even when
		// addMessage then returns false.
		notifyAnimationSent(animationContent);

		return addMessage(Message.create(animationContent));
	}

	private void startStaleTimer() {
		// At most one task runs at a time, so repeated sends do not stack checks. A new TimerTask
		// is built on each start, because a cancelled TimerTask cannot be scheduled again.
		if (staleTimerTask == null) {
			final CrispBus instance = this;

			// Periodically fails pending messages that got no delivery confirmation in time
			staleTimerTask = new TimerTask() {
				@Override
				public void run() {
					Date now = new Date();

					// Works on a copy because resolvePendingMessage can change the pending
					// collection during the loop.
					List<Message> messages = new ArrayList<>(instance.session.getPendingMessages());

					// The task keeps running when nothing is pending. Only the dispatch paths
					// cancel it, once no pending messages remain.
					for (Message message : messages) {
						if (now.getTime() - message.getSentAt()
						                           .getTime() > STALE_THRESHOLD_MS) {
							Message postMessage = instance.session.resolvePendingMessage(message, false);

							instance.notifyMessageFailed(postMessage);
						}
					}
				}
			};

			timer.schedule(staleTimerTask, SCHEDULE_INTERVAL_MS, SCHEDULE_INTERVAL_MS);
		}
	}

	/**
	 * Clears the field after cancelling so the next startStaleTimer builds a new task. The Timer
	 * thread itself keeps running.
	 */
	private void cancelStaleTimer() {
		if (staleTimerTask != null) {
			staleTimerTask.cancel();

			staleTimerTask = null;
		}
	}

	/**
	 * Only notifies listeners and always returns true. Nothing is stored or sent.
	 */
	public final boolean messageUpdated(Message message) {
		notifyMessageUpdated(message);

		return true;
	}

	/**
	 * Does nothing without an active session. If no picker is stored, a picker is built with
	 * createPicker's extra true argument and added, and the server receives the state. If a picker
	 * already exists, listeners are pointed at an input source instead.
	 */
	public final void showPicker() {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();

		if (activeSession != null) {
			boolean isPicker = session.hasMessage(-10002L);

			if (!isPicker) {
				Message picker = Message.createPicker(new Date(), true);

				if (picker != null) {
					if (session.addMessage(picker)) {
						notifyMessageReceived(picker);

						EventBus.getInstance()
						        .send(SessionUpdateEvent.from(activeSession.getState()));
					}
				}
			} else {
				Settings settings = session.getSettings();

				if (settings != null) {
					AbstractCollection pickerSources = settings.pickers.sources();

					Picker.Source source;

					// EMAIL wins over PHONE. For example, sources holding only PHONE select PHONE,
					// and sources with neither leave the method without a notification. Missing
					// settings also end the method silently.
					if (pickerSources.contains(Picker.Source.EMAIL)) {
						source = Picker.Source.EMAIL;
					} else if (pickerSources.contains(Picker.Source.PHONE)) {
						source = Picker.Source.PHONE;
					} else {
						return;
					}

					pickerSource(source);
				}
			}
		}
	}

	public final void pickerSource(Picker.Source pickerSource) {
		notifyPickerSource(pickerSource);
	}

	public final void fileSent(FileContent fileContent) {
		notifyFileSent(fileContent);
	}

	public final boolean setNickname(String nickname) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();
		// The picker is read before the session changes so it can be passed to onMessageRemoved
		// after it is removed from the store.
		Message picker = session.getMessage(-10002L);

		if (activeSession != null) {
			activeSession.setNickname(nickname);

			// Success needs the session update and, when a picker exists, its removal. If the
			// update succeeds but the removal fails, the nickname is already stored yet the method
			// returns false and sends nothing.
			if (session.updateSession(activeSession) && (picker == null || session.removeMessage(
					-10002L))) {
				notifySessionJoined(activeSession);

				if (picker != null) {
					notifyMessageRemoved(picker);
				}

				EventBus.getInstance()
				        .send(new SetNameEvent(nickname));

				EventBus.getInstance()
				        .send(SessionUpdateEvent.from(activeSession.getState()));

				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	/**
	 * Unlike the nickname and phone setters, this only sends SetUrlEvent. Listeners are not
	 * notified.
	 */
	public final boolean setUrl(URL url) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();

		if (activeSession != null) {
			activeSession.setUrl(url);

			if (session.updateSession(activeSession)) {
				EventBus.getInstance()
				        .send(new SetUrlEvent(url));

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Follows the same picker-removal rule and the same events as setNickname, with SetPhoneEvent
	 * in place of SetNameEvent.
	 */
	public final boolean setPhone(String phone) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();
		Message picker = session.getMessage(-10002L);

		if (activeSession != null) {
			activeSession.setPhone(phone);

			if (session.updateSession(activeSession) && (picker == null || session.removeMessage(
					-10002L))) {
				notifySessionJoined(activeSession);

				if (picker != null) {
					notifyMessageRemoved(picker);
				}

				EventBus.getInstance()
				        .send(new SetPhoneEvent(phone));

				EventBus.getInstance()
				        .send(SessionUpdateEvent.from(activeSession.getState()));

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final void compose(String composeText) {
		ComposeEvent composeEvent = new ComposeEvent(composeText);
		EventBus.getInstance()
		        .send(composeEvent);

		// ComposeEvent is always sent, and the text event only for two or more characters. For
		// example, "a" sends one event and "ab" sends two.
		if (composeText.length() > 1) {
			ComposeTextEvent composeTextEvent = new ComposeTextEvent(composeText);

			EventBus.getInstance()
			        .send(composeTextEvent);
		}
	}

	public final void setTypingText(String typingText) {
		// Clears the avatar loader before the typing event is sent.
		AvatarLoader.getInstance()
		            .clear();

		TypingEvent typingEvent = new TypingEvent(typingText);

		EventBus.getInstance()
		        .send(typingEvent);
	}

	/**
	 * Each single-attribute overload wraps its value in a one-entry map and passes null for the
	 * other two maps.
	 */
	public final boolean setAttribute(String key, boolean value) {
		HashMap<String, Boolean> data = new HashMap<>(1);
		data.put(key, value);

		return setData(data, null, null);
	}

	public final boolean setAttribute(String key, int value) {
		HashMap<String, Integer> data = new HashMap<>(1);
		data.put(key, value);

		return setData(null, data, null);
	}

	public final boolean setAttribute(String key, String value) {
		HashMap<String, String> data = new HashMap<>(1);
		data.put(key, value);

		return setData(null, null, data);
	}

	public final boolean setData(
			HashMap<String, Boolean> booleanData,
			HashMap<String, Integer> integerData,
			HashMap<String, String> stringData
	) {
		boolean result;

		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();
		if (activeSession != null) {
			// The session merges the maps and returns the attributes that are sent. The event goes
			// out only after the store accepts the session.
			CustomAttributes customAttributes = activeSession.setData(
					booleanData,
					integerData,
					stringData
			);

			if (session.updateSession(activeSession)) {
				EventBus.getInstance()
				        .send(new SetDataEvent(customAttributes));

				result = true;
			} else {
				result = false;
			}
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Same pattern as setUrl: change the active session, persist it, then send. Returns false when
	 * no session is active or the store rejects the update.
	 */
	public final boolean setWebsite(String site) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();

		if (activeSession != null) {
			activeSession.setWebsite(site);

			if (session.updateSession(activeSession)) {
				EventBus.getInstance()
				        .send(new SetWebsiteEvent(site));

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * The segment list is handed to the session and to SetSegmentsEvent as given.
	 */
	public final boolean setSegments(List<String> segments) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();
		if (activeSession != null) {
			activeSession.setSegments(segments);

			if (session.updateSession(activeSession)) {
				EventBus.getInstance()
				        .send(new SetSegmentsEvent(segments));

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public final boolean setCompany(Company company) {
		SessionManager session = SessionManager.getInstance();
		Session activeSession = session.getSession();

		if (activeSession != null) {
			activeSession.setCompany(company);

			if (session.updateSession(activeSession)) {
				EventBus.getInstance()
				        .send(new SetCompanyEvent(company));

				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Sent at once, without an active-session check and without storing.
	 */
	public final void sendSessionEvents(List<SessionEvent> sessionEvents) {
		EventBus.getInstance()
		        .send(new SessionEventsEvent(sessionEvents));
	}

	public final boolean sendEvent(OutgoingEvent outgoingEvent) {
		SessionManager session = SessionManager.getInstance();

		// The event is sent only after the store accepts it. A rejected event returns false and is
		// not sent.
		if (session.storeEvent(outgoingEvent)) {
			EventBus.getInstance()
			        .send(outgoingEvent);

			return true;
		} else {
			return false;
		}
	}

	public final void setComposing(String text, boolean isComposing) {
		// Maps the flag to START or STOP.
		ComposeStateEvent stateEvent = new ComposeStateEvent(
				text,
				isComposing ? ComposeStateEvent.Action.START : ComposeStateEvent.Action.STOP
		);

		EventBus.getInstance()
		        .send(stateEvent);
	}

	public final void setIntentIdentity(ChatState.Intent.Identity identity) {
		SessionManager session = SessionManager.getInstance();

		Session activeSession = session.getSession();
		// Changes the active session's chat state in place and sends it. Without an active session
		// nothing happens.
		if (activeSession != null) {
			ChatState state = activeSession.getState();
			state.setIntentIdentity(identity);

			EventBus.getInstance()
			        .send(SessionUpdateEvent.from(state));
		}
	}

	/**
	 * Both methods below only forward their argument to listeners.
	 */
	public final void postBoolean(boolean value) {
		notifyBoolean(value);
	}

	public final void utilsEvent(UtilsEvent utilsEvent) {
		notifyUtilsEvent(utilsEvent);
	}

	//endregion

}
